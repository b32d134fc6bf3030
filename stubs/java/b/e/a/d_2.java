// Stand-in for the rate dialog library's "no" button listener: closes the dialog.
package b.e.a;

import android.content.Context;
import android.content.DialogInterface;

public class d_2 implements DialogInterface.OnClickListener {

    public d_2(Context context) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
