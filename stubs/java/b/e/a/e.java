// Stand-in for the rate dialog library's cancel listener: a cancel only closes the dialog, the dismiss listener f follows.
package b.e.a;

import android.content.Context;
import android.content.DialogInterface;

public class e implements DialogInterface.OnCancelListener {

    public e(Context context) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
