// Stand-in for the networking library's JSON object listener.
package b.b.f;

import org.json.JSONObject;

public interface c_2 {
    void a(JSONObject response);

    void a(b.b.d.a_2 error);
}
