// Stand-in for the networking library's JSON array listener.
package b.b.f;

import org.json.JSONArray;

public interface b_2 {
    void a(JSONArray response);

    void a(b.b.d.a_2 error);
}
