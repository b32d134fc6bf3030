// Stand-in for the AndroidX context helper (ContextCompat's role): the platform permission check.
package a.h.e;

import android.content.Context;

public class a_2 {

    /**
     * Platform call from API 23 only; ContextCompat also works below it.
     */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
