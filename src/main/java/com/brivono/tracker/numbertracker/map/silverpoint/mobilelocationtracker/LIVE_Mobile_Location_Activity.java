/*
 * Shows the device's position on a map fragment and, when the user taps the map or clicks a
 * marker, opens Show_LatLong with that point's coordinates and geocoded address, running an ad
 * step first. onCreate builds the banner and interstitial objects for whichever network
 * Global.adNetwork names, creates client, and calls requestLocation. Once a fix arrives, that
 * method stores currentLocation and passes this activity to the SupportMapFragment; a(googleMap)
 * reads that stored fix to place the first marker and register the tap and click handlers. Map
 * taps and marker clicks share one sequence: geocode, show a non-cancelable dialog, load the
 * selected network's ad, and start Show_LatLong from the listener when the ad step ends.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import a.k.a.d_2;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.nav.clicks.NetworkHelper;

import b.d.b.a.a.e;
import b.d.b.a.a.f;
import b.d.b.a.a.i;
import b.d.b.a.j.g.c_2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

/**
 * Implements two interfaces whose methods are the a(...) overrides below; a(googleMap) registers
 * this activity on the map object with googleMap.a(this).
 */
public class LIVE_Mobile_Location_Activity extends d_2 implements b.d.b.a.j.d_2, b.d.b.a.j.b_2.b_3 {
    /**
     * Holds the most recently built c_2: the current-position one from a(googleMap), then a new
     * one for each tapped point.
     */
    public c_2 marker;
    public ImageView back;
    public f bannerAd;
    public AdView fbAdView;
    /**
     * Must be assigned before requestLocation runs, since the fix is obtained through client.b().
     */
    public b.d.b.a.i.a_2 client;
    /**
     * Created only when Global.adNetwork is "1" and stays null otherwise, which is why onDestroy
     * checks it.
     */
    public InterstitialAd fbInterstitialAd;
    /**
     * Created only when Global.adNetwork is "0" and used only on that branch.
     */
    public i interstitial;
    /**
     * Set by the fix callback in requestLocation just before the map fragment receives this
     * activity; a(googleMap) reads it without a null check.
     */
    public Location currentLocation;

    /**
     * Carries one pending point and its address, so whichever Facebook callback ends the ad step
     * can open Show_LatLong with them.
     */
    class FbInterstitialListener implements InterstitialAdListener {
        final LatLng latLng;
        /**
         * Dismissed on load or on error, so it does not stay up over the ad or the next screen.
         */
        private final ProgressDialog progressDialog;
        final String address;

        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        FbInterstitialListener(String address, LatLng latLng, ProgressDialog progressDialog) {
            this.address = address;
            this.latLng = latLng;
            this.progressDialog = progressDialog;
        }

        /**
         * Navigation waits until the user closes the ad; the dialog was already dismissed in
         * onAdLoaded.
         */
        @Override
        public void onInterstitialDismissed(Ad ad) {
            Intent intent = new Intent(LIVE_Mobile_Location_Activity.this, Show_LatLong.class);
            intent.putExtra("latitude", this.latLng.latitude);
            intent.putExtra("longitude", this.latLng.longitude);
            intent.putExtra("address", this.address);
            intent.putExtra("Activity", "Live Mobile Location");
            startActivity(intent);
        }

        /**
         * A failed load still closes the dialog and reaches Show_LatLong, so an ad error never
         * stops the user on this screen.
         */
        @Override
        public void onError(Ad ad, AdError adError) {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            Intent intent = new Intent(LIVE_Mobile_Location_Activity.this, Show_LatLong.class);
            intent.putExtra("latitude", this.latLng.latitude);
            intent.putExtra("longitude", this.latLng.longitude);
            intent.putExtra("address", this.address);
            intent.putExtra("Activity", "Live Mobile Location");
            startActivity(intent);
        }

