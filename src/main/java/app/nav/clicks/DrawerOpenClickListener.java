/*
 * Click handler that holds a MainActivity and, on each tap, calls f on that activity's
 * drawerLayout with GravityCompat.START.
 */
package app.nav.clicks;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker.MainActivity;

public class DrawerOpenClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public DrawerOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // drawerLayout must already be set on the activity, or this tap throws
        // NullPointerException.
        activity.drawerLayout.f(GravityCompat.START);
    }
}
