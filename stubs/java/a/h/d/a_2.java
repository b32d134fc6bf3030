// Stand-in for the AndroidX activity helper (ActivityCompat's role): the platform permission request.
package a.h.d;

import android.app.Activity;

public class a_2 {

    /**
     * Always the platform call, which exists only from API 23; ActivityCompat answers by itself
     * below API 23.
     */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
