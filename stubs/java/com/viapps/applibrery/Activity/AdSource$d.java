// Stand-in for the ad library's exit-ad click listener: the exit dialog's source and activity.
package com.viapps.applibrery.Activity;

import android.app.Activity;

import app.adapter.ExitAdAdapter;

public class AdSource$d implements ExitAdAdapter.ExitAdClickListener {
    public final AdSource this$0;
    public final Activity val$a;

    public AdSource$d(AdSource this$0, Activity val$a) {
        this.this$0 = this$0;
        this.val$a = val$a;
    }
}
