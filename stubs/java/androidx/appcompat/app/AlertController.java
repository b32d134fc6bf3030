// Stand-in for the AppCompat alert controller: only its params holder b_2, read by the a.b.k.k.a_2 builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {
        public final Context a;
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
        public CharSequence o;
        public DialogInterface.OnClickListener q;
        public boolean r = true;
        public DialogInterface.OnCancelListener s;
        public DialogInterface.OnDismissListener t;

        public b_2(Context context) {
            a = context;
        }
    }
}
