/*
 * Robolectric tests of MainActivity's side drawer and its three screen buttons. Each test starts
 * from Screens.reset(0). Helpers from Screens check that a tap runs the ad step to the right
 * target, or reaches it with the network off.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker.Screens.idle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreenTest {

    @Before
    public void reset() {
        Screens.reset(0);
    }

    private MainActivity open(String network) {
        // Set before setup so that onCreate already sees the chosen network.
        Global.adNetwork = network;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static boolean drawerOpen(MainActivity a) {
        // The drawer counts as open only while the navigat view is VISIBLE.
        return a.findViewById(R.id.navigat).getVisibility() == View.VISIBLE;
    }

    private static void assertAdStepOpens(MainActivity a, Class<?> target, String from) {
        Intent next = Screens.assertAdStepOpens(a, target);
        // Activityfrom is checked only when a caller is given; the Live Location target is passed
        // null and gets no check.
        if (from != null) {
            assertEquals(from, next.getStringExtra("Activityfrom"));
        }
    }

    @Test
    public void menuOpensDrawerAndBackClosesItBeforeFinishing() {
        MainActivity a = open("0");
        assertFalse(drawerOpen(a));
        a.findViewById(R.id.menu).performClick();
        assertTrue(drawerOpen(a));
        // The first back only closes the drawer; the second, with the drawer shut, finishes the
        // activity.
        a.onBackPressed();
        assertFalse(drawerOpen(a));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void screenButtonsRunTheAdStepOrShowTheOfflineNotice() {
        MainActivity a = open("1");
        a.findViewById(R.id.txt_GPS_Coordinates).performClick();
        assertAdStepOpens(a, GPS_Coordinate.class, "MainActivity");
        a.findViewById(R.id.txt_Live_Location).performClick();
        assertAdStepOpens(a, Mobile_Location.class, null);
        a.findViewById(R.id.txt_Live_Address).performClick();
        assertAdStepOpens(a, LIVE_Address_Activity.class, "MainActivity");
        // Each button is then rechecked with assertSkipsAdStepWithoutNetwork against the same
        // target class.
        Screens.assertSkipsAdStepWithoutNetwork(a, () -> a.findViewById(R.id.txt_GPS_Coordinates).performClick(), GPS_Coordinate.class);
        Screens.assertSkipsAdStepWithoutNetwork(a, () -> a.findViewById(R.id.txt_Live_Location).performClick(), Mobile_Location.class);
        Screens.assertSkipsAdStepWithoutNetwork(a, () -> a.findViewById(R.id.txt_Live_Address).performClick(), LIVE_Address_Activity.class);

        Screens.assertOfflineNotice(a, R.id.txt_Live_Location);
    }

    @Test
    public void drawerRowsActOnlyWhileOpenAndCloseTheDrawerFirst() {
        MainActivity a = open("0");
        int[] rows = {R.id.linear_gps_co, R.id.linear_live_location, R.id.linear_live_address};
        // With the drawer closed, row taps must do nothing: after the looper idles there is no
        // dialog and no started activity.
        for (int row : rows) {
            a.findViewById(row).performClick();
        }
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(a).getNextStartedActivity());

        Class<?>[] targets = {GPS_Coordinate.class, Mobile_Location.class, LIVE_Address_Activity.class};
        for (int i = 0; i < rows.length; i++) {
            // Each row is tapped with the drawer open and must close it first, then run the ad
            // step to its target with Activityfrom "MainActivity".
            a.findViewById(R.id.menu).performClick();
            assertTrue(drawerOpen(a));
            a.findViewById(rows[i]).performClick();
            assertFalse(drawerOpen(a));
            assertAdStepOpens(a, targets[i], "MainActivity");
            // Copied to a local because the lambda needs an effectively final value; the lambda
            // reopens the drawer because every row tap closes it.
            int row = rows[i];
            Screens.assertSkipsAdStepWithoutNetwork(a, () -> {
                a.findViewById(R.id.menu).performClick();
                a.findViewById(row).performClick();
            }, targets[i]);
        }
    }
}
