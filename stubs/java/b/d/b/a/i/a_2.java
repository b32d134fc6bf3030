// Stand-in for the fused location client: b() gives a task for the last known location, read
// from the platform LocationManager (GPS, else network; null when none or not permitted).
package b.d.b.a.i;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import b.d.b.a.m.LocationTask;

public class a_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public LocationTask b() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location;
        try {
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            location = null;
        }
        return new LocationTask(location);
    }
}
