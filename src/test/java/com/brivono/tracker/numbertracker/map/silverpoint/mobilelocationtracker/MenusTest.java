/*
 * Robolectric tests of the Mobile_Location and Number_Locators menus. Every item is tapped through
 * Screens.tapThroughAdStep, which checks the loading dialog and the screen that opens, first with
 * the test's network value and then with the network blank. One item is then tapped offline, and
 * the back view is tried last.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    @Before
    public void reset() {
        Screens.reset(0);
    }

    private static void assertBackFinishes(Activity a) {
        assertFalse(a.isFinishing());
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void mobileLocationMenuOpensItsThreeScreens() {
        // Each test sets a different network value, "0" here and "1" below, so the ad step runs
        // under both.
        Global.adNetwork = "0";
        Mobile_Location a = Robolectric.buildActivity(Mobile_Location.class).setup().get();
        Screens.tapThroughAdStep(a, R.id.txt_Mobile_Number_Locator, Number_Locators.class);
        Screens.tapThroughAdStep(a, R.id.txt_Live_Mobile_Location, LIVE_Mobile_Location_Activity.class);
        // Only this item's intent is checked for its Activityfrom extra; tapThroughAdStep returns
        // the intent from the first tap, the one made with the network set.
        Intent address = Screens.tapThroughAdStep(a, R.id.txt_Live_Address, LIVE_Address_Activity.class);
        assertEquals("Mobile_Location", address.getStringExtra("Activityfrom"));
        Screens.assertOfflineNotice(a, R.id.txt_Live_Address);
        // Last, because after the click the activity is finishing.
        assertBackFinishes(a);
    }

    @Test
    public void numberLocatorsMenuOpensItsTwoScreens() {
        Global.adNetwork = "1";
        Number_Locators a = Robolectric.buildActivity(Number_Locators.class).setup().get();
        Screens.tapThroughAdStep(a, R.id.txt_Mobile_Number_Locator, MobileNumber_Locator_Activity.class);
        Screens.tapThroughAdStep(a, R.id.txt_ISD_Code, ISD_Code.class);
        Screens.assertOfflineNotice(a, R.id.txt_ISD_Code);
        assertBackFinishes(a);
    }
}
