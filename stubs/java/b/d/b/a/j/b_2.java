// Stand-in for the maps library's map: no drawing; it keeps its camera, its markers and its map
// and marker click listeners, and a tap (click / clickMarker) reaches the stored listeners.
package b.d.b.a.j;

import b.d.b.a.j.g.c_2;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    public interface a_2 {
        void a(LatLng latLng);
    }

    public interface b_3 {
        boolean a(b.d.b.a.j.g.b_2 marker);
    }

    private final List<b.d.b.a.j.g.b_2> markers = new ArrayList<>();
    private LatLng cameraTarget;
    private float cameraZoom;
    private a_2 mapClickListener;
    private b_3 markerClickListener;

    public void b(CameraUpdate update) {
        cameraTarget = update.target;
        if (update.zoom != null) {
            cameraZoom = update.zoom;
        }
    }

    public void a(CameraUpdate update) {
        b(update);
    }

    public b.d.b.a.j.g.b_2 a(c_2 options) {
        b.d.b.a.j.g.b_2 marker = new b.d.b.a.j.g.b_2(options);
        markers.add(marker);
        return marker;
    }

    public void a(b_3 listener) {
        markerClickListener = listener;
    }

    public void a(a_2 listener) {
        mapClickListener = listener;
    }

    public void a() {
        markers.clear();
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getCameraZoom() {
        return cameraZoom;
    }

    public List<b.d.b.a.j.g.b_2> getMarkers() {
        return markers;
    }

    public void click(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.a(latLng);
        }
    }

    /**
     * A false answer here only returns false; in Google Maps it lets the default action run, which
     * centers the camera on the marker and opens its info window.
     */
    public boolean clickMarker(b.d.b.a.j.g.b_2 marker) {
        return markerClickListener != null && markerClickListener.a(marker);
    }
}