        /**
         * Shows the ad as soon as it loads; opening Show_LatLong is left to
         * onInterstitialDismissed.
         */
        @Override
        public void onAdLoaded(Ad ad) {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            fbInterstitialAd.show();
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }

    /**
     * Counterpart of FbInterstitialListener for the "0" path, used by a(clickedMarker); the tap
     * handler in a(googleMap) builds an equivalent anonymous listener inline.
     */
    class AdMobInterstitialListener extends b.d.b.a.a.b_2 {
        final String address;
        final LatLng latLng;
        private final ProgressDialog progressDialog;

        AdMobInterstitialListener(String address, LatLng latLng, ProgressDialog progressDialog) {
            this.address = address;
            this.latLng = latLng;
            this.progressDialog = progressDialog;
        }

        /**
         * Same shape as onAdLoaded: close the dialog, then call interstitial.a_4.b().
         */
        @Override
        public void d() {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            interstitial.a_4.b();
        }

        /**
         * Opens Show_LatLong without touching the dialog, like onInterstitialDismissed.
         */
        @Override
        public void a() {
            Intent intent = new Intent(LIVE_Mobile_Location_Activity.this, Show_LatLong.class);
            intent.putExtra("latitude", this.latLng.latitude);
            intent.putExtra("longitude", this.latLng.longitude);
            intent.putExtra("address", this.address);
            intent.putExtra("Activity", "Live Mobile Location");
            startActivity(intent);
        }

        /**
         * errorCode is not inspected; any value closes the dialog and opens Show_LatLong with the
         * stored point.
         */
        @Override
        public void a(int errorCode) {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            Intent intent = new Intent(LIVE_Mobile_Location_Activity.this, Show_LatLong.class);
            intent.putExtra("latitude", this.latLng.latitude);
            intent.putExtra("longitude", this.latLng.longitude);
            intent.putExtra("address", this.address);
            intent.putExtra("Activity", "Live Mobile Location");
            startActivity(intent);
        }
    }

