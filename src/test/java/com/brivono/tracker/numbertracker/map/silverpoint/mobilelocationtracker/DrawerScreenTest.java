package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreenTest {

    @Before
    public void reset() {
        AppState.reset(0);
    }

    private MainActivity open(String network) {
        Global.adNetwork = network;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean drawerOpen(MainActivity a) {
        return a.findViewById(R.id.navigat).getVisibility() == View.VISIBLE;
    }

    private static void assertAdStepOpens(MainActivity a, Class<?> target, String from) {
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        idle();
        assertFalse(loading.isShowing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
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

        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        a.findViewById(R.id.txt_Live_Location).performClick();
        idle();
        ShadowAlertDialog notice = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("No Internet Connection", notice.getTitle().toString());
        assertEquals("You need to have Mobile Data or wifi to access this.", notice.getMessage().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void drawerRowsActOnlyWhileOpenAndCloseTheDrawerFirst() {
        MainActivity a = open("0");
        int[] rows = {R.id.linear_gps_co, R.id.linear_live_location, R.id.linear_live_address};
        for (int row : rows) {
            a.findViewById(row).performClick();
        }
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(a).getNextStartedActivity());

        Class<?>[] targets = {GPS_Coordinate.class, Mobile_Location.class, LIVE_Address_Activity.class};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(R.id.menu).performClick();
            assertTrue(drawerOpen(a));
            a.findViewById(rows[i]).performClick();
            assertFalse(drawerOpen(a));
            assertAdStepOpens(a, targets[i], "MainActivity");
        }
    }
}
