// Stand-in for the maps library's map-ready callback.
package b.d.b.a.j;

public interface d_2 {
    void a(b_2 map);
}
