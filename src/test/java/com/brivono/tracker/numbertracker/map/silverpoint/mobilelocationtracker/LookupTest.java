/*
 * Robolectric tests of the phone number and ISD code lookups against a local HTTP server. setUp
 * resets shared state, clears NetworkHelper's circle, number and network strings, starts
 * LocalServer and points the services.baseUrl property at it; tearDown undoes both. Lookups finish
 * in real time, so waitFor polls a condition while idling the main looper.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.nav.clicks.NetworkHelper;
import com.sun.net.httpserver.HttpServer;
import java.util.List;
import java.util.function.BooleanSupplier;
import localserver.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LookupTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        Screens.reset(0);
        NetworkHelper.circle = NetworkHelper.number = NetworkHelper.network = "";
        server = LocalServer.start(0);
        // The port is read back from the running server, so the base URL always matches it.
        System.setProperty("services.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        // Cleared so that later tests never reach a stopped server.
        System.clearProperty("services.baseUrl");
        server.stop(0);
    }

    @Test
    public void numberLocatorLooksUpValidNumbersOnly() {
        MobileNumber_Locator_Activity activity = Robolectric.buildActivity(MobileNumber_Locator_Activity.class).setup().get();
        EditText number = activity.findViewById(R.id.edt_number);

        number.setText("9810123456");
        Screens.assertOfflineNotice(activity, R.id.relative_number_detail);

        // Letters, nine digits and a prefixed fourteen-digit number all get the same error.
        for (String invalid : new String[] {"abcdefghij", "981012345", "00919810123456"}) {
            number.setText(invalid);
            // The error is cleared before each click so that a stale message cannot pass the
            // check.
            number.setError(null);
            click(activity);
            assertEquals(invalid, "Phone Number is not valid", String.valueOf(number.getError()));
        }

        number.setText("9810123456");
        click(activity);
        waitFor(5000, () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Show_MobileNumberLocator.class.getName(), started.getComponent().getClassName());
        // After success the loading dialog is hidden and the number field is emptied.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", number.getText().toString());
        // Waits half a second on a condition that is never true, to prove no second screen starts.
        waitFor(500, () -> false);
        assertNull(shadowOf(activity).getNextStartedActivity());

        Show_MobileNumberLocator shown = Robolectric.buildActivity(Show_MobileNumberLocator.class, started).setup().get();
        // Network and circle come from the local server's reply; the number is echoed back.
        assertEquals("Airtel", text(shown, R.id.txt_mobile_network));
        assertEquals("Delhi", text(shown, R.id.txt_mobile_circle));
        assertEquals("9810123456", text(shown, R.id.txt_mobile_number));
        List<ShadowLog.LogItem> urls = ShadowLog.getLogsForTag("LLLLL_URL: ");
        // The last logged URL must use https.
        assertTrue(urls.get(urls.size() - 1).msg.startsWith("https://"));

        // An empty network setting still completes the lookup and opens the result screen.
        Global.adNetwork = "";
        number.setText("9810123456");
        click(activity);
        waitFor(5000, () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Show_MobileNumberLocator.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void isdCodeFindsCountriesByNameOrCode() throws Exception {
        // With the server stopped, the ISD screen's loading dialog must still close within five
        // seconds; setUp then restarts the server.
        server.stop(0);
        Robolectric.buildActivity(ISD_Code.class).setup();
        Dialog failing = ShadowDialog.getLatestDialog();
        waitFor(5000, () -> !failing.isShowing());
        assertFalse(failing.isShowing());
        setUp();

        Global.adNetwork = "1";
        ISD_Code activity = Robolectric.buildActivity(ISD_Code.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        // Waits until the countries are loaded and the dialog is hidden; more than 200 entries are
        // expected.
        waitFor(5000, () -> !activity.countryList.isEmpty() && !loading.isShowing());
        assertTrue(activity.countryList.size() > 200);

        // Lookup works by lowercase name or by code, and an unknown name yields NA for both
        // fields.
        assertEquals("India/91", isd(activity, "india"));
        assertEquals("India/91", isd(activity, "91"));
        assertEquals("NA/NA", isd(activity, "Atlantis"));
        Global.adNetwork = "";
        assertEquals("India/91", isd(activity, "india"));

        EditText input = activity.findViewById(R.id.actv);
        // An empty query shows an error and starts nothing.
        input.setText("");
        click(activity);
        assertEquals("Enter ISD Code or Name", String.valueOf(input.getError()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Types the query, taps search, checks that Show_ISDCodeName shows exactly the extras it was
     * given and returns them as name/code.
     */
    private String isd(ISD_Code activity, String query) {
        ((EditText) activity.findViewById(R.id.actv)).setText(query);
        click(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Show_ISDCodeName.class.getName(), started.getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Show_ISDCodeName shown = Robolectric.buildActivity(Show_ISDCodeName.class, started).setup().get();
        assertEquals(started.getStringExtra("Country_Name"), text(shown, R.id.txt_country_name));
        assertEquals(started.getStringExtra("Country_Code"), text(shown, R.id.txt_country_code));
        return text(shown, R.id.txt_country_name) + "/" + text(shown, R.id.txt_country_code);
    }

    private static void click(android.app.Activity activity) {
        // The button id depends on the screen, and the looper is idled so that the click handlers
        // finish.
        activity.findViewById(activity instanceof ISD_Code ? R.id.relative_detail : R.id.relative_number_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitFor(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        // Idles the main looper and sleeps 20 ms until the condition holds or the deadline passes;
        // it returns quietly on timeout, so callers assert afterwards.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
