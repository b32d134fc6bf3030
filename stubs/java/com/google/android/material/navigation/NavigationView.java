// Stand-in for the Material navigation view: the drawer's panel, a vertical LinearLayout holding the layout's rows.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The real NavigationView is a FrameLayout subclass, not a LinearLayout.
 */
public class NavigationView extends LinearLayout {

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }
}
