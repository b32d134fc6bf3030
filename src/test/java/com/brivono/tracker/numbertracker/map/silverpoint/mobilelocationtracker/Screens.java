/*
 * Static helpers that the screen tests call in a fixed pattern: reset before each test, then
 * tapThroughAdStep for each menu item, then assertOfflineNotice. tapThroughAdStep taps once with
 * the current ad network, checking the loading dialog and the opened screen, and taps again with
 * the network blank. assertOfflineNotice swaps the connectivity state for one tap and restores it
 * afterwards. Every check drains the main looper with idle() so that posted work runs before it
 * asserts. The checks read the latest dialog and the next started activity from Robolectric's
 * shadows, so the order of taps matters.
 */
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
import android.net.NetworkInfo;
import android.os.Looper;

import app.nav.clicks.NetworkHelper;

import com.viapps.applibrery.Activity.AdSource;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the screen tests share: a reset of the app's static state, which outlives a test in
 * Robolectric's sandbox, and the checks of the two outcomes of a tap that runs an ad step.
 */
final class Screens {

    /**
     * resumeCount goes to NetworkHelper.counter, which RateDialogTest starts at 3 and MenusTest at
     * 0; the ad fields get the same values in every test.
     */
    static void reset(int resumeCount) {
        Global.adNetwork = "0";
        Global.adSource = new AdSource();
        NetworkHelper.counter = resumeCount;
        // b.e.a.g.c starts null; RateDialogTest checks it again after the rate button is used.
        b.e.a.g.c = null;
    }

    /**
     * Runs the main-looper tasks that are due now, without advancing the clock, so the asserts
     * after it see the work a click posted.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** After a tap: the loading dialog shows, and once the ad step ends it closes and target opens. */
    static Intent assertAdStepOpens(Activity a, Class<?> target) {
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        // Nothing has started before the looper runs, which shows that the screen opens after the
        // ad step and not straight from the click.
        assertNull(shadowOf(a).getNextStartedActivity());
        idle();
        assertFalse(loading.isShowing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    /** With no known ad network, a tap skips the ad step: the loading dialog closes, target opens. */
    static Intent assertSkipsAdStepWithoutNetwork(Activity a, Runnable tap, Class<?> target) {
        // The field is restored right after the looper runs, before the asserts, so the test's
        // later taps use its own value again.
        String network = Global.adNetwork;
        Global.adNetwork = "";
        tap.run();
        idle();
        Global.adNetwork = network;
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Taps the view twice: first under the current network, then with the network blank.
     * getNextStartedActivity removes the intent it returns, so the second check sees only the
     * second tap's intent. The intent returned is the one from the first tap.
     */
    static Intent tapThroughAdStep(Activity a, int viewId, Class<?> target) {
        a.findViewById(viewId).performClick();
        Intent next = assertAdStepOpens(a, target);
        assertSkipsAdStepWithoutNetwork(a, () -> a.findViewById(viewId).performClick(), target);
        return next;
    }

    /** Offline, a tap on the view shows the No Internet notice and opens nothing. */
    static void assertOfflineNotice(Activity a, int viewId) {
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept and put back at the end, so taps after this check are
        // online again.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network is the offline state used for this tap.
        shadowOf(cm).setActiveNetworkInfo(null);
        a.findViewById(viewId).performClick();
        idle();
        ShadowAlertDialog notice = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("No Internet Connection", notice.getTitle().toString());
        assertEquals("You need to have Mobile Data or wifi to access this.", notice.getMessage().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
        // The notice is dismissed so that no dialog is left showing for the steps that follow.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        shadowOf(cm).setActiveNetworkInfo(online);
    }
}
