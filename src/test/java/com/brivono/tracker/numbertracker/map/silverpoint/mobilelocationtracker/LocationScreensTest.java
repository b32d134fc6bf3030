/*
 * Robolectric tests of the map screens and the two detail screens they lead to. A Geocoder shadow
 * answers every lookup with one line built from the coordinates, or with none when found is false.
 * reset sets LocationManager's last known GPS fix to 28.61, 77.2, and the screens then centre on
 * it. Each test grants or denies ACCESS_FINE_LOCATION before building its activity, then reads the
 * map through the fragment after idling the looper.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker.Screens.idle;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import b.d.b.a.j.b_2;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationScreensTest.DeviceGeocoder.class)
public class LocationScreensTest {

    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static so a test can flip it between lookups; reset sets it back to true.
         */
        static boolean found;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            Address address = new Address(Locale.getDefault());
            // For example, 28.63, 77.22 gives "near 28.63,77.22", the address the tests expect to
            // be passed on.
            address.setAddressLine(0, "near " + lat + "," + lon);
            // max is ignored; the list holds one address or none.
            return found ? Collections.singletonList(address) : Collections.emptyList();
        }
    }

    private Application app;

    @Before
    public void reset() {
        Screens.reset(0);
        app = RuntimeEnvironment.getApplication();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(28.61);
        here.setLongitude(77.2);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Restored here because one test sets it false and the static field would outlive that
        // test.
        DeviceGeocoder.found = true;
    }

    private static b_2 map(Activity activity) {
        // Idles first so pending fragment and location callbacks run before the map is read.
        idle();
        return ((SupportMapFragment) activity.getFragmentManager().findFragmentById(R.id.google_map)).getMap();
    }

    private static void assertShowLatLong(Activity from, LatLng point, String address, String source) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(Show_LatLong.class.getName(), next.getComponent().getClassName());
        // A delta of 0 demands the exact double, and a missing extra reads as 0, which fails.
        assertEquals(point.latitude, next.getDoubleExtra("latitude", 0), 0);
        assertEquals(point.longitude, next.getDoubleExtra("longitude", 0), 0);
        assertEquals(address, next.getStringExtra("address"));
        assertEquals(source, next.getStringExtra("Activity"));
    }

    @Test
    public void liveMobileLocationCentresOnDeviceAndTapsOpenShowLatLongAfterAdStep() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LIVE_Mobile_Location_Activity activity = Robolectric.buildActivity(LIVE_Mobile_Location_Activity.class).setup().get();
        b_2 map = map(activity);
        assertEquals(28.61, map.getCameraTarget().latitude, 0);
        assertEquals(77.2, map.getCameraTarget().longitude, 0);
        assertEquals(14f, map.getCameraZoom(), 0);
        // The last marker is the device marker, and its info window must already be open.
        var marker = map.getMarkers().get(map.getMarkers().size() - 1);
        assertEquals("I Am Here.", marker.getTitle());
        assertTrue(marker.isInfoWindowShown());
        // Tapping the device marker looks up its address, so the extras carry "near 28.61,77.2".
        map.clickMarker(marker);
        idle();
        assertShowLatLong(activity, new LatLng(28.61, 77.2), "near 28.61,77.2", "Live Mobile Location");
        Screens.assertSkipsAdStepWithoutNetwork(activity, () -> map.clickMarker(marker), Show_LatLong.class);

        LatLng tapped = new LatLng(28.63, 77.22);
        map.click(tapped);
        // A map tap first shows a loading dialog and starts nothing; the Show_LatLong intent
        // appears only after idling, by which time the dialog is gone.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertFalse(loading.isShowing());
        assertShowLatLong(activity, tapped, "near 28.63,77.22", "Live Mobile Location");
        Screens.assertSkipsAdStepWithoutNetwork(activity, () -> map.click(tapped), Show_LatLong.class);
        // The tap recentres the camera, and its marker, now first in the list, takes the looked-up
        // address as its title.
        assertEquals(tapped, map.getCameraTarget());
        assertEquals("near 28.63,77.22", map.getMarkers().get(0).getTitle());

        // With no address found, Show_LatLong still opens, with an empty address, and a toast is
        // shown.
        DeviceGeocoder.found = false;
        map.click(tapped);
        idle();
        assertShowLatLong(activity, tapped, "", "Live Mobile Location");
        // Only checks that some toast appeared, not its text.
        assertTrue(ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void liveMobileLocationWithoutPermissionRequestsItAndBindsMapOnlyAfterGrant() {
        // With the permission denied, the activity asks for it with code 101 and the map gets no
        // camera target.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LIVE_Mobile_Location_Activity activity = Robolectric.buildActivity(LIVE_Mobile_Location_Activity.class).setup().get();
        var request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // getCameraTarget stays null while no location has reached the map.
        assertNull(map(activity).getCameraTarget());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        // A grant under another code, 7, must not bind the map; only code 101 does.
        activity.onRequestPermissionsResult(7, perms, new int[] {PackageManager.PERMISSION_GRANTED});
        assertNull(map(activity).getCameraTarget());
        activity.onRequestPermissionsResult(101, perms, new int[] {PackageManager.PERMISSION_GRANTED});
        // After the matching grant the map centres on the device fix.
        assertEquals(28.61, map(activity).getCameraTarget().latitude, 0);
    }

    @Test
    public void liveAddressOpensShowLatLongOnFacebookNetworkAndBackFinishesOnlyForKnownCallers() {
        // Network "1" still lets taps reach Show_LatLong, labelled "Live Address".
        Global.adNetwork = "1";
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent fromMenu = new Intent(app, LIVE_Address_Activity.class).putExtra("Activityfrom", "Mobile_Location");
        LIVE_Address_Activity activity = Robolectric.buildActivity(LIVE_Address_Activity.class, fromMenu).setup().get();
        b_2 map = map(activity);
        // On this screen the device marker is read as the first in the list.
        assertEquals("I Am Here.", map.getMarkers().get(0).getTitle());
        LatLng tapped = new LatLng(28.5, 77.1);
        map.click(tapped);
        idle();
        assertShowLatLong(activity, tapped, "near 28.5,77.1", "Live Address");
        Screens.assertSkipsAdStepWithoutNetwork(activity, () -> map.click(tapped), Show_LatLong.class);
        Screens.assertSkipsAdStepWithoutNetwork(activity, () -> map.clickMarker(map.getMarkers().get(0)), Show_LatLong.class);

        // Back finishes when Activityfrom is "Mobile_Location" but not when it is "Main2Activity".
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());

        Intent other = new Intent(app, LIVE_Address_Activity.class).putExtra("Activityfrom", "Main2Activity");
        LIVE_Address_Activity stays = Robolectric.buildActivity(LIVE_Address_Activity.class, other).setup().get();
        stays.findViewById(R.id.back).performClick();
        assertFalse(stays.isFinishing());
    }

    @Test
    public void gpsCoordinateSendsDeviceCoordinatesToShowLatLong() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(app, GPS_Coordinate.class).putExtra("Activityfrom", "Main2Activity");
        GPS_Coordinate activity = Robolectric.buildActivity(GPS_Coordinate.class, intent).setup().get();
        b_2 map = map(activity);
        var here = map.getMarkers().get(0);
        assertEquals("I Am Here.", here.getTitle());
        // There is no idle before the check, so the marker tap must start Show_LatLong at once,
        // with an empty address.
        map.clickMarker(here);
        assertShowLatLong(activity, new LatLng(28.61, 77.2), "", "GPS Coordinates");
    }

    /**
     * Builds Show_LatLong with fixed coordinates and address; only the source label varies.
     */
    private static Show_LatLong showLatLong(String source) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Show_LatLong.class)
                .putExtra("latitude", 28.61).putExtra("longitude", 77.2)
                .putExtra("address", "1 Janpath, New Delhi").putExtra("Activity", source);
        return Robolectric.buildActivity(Show_LatLong.class, intent).setup().get();
    }

    @Test
    public void showLatLongShowsCoordinatesAndAddressRowOnlyForLiveSources() {
        Show_LatLong live = showLatLong("Live Mobile Location");
        // Coordinates must appear as "28.61" and "77.2", with no padding or rounding.
        assertEquals("28.61", ((TextView) live.findViewById(R.id.txt_latitude)).getText().toString());
        assertEquals("77.2", ((TextView) live.findViewById(R.id.txt_longitude)).getText().toString());
        View row = live.findViewById(R.id.address);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        idle();
        Intent next = shadowOf(live).getNextStartedActivity();
        assertEquals(Show_Address.class.getName(), next.getComponent().getClassName());
        // The address row passes the address on to Show_Address as the addrs extra.
        assertEquals("1 Janpath, New Delhi", next.getStringExtra("addrs"));
        Screens.assertSkipsAdStepWithoutNetwork(live, row::performClick, Show_Address.class);

        assertEquals(View.VISIBLE, showLatLong("Live Address").findViewById(R.id.address).getVisibility());
        // Only the live sources show the address row; "GPS Coordinates" hides it.
        assertEquals(View.GONE, showLatLong("GPS Coordinates").findViewById(R.id.address).getVisibility());

        Screens.assertOfflineNotice(showLatLong("Live Address"), R.id.address);
    }

    @Test
    public void showAddressShowsAddressAndSharesItWithRecommendation() {
        Intent intent = new Intent(app, Show_Address.class).putExtra("addrs", "1 Janpath, New Delhi");
        Show_Address activity = Robolectric.buildActivity(Show_Address.class, intent).setup().get();
        assertEquals("1 Janpath, New Delhi", ((TextView) activity.findViewById(R.id.txt_address)).getText().toString());
        // Sharing wraps a SEND intent in a chooser, and its text holds both the address and the
        // recommendation.
        activity.findViewById(R.id.relative_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("1 Janpath, New Delhi"));
        assertTrue(text.contains("Let me recommend you this application"));
    }
}
