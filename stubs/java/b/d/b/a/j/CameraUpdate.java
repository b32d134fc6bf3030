// Stand-in for the maps library's camera update, made by b.d.b.a.d.p.d_2: a target and, when
// given, a zoom level.
package b.d.b.a.j;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {
    public final LatLng target;
    public final Float zoom;

    public CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
