/*
 * Runs the location menu screen: a drawer, a banner ad chosen by Global.adNetwork, and menu
 * entries whose clicks go to listener classes that receive this activity. onCreate stores the ad
 * objects in public fields, where those listeners, holding the activity, can reach them; on the
 * "0" path it uses resource ids different from Main2Activity's. Back closes an open drawer first,
 * onDestroy releases the Facebook objects, and each resume bumps the shared NetworkHelper counter.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import a.b.k.l;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import app.common.util.AdUtils;
import app.nav.clicks.DrawerGpsClickListener;
import app.nav.clicks.DrawerLiveAddressClickListener;
import app.nav.clicks.DrawerOpenClickListener;
import app.nav.clicks.LocationAdClickListener;
import app.nav.clicks.NetworkGpsClickListener;
import app.nav.clicks.NetworkHelper;
import app.nav.clicks.NetworkLiveAddressClickListener;
import app.nav.clicks.NetworkMobileLocationClickListener;

import b.d.b.a.a.d_2;
import b.d.b.a.a.e;
import b.d.b.a.a.f;
import b.d.b.a.a.i;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public class MainActivity extends l {

    public DrawerLayout drawerLayout;

    public f bannerAd;
    public AdView adView;
    public InterstitialAd fbInterstitialAd;
    /**
     * Set up on the "0" path only; null on any other path.
     */
    public i interstitialAd;


    /**
     * Drawer rows and main buttons for the same feature get different listener classes, for
     * example DrawerGpsClickListener for the row and NetworkGpsClickListener for the button.
     */
    public LinearLayout liveAddressLayout, gpsCoordinatesButton, gpsCoordinatesLayout;
    public LinearLayout liveLocationButton, liveLocationLayout;
    public LinearLayout liveAddressButton;
    public ImageView menuIcon ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        drawerLayout = findViewById(R.id.drawer_layout);


        View adContainer = findViewById(R.id.lay_adview);

        // Same network split as Main2Activity; any other value leaves all four ad fields null.
        if (Global.adNetwork.equals("0")) {

            d_2 adRequest = AdUtils.createAdRequest();
            bannerAd = new f(this);
            bannerAd.setAdSize(e.g);
            // Uses Banner_ID_1 and Interstitial_ID_5, where Main2Activity uses the _0 ids.
            bannerAd.setAdUnitId(getResources().getString(R.string.Banner_ID_1));
            ((LinearLayout) adContainer).addView(bannerAd);
            bannerAd.a(adRequest);

            interstitialAd = new i(MainActivity.this);
            interstitialAd.a(getResources().getString(R.string.Interstitial_ID_5));

        }else if (Global.adNetwork.equals("1")){
            // fb_code===============================================
            adView = new AdView(this, getResources().getString(R.string.fb_banner_placement), AdSize.BANNER_HEIGHT_50);
            // Add the ad view to your activity layout
            ((LinearLayout) adContainer).addView(adView);

            // Request an ad
            adView.loadAd();

            fbInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_placement));

        }


        liveAddressLayout = findViewById(R.id.linear_live_address);

        // Typed as LinearLayout, so activity_main must hold a LinearLayout with this id, unlike
        // the TextView with the same id in Main2Activity.
        gpsCoordinatesButton = findViewById(R.id.txt_GPS_Coordinates);
        gpsCoordinatesLayout = findViewById(R.id.linear_gps_co);

        liveLocationButton = findViewById(R.id.txt_Live_Location);
        liveLocationLayout = findViewById(R.id.linear_live_location);

        liveAddressButton = findViewById(R.id.txt_Live_Address);

        menuIcon = findViewById(R.id.menu);


        // Each listener gets this activity, which is how it can reach drawerLayout and the public
        // ad fields.
        gpsCoordinatesLayout.setOnClickListener(new DrawerGpsClickListener(this));
        liveLocationButton.setOnClickListener(new NetworkMobileLocationClickListener(this));
        gpsCoordinatesButton.setOnClickListener(new NetworkGpsClickListener(this));
        liveAddressLayout.setOnClickListener(new DrawerLiveAddressClickListener(this));
        liveAddressButton.setOnClickListener(new NetworkLiveAddressClickListener(this));
        liveLocationLayout.setOnClickListener(new LocationAdClickListener(this));
        menuIcon.setOnClickListener(new DrawerOpenClickListener(this));

    }


    @Override
    public void onBackPressed() {
        // When e(Gravity.START) is true, a(Gravity.START) is called and the activity stays open;
        // otherwise finish closes only this activity and returns to the one that started it.
        if (drawerLayout.e(Gravity.START)) {
            drawerLayout.a(Gravity.START);
        } else {
            finish();
        }
    }



    // fb_code =============================================================

    @Override
    public void onDestroy() {
        // Same null checks as Main2Activity, since the Facebook objects exist only on the "1"
        // path.
        if (adView != null) {
            adView.destroy();
        }
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same shared static counter as Main2Activity, bumped before showPeriodicDialog.
        NetworkHelper.counter++;
        NetworkHelper.showPeriodicDialog(MainActivity.this);
    }
}
