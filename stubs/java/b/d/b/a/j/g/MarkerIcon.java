// Stand-in for the maps library's marker icon descriptor: a default marker of the given hue.
package b.d.b.a.j.g;

public class MarkerIcon {
    public final float hue;

    public MarkerIcon(float hue) {
        this.hue = hue;
    }
}
