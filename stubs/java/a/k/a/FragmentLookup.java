// Stand-in for the fragment manager handed out by a.k.a.d_2.g(): finds a fragment of the layout by id.
package a.k.a;

import android.app.Fragment;
import android.app.FragmentManager;

public class FragmentLookup {
    private final FragmentManager fragmentManager;

    public FragmentLookup(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public Fragment a(int id) {
        return fragmentManager.findFragmentById(id);
    }
}
