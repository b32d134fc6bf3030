// Stand-in for the ad library's exit-ad click listener: the exit dialog's source and activity.
package com.viapps.applibrery.Activity;

import android.app.Activity;

import app.adapter.ExitAdAdapter;

public class AdSource$d implements ExitAdAdapter.ExitAdClickListener {
    public final AdSource adSource;
    public final Activity activity;

    public AdSource$d(AdSource adSource, Activity activity) {
        this.adSource = adSource;
        this.activity = activity;
    }
}
