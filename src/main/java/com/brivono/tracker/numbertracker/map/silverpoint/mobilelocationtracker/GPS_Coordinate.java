/*
 * Shows a map around the device's last known location and turns taps into a Show_LatLong screen.
 * onCreate builds locationProvider and calls requestLocation. When a location arrives it is stored
 * in currentLocation, and only then is the SupportMapFragment handed this activity, so
 * a(googleMap) always finds currentLocation set. That method places the first marker, centres the
 * view and registers both this class and a tap listener; both paths end in showCoordinates.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import a.k.a.d_2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.nav.clicks.NetworkHelper;

import b.d.b.a.j.g.c_2;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

/**
 * Map screen centred on the device's last known location. Tapping the map or a marker opens
 * Show_LatLong with that point's coordinates and no address.
 */
public class GPS_Coordinate extends d_2 implements b.d.b.a.j.d_2, b.d.b.a.j.b_2.b_3 {

    public ImageView backButton;
    public b.d.b.a.i.a_2 locationProvider;
    /**
     * Holds the last marker built; each map tap replaces it.
     */
    public c_2 marker;

    /**
     * Set only from a non-null location result, before the map fragment is bound.
     */
    public Location currentLocation;

    @Override
    public boolean a(b.d.b.a.j.g.b_2 clickedMarker) {
        // A marker tap gives the same result as a map tap, but no new marker is built: the
        // marker's own position goes straight to showCoordinates.
        showCoordinates(clickedMarker.a());
        return false;
    }

    @Override
    public void a(final b.d.b.a.j.b_2 googleMap) {
        LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

        marker = new c_2();
        marker.a(latLng);
        marker.c = "I Am Here.";

        googleMap.b(b.d.b.a.d.p.d_2.a(latLng));
        // The same 14.0F zoom is used for every tapped point, so the view keeps one zoom level.
        googleMap.a(b.d.b.a.d.p.d_2.a(latLng, 14.0F));
        googleMap.a(this);
        googleMap.a(marker).b();
        googleMap.a(new b.d.b.a.j.b_2.a_2() {
            @Override
            public void a(LatLng latLng) {
                googleMap.a();
                marker = new c_2();
                marker.a(latLng);
                // The title shows the tapped point, e.g. 28.63, 77.22 gives "Lat : 28.63, Long :
                // 77.22".
                marker.c = "Lat : " + latLng.latitude + ", Long : " + latLng.longitude;
                marker.e = b.d.b.a.d.p.d_2.a(30.0F);
                googleMap.a(b.d.b.a.d.p.d_2.a(latLng, 14.0F));
                googleMap.a(marker);

                // Each tap opens Show_LatLong at once; this screen does no address lookup.
                showCoordinates(latLng);
            }
        });
    }

    public void showCoordinates(LatLng latLng) {
        Intent intent = new Intent(GPS_Coordinate.this, Show_LatLong.class);
        intent.putExtra("latitude", latLng.latitude);
        intent.putExtra("longitude", latLng.longitude);
        // The address is always empty here, and LocationScreensTest shows the "GPS Coordinates"
        // label makes Show_LatLong hide its address row.
        intent.putExtra("address", "");
        intent.putExtra("Activity", "GPS Coordinates");
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gps_coordinate);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        locationProvider = b.d.b.a.i.b_2.a(this);
        // Must run after locationProvider is assigned, because requestLocation reads it.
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
     * Without ACCESS_FINE_LOCATION this only requests the permission with code 101;
     * onRequestPermissionsResult calls back here after a grant.
     */
    public final void requestLocation() {
        int permissionCheck = a.h.e.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            a.h.d.a_2.a(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    101);
        } else {
            locationProvider.b().a(new b.d.b.a.m.a_2() {
                @Override
                public void a(Object result) {
                    Location location = (Location) result;
                    // A null result leaves the map unbound, so nothing is drawn and a(googleMap)
                    // never reads a null currentLocation.
                    if (location != null) {
                        currentLocation = location;
                        ((SupportMapFragment) g().a(R.id.google_map)).a(GPS_Coordinate.this);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super.onBackPressed, so the back button and system
        // back act the same.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The counter is raised before the helper is called, once per resume.
        NetworkHelper.counter++;
        NetworkHelper.showPeriodicDialog(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any other request code, an empty result or a denial leaves the screen with no location
        // and no map.
        if (requestCode == 101 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        }
    }
}
