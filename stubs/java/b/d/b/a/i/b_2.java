// Stand-in for the location services entry point: gives the fused location client of an activity.
package b.d.b.a.i;

import android.app.Activity;

public class b_2 {

    public static a_2 a(Activity activity) {
        return new a_2(activity);
    }
}
