// Stand-in for the networking library's entry point: h(url) starts a GET request builder.
package a.b.k;

import b.b.b.a_2;

public class v {
    public static a_2.f h(String url) {
        return new a_2.f(url);
    }
}
