// Stand-in for the AndroidX drawer layout: a FrameLayout whose NavigationView child is the drawer panel, shown while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.navigation.NavigationView;

public class DrawerLayout extends FrameLayout {
    private View panel;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The drawer is the last NavigationView child, and gravity is ignored; AndroidX
        // DrawerLayout finds drawers by layout gravity.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof NavigationView) {
                panel = getChildAt(i);
                panel.setVisibility(GONE);
            }
        }
    }

    public void f(int gravity) {
        if (panel != null) {
            panel.setVisibility(VISIBLE);
            panel.bringToFront();
        }
    }

    public void a(int gravity) {
        if (panel != null) {
            panel.setVisibility(GONE);
        }
    }

    public boolean e(int gravity) {
        return panel != null && panel.getVisibility() == VISIBLE;
    }
}
