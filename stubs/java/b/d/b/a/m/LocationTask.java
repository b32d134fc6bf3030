// Stand-in for the task library's task as returned by the location client: hands its result to a
// success listener on the main thread.
package b.d.b.a.m;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

public class LocationTask {
    private final Location result;

    public LocationTask(Location result) {
        this.result = result;
    }

    public LocationTask a(a_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(result));
        return this;
    }
}
