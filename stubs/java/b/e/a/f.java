// Stand-in for the rate dialog library's dismiss listener: forgets the shown dialog so a later one can be shown.
package b.e.a;

import android.content.DialogInterface;

public class f implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
        g.c = null;
    }
}
