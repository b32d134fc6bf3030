package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    @Before
    public void reset() {
        AppState.reset(0);
    }

    private static Intent clickThroughAdStep(Activity a, int id, Class<?> target) {
        a.findViewById(id).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void assertOfflineNoticeOnly(Activity a, int id) {
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog notice = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("No Internet Connection", notice.getTitle().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    private static void assertBackFinishes(Activity a) {
        assertFalse(a.isFinishing());
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void mobileLocationMenuOpensItsThreeScreens() {
        Global.adNetwork = "0";
        Mobile_Location a = Robolectric.buildActivity(Mobile_Location.class).setup().get();
        clickThroughAdStep(a, R.id.txt_Mobile_Number_Locator, Number_Locators.class);
        clickThroughAdStep(a, R.id.txt_Live_Mobile_Location, LIVE_Mobile_Location_Activity.class);
        Intent address = clickThroughAdStep(a, R.id.txt_Live_Address, LIVE_Address_Activity.class);
        assertEquals("Mobile_Location", address.getStringExtra("Activityfrom"));
        assertOfflineNoticeOnly(a, R.id.txt_Live_Address);
        assertBackFinishes(a);
    }

    @Test
    public void numberLocatorsMenuOpensItsTwoScreens() {
        Global.adNetwork = "1";
        Number_Locators a = Robolectric.buildActivity(Number_Locators.class).setup().get();
        clickThroughAdStep(a, R.id.txt_Mobile_Number_Locator, MobileNumber_Locator_Activity.class);
        clickThroughAdStep(a, R.id.txt_ISD_Code, ISD_Code.class);
        assertOfflineNoticeOnly(a, R.id.txt_ISD_Code);
        assertBackFinishes(a);
    }
}
