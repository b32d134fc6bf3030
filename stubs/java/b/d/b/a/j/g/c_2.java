// Stand-in for the maps library's marker options: position, title (c), snippet (d), icon (e).
package b.d.b.a.j.g;

import com.google.android.gms.maps.model.LatLng;

public class c_2 {
    LatLng position;
    public String c;
    public String d;
    public MarkerIcon e;

    public void a(LatLng latLng) {
        position = latLng;
    }
}
