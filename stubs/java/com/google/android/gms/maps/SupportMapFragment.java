// Stand-in for the map fragment placed in the map layouts: shows an empty view and hands its one
// map (no drawing) to the ready callback on the main thread.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import b.d.b.a.j.b_2;
import b.d.b.a.j.d_2;

/**
 * Extends the platform android.app.Fragment, while the real SupportMapFragment extends the
 * AndroidX (support) Fragment.
 */
public class SupportMapFragment extends Fragment {
    private final b_2 map = new b_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void a(d_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(map));
    }

    public b_2 getMap() {
        return map;
    }
}
