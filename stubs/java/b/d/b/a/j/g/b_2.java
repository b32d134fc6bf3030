// Stand-in for the maps library's marker, made by the map from marker options.
package b.d.b.a.j.g;

import com.google.android.gms.maps.model.LatLng;

public class b_2 {
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final MarkerIcon icon;
    private boolean infoWindowShown;

    public b_2(c_2 options) {
        position = options.position;
        title = options.c;
        snippet = options.d;
        icon = options.e;
    }

    public LatLng a() {
        return position;
    }

    public void b() {
        infoWindowShown = true;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public MarkerIcon getIcon() {
        return icon;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