    /**
     * Reads currentLocation directly, so it must run only after requestLocation's callback has
     * stored a non-null fix. The first c_2 gets c = "I Am Here." and no e value, unlike the tapped
     * markers.
     */
    @Override
    public void a(final b.d.b.a.j.b_2 googleMap) {
            LatLng currentLatLng = new LatLng(this.currentLocation.getLatitude(), this.currentLocation.getLongitude());
            c_2 currentMarker = new c_2();
            currentMarker.a(currentLatLng);
            currentMarker.c = "I Am Here.";
            this.marker = currentMarker;
            googleMap.b(b.d.b.a.d.p.d_2.a(currentLatLng));
            googleMap.a(b.d.b.a.d.p.d_2.a(currentLatLng, 14.0f));
            // The returned object is kept only so b() can be called on it right away.
            b.d.b.a.j.g.b_2 hereMarker = googleMap.a(this.marker);
            googleMap.a(this);
            hereMarker.b();
            // Each tap runs the full geocode, dialog and ad sequence and then adds a marker for
            // the tapped point.
            googleMap.a(new b.d.b.a.j.b_2.a_2() {
                @Override
                public void a(final LatLng latLng) {
                    Log.e("LatLong : ", " Lat : " + latLng.latitude + " long : " + latLng.longitude);
                    googleMap.a();
                    // Geocoding runs in the handler before the dialog appears; a failed lookup
                    // gives "" and the flow continues with it.
                    final String address = lookupAddress(LIVE_Mobile_Location_Activity.this, latLng.latitude, latLng.longitude);
                    final ProgressDialog progressDialog = new ProgressDialog(LIVE_Mobile_Location_Activity.this, R.style.MyAlertDialogStyle);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // Networks "0" and "1" leave navigation to a listener, while any other value
                    // dismisses the dialog and navigates at once.
                    if (Global.adNetwork.equals("0")) {
                        // Load the interstitial; it is shown from the listener once loaded
                        b.d.b.a.a.d_2 adRequest = app.common.util.AdUtils.createAdRequest();
                        interstitial.a_4.a(adRequest.a);
                        // Inline twin of AdMobInterstitialListener, capturing this tap's final
                        // latLng, address and progressDialog.
                        interstitial.a(new b.d.b.a.a.b_2() {
                            @Override
                            public void d() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                interstitial.a_4.b();
                            }

                            @Override
                            public void a() {
                                Intent intent = new Intent(LIVE_Mobile_Location_Activity.this, Show_LatLong.class);
                                intent.putExtra("latitude", latLng.latitude);
                                intent.putExtra("longitude", latLng.longitude);
                                intent.putExtra("address", address);
                                intent.putExtra("Activity", "Live Mobile Location");
                                startActivity(intent);
                            }

                            @Override
                            public void a(int errorCode) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Intent intent = new Intent(LIVE_Mobile_Location_Activity.this, Show_LatLong.class);
                                intent.putExtra("latitude", latLng.latitude);
                                intent.putExtra("longitude", latLng.longitude);
                                intent.putExtra("address", address);
                                intent.putExtra("Activity", "Live Mobile Location");
                                startActivity(intent);
                            }
                        });
                    } else if (Global.adNetwork.equals("1")) {
                        fbInterstitialAd.loadAd();
                        fbInterstitialAd.setAdListener(new FbInterstitialListener(address, latLng, progressDialog));
                    } else {
                        // No known ad network: skip the ad and open the screen, as onError does.
                        progressDialog.dismiss();
                        Intent intent = new Intent(LIVE_Mobile_Location_Activity.this, Show_LatLong.class);
                        intent.putExtra("latitude", latLng.latitude);
                        intent.putExtra("longitude", latLng.longitude);
                        intent.putExtra("address", address);
                        intent.putExtra("Activity", "Live Mobile Location");
                        startActivity(intent);
                    }
                    // Built after the ad branch, so the tapped point gets a marker whichever
                    // branch ran. c holds the address (possibly empty) and d the coordinates, e.g.
                    // a tap at 12.5, 77.25 gives d = "Lat : 12.5, Long : 77.25".
                    marker = new c_2();
                    marker.a(latLng);
                    marker.c = address;
                    marker.e = b.d.b.a.d.p.d_2.a(30.0f);
                    marker.d = "Lat : " + latLng.latitude + ", Long : " + latLng.longitude;
                    googleMap.a(b.d.b.a.d.p.d_2.a(latLng));
                    googleMap.a(b.d.b.a.d.p.d_2.a(latLng, 14.0f));
                    googleMap.a(marker);
                }
            });
    }

    /**
     * Returns the first address line from a request for at most one Geocoder result. Any
     * exception, including get(0) on an empty result list, shows a toast and yields "". The
     * context argument is used only to build the Geocoder, while the toast uses this.
     */
    public final String lookupAddress(LIVE_Mobile_Location_Activity context, double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        String addressLine;
        try {
            addressLine = geocoder.getFromLocation(latitude, longitude, 1).get(0).getAddressLine(0);
        } catch (Exception e) {
            // The failure is only reported, and the caller continues with an empty address.
            Toast.makeText(this, e.getMessage().toString(), Toast.LENGTH_SHORT).show();
            addressLine = "";
        }
        return addressLine;
    }

    /**
     * Without fine location permission, this asks for it with request code 101 and returns; after
     * a grant, onRequestPermissionsResult calls this again. With permission, it attaches a
     * callback to client.b() whose result is cast to Location.
     */
    public final void requestLocation() {
        // 1. Permission check
        if (a.h.e.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            a.h.d.a_2.a(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
            return;
        }

        // 2. Fetch Location
        client.b().a(new b.d.b.a.m.a_2() {
            @Override
            public void a(Object result) {
                Location location = (Location) result;
                // A null fix leaves currentLocation unchanged and the map fragment untouched, so
                // no map setup happens on this call.
                if (location != null) {
                    currentLocation = location;
                    // Looked up through g() by R.id.google_map; the cast requires that id to hold
                    // a SupportMapFragment.
                    SupportMapFragment mapFragment = (SupportMapFragment) g().a(R.id.google_map);
                    mapFragment.a(LIVE_Mobile_Location_Activity.this);
                }
            }
        });
    }

    /**
     * Only code 101 with a granted first result tries again; a denial does nothing, so the map
     * never gets its current-position setup.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            // Permission Granted?
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            }
        }
    }

    /**
     * Runs the same geocode, dialog and ad sequence as a map tap, but for the clicked marker's
     * position and with AdMobInterstitialListener on the "0" path. It adds no marker and returns
     * false on every branch.
     */
    @Override
    public boolean a(b.d.b.a.j.g.b_2 clickedMarker) {
        LatLng latLng = clickedMarker.a();
        final String locationAddress = lookupAddress(this, latLng.latitude, latLng.longitude);
        final ProgressDialog progressDialog = new ProgressDialog(LIVE_Mobile_Location_Activity.this , R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        if (Global.adNetwork.equals("0")) {
            // Load the interstitial; it is shown from the listener once loaded
            b.d.b.a.a.d_2 adRequest = app.common.util.AdUtils.createAdRequest();
            interstitial.a_4.a(adRequest.a);
            interstitial.a(new AdMobInterstitialListener(locationAddress, latLng, progressDialog));
        } else if (Global.adNetwork.equals("1")) {
            fbInterstitialAd.loadAd();
            fbInterstitialAd.setAdListener(new FbInterstitialListener(locationAddress, latLng, progressDialog));
        } else {
            // No known ad network: skip the ad and open the screen, as onError does.
            progressDialog.dismiss();
            Intent intent = new Intent(this, Show_LatLong.class);
            intent.putExtra("latitude", latLng.latitude);
            intent.putExtra("longitude", latLng.longitude);
            intent.putExtra("address", locationAddress);
            intent.putExtra("Activity", "Live Mobile Location");
            startActivity(intent);
        }
        return false;
    }

    /**
     * Ad objects are built before requestLocation, and map taps and marker clicks later pick
     * interstitial or fbInterstitialAd by this same Global.adNetwork value. client is assigned
     * just before requestLocation, which calls client.b().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_mobile_location);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cast to LinearLayout in both ad branches; for any other network value nothing is added.
        View bannerContainer = findViewById(R.id.lay_adview);

        if (Global.adNetwork.equals("0")) {

            b.d.b.a.a.d_2 adRequest = app.common.util.AdUtils.createAdRequest();

            bannerAd = new f(this);
            bannerAd.setAdSize(e.g);
            bannerAd.setAdUnitId(getResources().getString(R.string.Banner_ID_3));
            ((LinearLayout) bannerContainer).addView(bannerAd);
            
            bannerAd.a(adRequest);

            interstitial = new i(this);
            interstitial.a(getResources().getString(R.string.Interstitial_ID_4));

        } else if (Global.adNetwork.equals("1")) {

            fbAdView = new AdView(this, getResources().getString(R.string.fb_banner_placement), AdSize.BANNER_HEIGHT_50);
            ((LinearLayout) bannerContainer).addView(fbAdView);
            fbAdView.loadAd();

            fbInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_placement));
        }
        client = b.d.b.a.i.b_2.a(this);
        requestLocation();

        back = findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Finishes directly without calling super; the back ImageView's listener also ends here.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Only the Facebook objects are released here, each null unless onCreate took the "1" branch.
     */
    @Override
    public void onDestroy() {
        if ( fbAdView != null) { fbAdView.destroy(); }
        if (fbInterstitialAd != null) { fbInterstitialAd.destroy(); }
        super.onDestroy();
    }

    /**
     * Each resume, including the first after onCreate, increments the shared static
     * NetworkHelper.counter before calling showPeriodicDialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        NetworkHelper.counter++;
        NetworkHelper.showPeriodicDialog(this);
    }
}
