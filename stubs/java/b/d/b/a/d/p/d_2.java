// Stand-in for the maps library's factories: camera updates to a point (optionally with zoom) and
// the default marker icon of a hue.
package b.d.b.a.d.p;

import b.d.b.a.j.CameraUpdate;
import b.d.b.a.j.g.MarkerIcon;

import com.google.android.gms.maps.model.LatLng;

public class d_2 {

    public static CameraUpdate a(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    public static CameraUpdate a(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    public static MarkerIcon a(float hue) {
        return new MarkerIcon(hue);
    }
}
