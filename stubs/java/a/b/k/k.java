// Stand-in for the AppCompat alert dialog and its builder: a platform AlertDialog built from AlertController.b_2 params.
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

/**
 * Extends the platform AlertDialog, so Robolectric's ShadowAlertDialog records it; AppCompat's
 * AlertDialog derives from AppCompatDialog instead.
 */
public class k extends AlertDialog {

    k(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a_4;

        public a_2(Context context) {
            a_4 = new AlertController.b_2(context);
        }

        public a_2 a(boolean cancelable) {
            a_4.r = cancelable;
            return this;
        }

        public k a() {
            AlertController.b_2 p = a_4;
            k dialog = new k(p.a);
            dialog.setTitle(p.f);
            dialog.setMessage(p.h);
            if (p.i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.i, p.k);
            }
            if (p.l != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.l, p.n);
            }
            if (p.o != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, p.o, p.q);
            }
            dialog.setCancelable(p.r);
            dialog.setOnCancelListener(p.s);
            dialog.setOnDismissListener(p.t);
            return dialog;
        }
    }
}
