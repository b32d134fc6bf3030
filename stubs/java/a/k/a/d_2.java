// Stand-in for the fragment-hosting base activity of the two map screens: a platform Activity
// whose g() gives a lookup over the platform fragment manager.
package a.k.a;

import android.app.Activity;

public class d_2 extends Activity {

    public FragmentLookup g() {
        return new FragmentLookup(getFragmentManager());
    }
}
