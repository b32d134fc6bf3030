/*
 * Robolectric test of the rate dialog that Number_Locators shows on resume, as paced by the static
 * NetworkHelper.counter. The test resumes the screen with pause().resume() and moves the counter
 * between resumes to reach the next showing. It reads the dialogs through Robolectric's shadows:
 * their labels, how many were shown, and the store intent that Rate Now starts. b.e.a.g.c is
 * checked to be null once the dialog is answered.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import app.nav.clicks.NetworkHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    @Before
    public void reset() {
        // With the counter at 3, the test expects setup's resume to show nothing and the next
        // resume to show the dialog.
        Screens.reset(3);
    }

    @Test
    public void everyFifthResumeShowsOneRateDialogWhoseRateButtonOpensTheStore() {
        ActivityController<Number_Locators> controller = Robolectric.buildActivity(Number_Locators.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        controller.pause().resume();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate this app", shadowOf(dialog).getTitle().toString());
        assertEquals("Rate Now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("No, Thanks", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Remind Me Later", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());

        // Over these two resumes, the second after the counter moves to 9, the shown count stays 1
        // while the first dialog is still unanswered.
        controller.pause().resume();
        NetworkHelper.counter = 9;
        controller.pause().resume();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper before the store intent and the dialog state are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        // The store intent's data is the market details URI built from this app's own package
        // name.
        assertEquals("market://details?id=" + controller.get().getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        assertNull(b.e.a.g.c);

        // With the first dialog closed, moving to 14 and resuming shows a second one. The latest
        // dialog of any kind being this alert means no other dialog came up with it.
        NetworkHelper.counter = 14;
        controller.pause().resume();
        assertSame(ShadowDialog.getLatestDialog(), ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
