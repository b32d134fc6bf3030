// Stand-in for the first ad network's ad request: carries the request extras that a load sends.
package b.d.b.a.a;

import android.os.Bundle;

public class d_2 {
    public final Bundle a;

    private d_2(Bundle extras) {
        this.a = extras;
    }

    public static class a_2 {
        public d_2 a() {
            return new d_2(new Bundle());
        }
    }
}
