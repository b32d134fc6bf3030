/*
 * Robolectric tests of Main2Activity, the home screen. They cover the banner type for each ad
 * network, the promoted-apps grid fed from Global.adSource.promoApps, and the share, rate and
 * policy buttons. They also cover the two screen buttons and the exit dialog fed from exitAdItems.
 * Each test resets shared state with Screens.reset(0), and a test that needs an empty source
 * assigns a new AdSource before opening a second activity.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.AdItem;
import app.resources2.promo.PromoApp;

import com.viapps.applibrery.Activity.AdSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void reset() {
        Screens.reset(0);
    }

    private Main2Activity open() {
        return Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    private static void addApps(int n) {
        for (int i = 0; i < n; i++) {
            // Only App0 gets flag 1, so only the first cell should animate; names, ids and
            // packages carry the index, e.g. i = 2 gives App2, ad2 and pkg.app2.
            Global.adSource.promoApps.add(new PromoApp(null, "App" + i, "ad" + i, "pkg.app" + i, i == 0 ? 1 : 0));
        }
    }

    private static List<View> cells(ViewGroup recycler) {
        List<View> cells = new ArrayList<>();
        // The grid's children are rows, so flattening them gives the cells in reading order; five
        // apps in four columns give rows of 4 and 1.
        for (int r = 0; r < recycler.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) recycler.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                cells.add(row.getChildAt(c));
            }
        }
        return cells;
    }

    /**
     * Each call takes the next started intent, so repeated calls return later intents or null.
     */
    private static Intent next(Main2Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertStore(Intent intent, String pkg) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + pkg, intent.getDataString());
    }

    @Test
    public void opensWithBannerAndFirstFivePromoAppsInFourColumns() {
        // Seven apps are added, but only five cells may appear, with four in the first row.
        addApps(7);
        Main2Activity a = open();
        // The default network must put a b.d.b.a.a.f first in lay_adview; network "1" must put a
        // com.facebook.ads.AdView there.
        assertTrue(((LinearLayout) a.findViewById(R.id.lay_adview)).getChildAt(0) instanceof b.d.b.a.a.f);
        ViewGroup grid = a.findViewById(R.id.recycler_promotion_apps);
        List<View> cells = cells(grid);
        assertEquals(5, cells.size());
        assertEquals(4, ((ViewGroup) grid.getChildAt(0)).getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals("App" + i, ((TextView) cells.get(i).findViewById(R.id.txt_app_name)).getText().toString());
        }
        assertNotNull(cells.get(0).getAnimation());
        assertNull(cells.get(1).getAnimation());
        // txt_other_apss is visible when there are promoted apps and GONE when the list is empty.
        assertEquals(View.VISIBLE, a.findViewById(R.id.txt_other_apss).getVisibility());

        // A new AdSource empties promoApps for the second activity.
        Global.adSource = new AdSource();
        Global.adNetwork = "1";
        Main2Activity empty = open();
        assertTrue(((LinearLayout) empty.findViewById(R.id.lay_adview)).getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(0, cells(empty.findViewById(R.id.recycler_promotion_apps)).size());
        assertEquals(View.GONE, empty.findViewById(R.id.txt_other_apss).getVisibility());
    }

    @Test
    public void tappingPromotedAppOpensItsStorePage() {
        addApps(3);
        Main2Activity a = open();
        // The third cell, index 2, must open the store page for pkg.app2.
        cells(a.findViewById(R.id.recycler_promotion_apps)).get(2).performClick();
        assertStore(next(a), "pkg.app2");
    }

    @Test
    public void shareOpensChooserWithRecommendation() {
        Main2Activity a = open();
        a.findViewById(R.id.share).performClick();
        Intent chooser = next(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only containment is checked, so other text may follow the recommendation and the app
        // name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "Let me recommend you this application - " + a.getString(R.string.app_name)));
    }

    @Test
    public void rateOpensOwnStorePageOrToastsWithoutMarket() {
        Main2Activity a = open();
        a.findViewById(R.id.rate).performClick();
        assertStore(next(a), a.getPackageName());

        // checkActivities(true) makes startActivity fail when nothing resolves the intent, which
        // drives the no-market branch: nothing starts and a toast shows, with the leading space
        // matched exactly.
        shadowOf(a.getApplication()).checkActivities(true);
        a.findViewById(R.id.rate).performClick();
        assertNull(next(a));
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void policyOpensItsAddress() {
        Main2Activity a = open();
        a.findViewById(R.id.policy).performClick();
        Intent intent = next(a);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The policy address must be percent-encoded, with spaces as %20.
        assertEquals("http://policy.example/Love%20Photo%20Frame%20Privacy%20Policy", intent.getDataString());
    }

    @Test
    public void gpsCoordinatesChecksConnectionThenAdStepOpensGpsCoordinate() {
        Main2Activity a = open();
        // The offline notice is checked first; then the tap runs the ad step to GPS_Coordinate,
        // tagged "Main2Activity".
        Screens.assertOfflineNotice(a, R.id.txt_GPS_Coordinates);
        Intent started = Screens.tapThroughAdStep(a, R.id.txt_GPS_Coordinates, GPS_Coordinate.class);
        assertEquals("Main2Activity", started.getStringExtra("Activityfrom"));
    }

    @Test
    public void liveLocationChecksConnectionThenSecondNetworkAdStepOpensMainActivity() {
        Global.adNetwork = "1";
        Main2Activity a = open();
        Screens.assertOfflineNotice(a, R.id.txt_Live_Mobile_Location);
        Screens.tapThroughAdStep(a, R.id.txt_Live_Mobile_Location, MainActivity.class);
    }

    @Test
    public void backShowsExitDialogOnceWhenExitAdsElseCloses() {
        Global.adSource.exitAdItems.add(new AdItem(null, "Exit0", "e0", "pkg.exit0", 0));
        Main2Activity a = open();
        a.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(a.isFinishing());
        // A second back must not show another dialog: the same dialog stays the latest and only
        // one was shown in total.
        a.onBackPressed();
        assertSame(exit, ShadowDialog.getLatestDialog());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(a.isFinishing());

        // With no exit ads, back finishes the activity at once.
        Global.adSource = new AdSource();
        Main2Activity plain = open();
        plain.onBackPressed();
        assertTrue(plain.isFinishing());
    }

    @Test
    public void tappingExitAdOpensThatAppsStorePage() {
        Global.adSource.exitAdItems.add(new AdItem(null, "Exit0", "e0", "pkg.exit0", 0));
        Global.adSource.exitAdItems.add(new AdItem(null, "Exit1", "e1", "pkg.exit1", 0));
        Main2Activity a = open();
        a.onBackPressed();
        // The dialog's view holds the ad rows; index 1 must be Exit1 and open the store page for
        // pkg.exit1.
        ViewGroup list = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        List<View> ads = cells(list);
        assertEquals("Exit1", ((TextView) ads.get(1).findViewById(R.id.tv_package_name)).getText().toString());
        ads.get(1).performClick();
        assertStore(next(a), "pkg.exit1");
    }
}
