/*
 * Places a marker at the location obtained through locationProvider on a map and, for a picked
 * point, opens Show_LatLong with its coordinates, a geocoded address and the tag "Live Address".
 * onCreate builds ads for Global.adNetwork and calls requestLocation. That method asks for fine
 * location, retries from onRequestPermissionsResult when access is granted, stores a non-null
 * result in currentLocation and only then hands this activity to the map fragment. a(googleMap)
 * reads currentLocation, adds the "I Am Here." marker and registers this activity plus a LatLng
 * callback. The marker handler a(...) and that callback each show a non-cancelable dialog, run the
 * interstitial and start Show_LatLong from its callbacks.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import a.k.a.d_2;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.common.util.AdUtils;
import app.nav.clicks.NetworkHelper;

import b.d.b.a.a.e;
import b.d.b.a.a.f;
import b.d.b.a.a.i;
import b.d.b.a.j.g.c_2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

public class LIVE_Address_Activity extends d_2 implements b.d.b.a.j.d_2, b.d.b.a.j.b_2.b_3 {


    public ImageView backButton;
    /**
     * Assigned in onCreate before requestLocation runs, which depends on it being set.
     */
    public b.d.b.a.i.a_2 locationProvider;
    /**
     * Holds the most recent marker options: a(googleMap) sets the "I Am Here." one and the LatLng
     * callback replaces it on every call.
     */
    public c_2 marker;

    /**
     * Set only from a non-null location result; a(googleMap) reads it without a null check.
     */
    public Location currentLocation;

    /**
     * Filled from the "Activityfrom" extra and used only by onBackPressed to decide whether back
     * closes the screen.
     */
    public String activityFrom = "";

    public i interstitialAd;
    public AdView adView;
    public com.facebook.ads.InterstitialAd fbInterstitialAd;
    public f bannerAd;

    /**
     * Reads a LatLng from the given marker object, geocodes it and then runs the same dialog, ad
     * and Show_LatLong flow as the LatLng callback in a(googleMap), returning false to its caller
     * once the flow has been started.
     */
    @Override
    public boolean a(b.d.b.a.j.g.b_2 clickedMarker) {

        final LatLng latLng = clickedMarker.a();
        // resolveAddress returns "" on any failure, and that empty string is still sent as the
        // address extra.
        final String address = resolveAddress(this, latLng.latitude, latLng.longitude);

        final ProgressDialog progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Network "0" reuses the interstitial built in onCreate with a fresh request; d()
        // dismisses the dialog before a_4.b(), a(int) dismisses it and opens Show_LatLong, and a()
        // opens Show_LatLong without touching the dialog.
        if (Global.adNetwork.equals("0")) {
            b.d.b.a.a.d_2 adRequest = AdUtils.createAdRequest();
            interstitialAd.a_4.a(adRequest.a);
            interstitialAd.a(new b.d.b.a.a.b_2() {
                @Override
                public void d() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    interstitialAd.a_4.b();
                }

                @Override
                public void a() {
                    Intent intent = new Intent(LIVE_Address_Activity.this, Show_LatLong.class);
                    intent.putExtra("latitude", latLng.latitude);
                    intent.putExtra("longitude", latLng.longitude);
                    intent.putExtra("address", address);
                    intent.putExtra("Activity", "Live Address");
                    startActivity(intent);
                }

                @Override
                public void a(int errorCode) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Intent intent = new Intent(LIVE_Address_Activity.this, Show_LatLong.class);
                    intent.putExtra("latitude", latLng.latitude);
                    intent.putExtra("longitude", latLng.longitude);
                    intent.putExtra("address", address);
                    intent.putExtra("Activity", "Live Address");
                    startActivity(intent);
                }
            });
        } else if (Global.adNetwork.equals("1")) {
            // onAdLoaded dismisses the dialog and shows the ad; Show_LatLong opens once the ad is
            // dismissed, or at once from onError when loading fails.
            fbInterstitialAd.loadAd();
            fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Intent intent = new Intent(LIVE_Address_Activity.this, Show_LatLong.class);
                    intent.putExtra("latitude", latLng.latitude);
                    intent.putExtra("longitude", latLng.longitude);
                    intent.putExtra("address", address);
                    intent.putExtra("Activity", "Live Address");
                    startActivity(intent);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    fbInterstitialAd.show();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Intent intent = new Intent(LIVE_Address_Activity.this, Show_LatLong.class);
                    intent.putExtra("latitude", latLng.latitude);
                    intent.putExtra("longitude", latLng.longitude);
                    intent.putExtra("address", address);
                    intent.putExtra("Activity", "Live Address");
                    startActivity(intent);
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        } else {
            // No known ad network: skip the ad and open the screen, as onError does.
            progressDialog.dismiss();
            Intent intent = new Intent(LIVE_Address_Activity.this, Show_LatLong.class);
            intent.putExtra("latitude", latLng.latitude);
            intent.putExtra("longitude", latLng.longitude);
            intent.putExtra("address", address);
            intent.putExtra("Activity", "Live Address");
            startActivity(intent);
        }

        return false;
    }

    /**
     * Expects currentLocation to be set already; requestLocation assigns it before giving this
     * activity to the map fragment, so that order must be kept.
     */
    @Override
    public void a(final b.d.b.a.j.b_2 googleMap) {

        LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

        c_2 markerOptions = new c_2();

        markerOptions.a(latLng);
        markerOptions.c = "I Am Here.";
        marker = markerOptions;

        googleMap.b(b.d.b.a.d.p.d_2.a(latLng));
        // The position is passed once through b(...) and then again with zoom level 14.0F.
        googleMap.a(b.d.b.a.d.p.d_2.a(latLng, 14.0F));
        b.d.b.a.j.g.b_2 hereMarker = googleMap.a(marker);
        // Registers this activity, which implements b.d.b.a.j.b_2.b_3, with the map after the
        // first marker has been added.
        googleMap.a(this);
        hereMarker.b();
        googleMap.a(new b.d.b.a.j.b_2.a_2() {
            @Override
            public void a(final LatLng latLng) {

                Log.e("LatLong : ", " Lat : " + latLng.latitude + " long : " + latLng.longitude);
                googleMap.a();
                // Geocoding happens before the dialog appears, and the result is captured as a
                // final local so the later ad callbacks send the same address.
                final String address = resolveAddress(LIVE_Address_Activity.this, latLng.latitude, latLng.longitude);

                final ProgressDialog progressDialog = new ProgressDialog(LIVE_Address_Activity.this, R.style.MyAlertDialogStyle);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();

                // Same three-way ad flow as the marker handler, here with the LatLng passed to
                // this callback.
                if (Global.adNetwork.equals("0")) {
                    b.d.b.a.a.d_2 adRequest = AdUtils.createAdRequest();
                    interstitialAd.a_4.a(adRequest.a);
                    interstitialAd.a(new b.d.b.a.a.b_2() {
                        @Override
                        public void d() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            interstitialAd.a_4.b();
                        }

                        @Override
                        public void a(int errorCode) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            Intent intent = new Intent(LIVE_Address_Activity.this, Show_LatLong.class);
                            intent.putExtra("latitude", latLng.latitude);
                            intent.putExtra("longitude", latLng.longitude);
                            intent.putExtra("address", address);
                            intent.putExtra("Activity", "Live Address");
                            startActivity(intent);
                        }


                        @Override
                        public void a() {

                            Intent intent = new Intent(LIVE_Address_Activity.this, Show_LatLong.class);
                            intent.putExtra("latitude", latLng.latitude);
                            intent.putExtra("longitude", latLng.longitude);
                            intent.putExtra("address", address);
                            intent.putExtra("Activity", "Live Address");
                            startActivity(intent);
                        }
                    });

                } else if (Global.adNetwork.equals("1")) {


                    fbInterstitialAd.loadAd();

                    fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {


                            Intent intent = new Intent(LIVE_Address_Activity.this, Show_LatLong.class);
                            intent.putExtra("latitude", latLng.latitude);
                            intent.putExtra("longitude", latLng.longitude);
                            intent.putExtra("address", address);
                            intent.putExtra("Activity", "Live Address");
                            startActivity(intent);

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            Intent intent = new Intent(LIVE_Address_Activity.this, Show_LatLong.class);
                            intent.putExtra("latitude", latLng.latitude);
                            intent.putExtra("longitude", latLng.longitude);
                            intent.putExtra("address", address);
                            intent.putExtra("Activity", "Live Address");
                            startActivity(intent);

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            fbInterstitialAd.show();

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });

                } else {
                    // No known ad network: skip the ad and open the screen, as onError does.
                    progressDialog.dismiss();
                    Intent intent = new Intent(LIVE_Address_Activity.this, Show_LatLong.class);
                    intent.putExtra("latitude", latLng.latitude);
                    intent.putExtra("longitude", latLng.longitude);
                    intent.putExtra("address", address);
                    intent.putExtra("Activity", "Live Address");
                    startActivity(intent);
                }


                // The new marker is built after the ad flow has only been started, since the ad
                // callbacks fire later; c gets the geocoded address, which may be empty, and d the
                // coordinates, e.g. "Lat : 12.5, Long : 77.25".
                marker = new c_2();
                marker.a(latLng);
                marker.c = address;
                marker.e = b.d.b.a.d.p.d_2.a(30.0F);
                marker.d = "Lat : " + latLng.latitude + ", Long : " + latLng.longitude;

                // The camera calls repeat the pattern of a(googleMap): first the position, then
                // the position at zoom 14.0F, before the marker is added.
                googleMap.a(b.d.b.a.d.p.d_2.a(latLng));
                googleMap.a(b.d.b.a.d.p.d_2.a(latLng, 14.0F));
                googleMap.a(marker);
            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_address_);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Returns null when the launcher supplies no Activityfrom extra; onBackPressed calls
        // equals on this value, so every launcher is expected to supply it.
        activityFrom = getIntent().getStringExtra("Activityfrom");


        LinearLayout adContainer = findViewById(R.id.lay_adview);
        // Same ad setup as the country lookup screen but with this screen's banner and
        // interstitial IDs; for any other adNetwork value no ad objects exist.
        if (Global.adNetwork.equals("0")) {
            b.d.b.a.a.d_2 adRequest = AdUtils.createAdRequest();
            bannerAd = new f(this);
            bannerAd.setAdSize(e.g);
            bannerAd.setAdUnitId(getResources().getString(R.string.Banner_ID_4));
            adContainer.addView(bannerAd);
            bannerAd.a(adRequest);
            interstitialAd = new i(this);
            interstitialAd.a(getResources().getString(R.string.Interstitial_ID_3));
        } else if (Global.adNetwork.equals("1")) {
            adView = new AdView(this, getResources().getString(R.string.fb_banner_placement), AdSize.BANNER_HEIGHT_50);
            adContainer.addView(adView);
            adView.loadAd();
            fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_interstitial_placement));
        }

        // The provider must be assigned before requestLocation, which calls locationProvider.b()
        // once permission is granted.
        locationProvider = b.d.b.a.i.b_2.a(this);
        requestLocation();


        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    /**
     * Request code 101 pairs with the case in onRequestPermissionsResult, which calls this method
     * again after a grant, so the location fetch runs only once access is held.
     */
    public final void requestLocation() {
        // Check if permission is granted
        int permissionCheck = a.h.e.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // Request the permission
            a.h.d.a_2.a(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    101);
        } else {
            locationProvider.b().a(new b.d.b.a.m.a_2() {
                @Override
                public void a(Object result) {
                    Location location = (Location) result;
                    // A null result leaves currentLocation unset and never hands this activity to
                    // the fragment, so the map gets no markers.
                    if (location != null) {
                        currentLocation = location;
                        ((SupportMapFragment) g().a(R.id.google_map)).a(LIVE_Address_Activity.this);
                    }
                }
            });
        }
    }


    /**
     * Asks Geocoder for at most one result and keeps only its first address line. An empty list
     * makes get(0) throw, which, like any other failure, is caught, shown as a toast and yields
     * "". The Geocoder uses the context parameter, while the toast uses this activity.
     */
    public final String resolveAddress(LIVE_Address_Activity context, double lat, double lon) {


        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        String result = "";
        try {
            List<Address> list = geocoder.getFromLocation(lat, lon, 1);
            Address address = list.get(0);
            result = address.getAddressLine(0);
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
        return result;
    }


    @Override
    public void onDestroy() {
        // adView and fbInterstitialAd exist only when Global.adNetwork is "1", hence both null
        // checks.
        if (adView != null) {
            adView.destroy();
        }
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only when the launcher was "MainActivity" or "Mobile_Location";
        // for any other value the press is ignored and the activity stays open.
        if (activityFrom.equals("MainActivity") || activityFrom.equals("Mobile_Location")) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared counter rises on every resume, including the first after onCreate, before
        // showPeriodicDialog is called with this activity.
        NetworkHelper.counter++;
        NetworkHelper.showPeriodicDialog(LIVE_Address_Activity.this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 101:
                // A denial or an empty grantResults array leaves the map without a location,
                // because requestLocation is retried only on a grant.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocation();
                }
                break;
        }
    }

}
