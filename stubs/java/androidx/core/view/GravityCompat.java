// Stand-in for AndroidX GravityCompat: the START gravity the drawer calls use.
package androidx.core.view;

import android.view.Gravity;

public class GravityCompat {
    public static final int START = Gravity.START;
}
