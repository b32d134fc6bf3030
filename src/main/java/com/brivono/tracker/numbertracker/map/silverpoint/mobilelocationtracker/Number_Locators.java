/*
 * Runs a menu screen whose two rows each lead to another screen, with an ad step in between.
 * onCreate reads Global.adNetwork once to decide which ad objects to build and keeps them in
 * fields. Each row's click handler reads Global.adNetwork again to pick the matching interstitial
 * flow, and that flow relies on the fields created for the same value. Both handlers follow one
 * pattern: check connectivity through NetworkHelper, show a non-cancelable progress dialog, then
 * let an ad callback dismiss the dialog and start the target activity. onResume bumps a shared
 * counter, and onDestroy releases the com.facebook.ads objects.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import a.b.k.l;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.common.util.AdUtils;
import app.nav.clicks.NetworkHelper;

import b.d.b.a.a.b_2;
import b.d.b.a.a.d_2;
import b.d.b.a.a.e;
import b.d.b.a.a.f;
import b.d.b.a.a.i;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Menu screen with two entries. A tap checks connectivity, shows a blocking progress dialog, runs
 * the ad step for the current Global.adNetwork, then opens the target screen.
 */
public class Number_Locators extends l {
   public ImageView back;
   /**
    * Each row is a clickable LinearLayout. The two rows differ only in the activity they start:
    * MobileNumber_Locator_Activity or ISD_Code.
    */
   public LinearLayout mobile_number_locator,isd_code;

    /**
     * Only one set of ad fields is filled: bannerAdView and interstitialAd when
     * Global.adNetwork is "0", fbadView and fbinterstitialAd when it is "1". The others stay null.
     */
    public f bannerAdView;
    public i interstitialAd;

    /**
     * These come from the com.facebook.ads SDK and are released in onDestroy, which checks each
     * one for null first.
     */
    public AdView fbadView;
    public InterstitialAd fbinterstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.activity_number__locator);

        // FLAG_FULLSCREEN is passed as both the value and the mask, so only that one window flag
        // changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Holds whichever banner gets created, and stays empty when neither branch below matches.
        LinearLayout adContainer = findViewById(R.id.lay_adview);
        // Global.adNetwork is compared as a string. Only "0" and "1" set up ads; any other value
        // leaves every ad field null.
        if (Global.adNetwork.equals("0")) {
            d_2 adRequest = AdUtils.createAdRequest();
            bannerAdView = new f(this);
            bannerAdView.setAdSize(e.g);
            bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_ID_5));
            adContainer.addView(bannerAdView);
            // a(adRequest) is called only after the view has its size and unit id and is attached
            // to adContainer.
            bannerAdView.a(adRequest);
            // This object is built here but gets a request only when a row is tapped, inside the
            // click handlers.
            interstitialAd = new i(this);
            interstitialAd.a(getResources().getString(R.string.Interstitial_ID_1));
        } else if (Global.adNetwork.equals("1")) {
            // The view is attached to the container before loadAd is called on it.
            fbadView = new AdView(this, getResources().getString(R.string.fb_banner_placement), AdSize.BANNER_HEIGHT_50);
            adContainer.addView(fbadView);
            fbadView.loadAd();
            // Only constructed here. loadAd and the listener are set on each tap.
            fbinterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_placement));

        }

        back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden onBackPressed, so the back image and the system back
                // key both end in finish().
                onBackPressed();
            }
        });

        mobile_number_locator=findViewById(R.id.txt_Mobile_Number_Locator);
        mobile_number_locator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no connection, only the dialog is shown and no ad object is touched, so
                // this tap never opens the target screen.
                if (!NetworkHelper.isNetworkAvailable(Number_Locators.this)) {
                 NetworkHelper.showNoInternetDialog(Number_Locators.this);
                } else {
                    // A new dialog is made on each tap. The callbacks capture it as a final local,
                    // so each one closes the dialog of its own tap.
                    final ProgressDialog progressDialog = new ProgressDialog(Number_Locators.this, R.style.MyAlertDialogStyle);
                    progressDialog.setMessage("Loading...");
                    // The user can't cancel it, so it closes only when a callback below dismisses
                    // it or the fallback branch does.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // interstitialAd is non-null here only if Global.adNetwork was also "0" when
                    // onCreate ran.
                    if (Global.adNetwork.equals("0")) {
                        // load the interstitial with a fresh request
                        interstitialAd.a_4.a(AdUtils.createAdRequest().a);
                        // Of the three callbacks, d() dismisses the dialog and calls a_4.b(), a()
                        // starts the target screen, and a(int) dismisses the dialog and starts it.
                        // The target screen is therefore opened only from a() or a(int).
                        interstitialAd.a(new b_2() {
                            @Override
                            public void d() {
                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                                // The dialog is dismissed first, so it is already closed when
                                // a_4.b() runs.
                                interstitialAd.a_4.b();
                            }

                            @Override
                            public void a() {
                                // a() leaves the dialog alone. Only d() and a(int) dismiss it.
                                Intent intent=new Intent(Number_Locators.this,MobileNumber_Locator_Activity.class);
                                startActivity(intent);

                            }

                            @Override
                            public void a(int errorCode) {
                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                                Intent intent=new Intent(Number_Locators.this,MobileNumber_Locator_Activity.class);
                                startActivity(intent);
                            }
                        });
                    } else if (Global.adNetwork.equals("1")) {
                        // The same fbinterstitialAd is reused on every tap of either row.
                        fbinterstitialAd.loadAd();

                        // setAdListener replaces any listener from an earlier tap, so the
                        // callbacks act on the dialog from the latest tap.
                        fbinterstitialAd.setAdListener(new  InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                Intent intent= new Intent(Number_Locators.this,MobileNumber_Locator_Activity.class);
                                startActivity(intent);

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                                Intent intent=new Intent(Number_Locators.this,MobileNumber_Locator_Activity.class);
                                startActivity(intent);

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                                // The dialog is closed before show(), so it does not sit over the
                                // interstitial.
                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                                fbinterstitialAd.show();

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
                        startActivity(new Intent(Number_Locators.this, MobileNumber_Locator_Activity.class));
                    }

                }

            }
        });

        isd_code=findViewById(R.id.txt_ISD_Code);
        // Same flow as the mobile-number row, with ISD_Code as the target. Keep the two handlers
        // in step when changing either.
        isd_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isNetworkAvailable(Number_Locators.this)) {
                    NetworkHelper.showNoInternetDialog(Number_Locators.this);
                } else {
                    final ProgressDialog progressDialog = new ProgressDialog(Number_Locators.this, R.style.MyAlertDialogStyle);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    if (Global.adNetwork.equals("0")) {
                        // load the interstitial with a fresh request
                        interstitialAd.a_4.a(AdUtils.createAdRequest().a);
                        interstitialAd.a(new b_2() {
                            @Override
                            public void d() {
                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                                interstitialAd.a_4.b();
                            }

                            @Override
                            public void a() {
                                // ISD_Code is started without extras on every path.
                                Intent intent=new Intent(Number_Locators.this, ISD_Code.class);
                                startActivity(intent);

                            }

                            @Override
                            public void a(int errorCode) {
                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                                Intent intent=new Intent(Number_Locators.this, ISD_Code.class);
                                startActivity(intent);
                            }
                        });
                    } else if (Global.adNetwork.equals("1")) {
                        fbinterstitialAd.loadAd();

                        fbinterstitialAd.setAdListener(new  InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                Intent intent= new Intent(Number_Locators.this,ISD_Code.class);
                                startActivity(intent);

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                                Intent intent=new Intent(Number_Locators.this,ISD_Code.class);
                                startActivity(intent);

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                                fbinterstitialAd.show();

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
                        startActivity(new Intent(Number_Locators.this, ISD_Code.class));
                    }

                }



            }
        });
    }

    @Override
    public void onBackPressed() {

        // Calls finish() directly rather than super.onBackPressed().
        finish();
    }

    @Override
    public void onResume() {

        super.onResume();
        // counter is a static field shared through NetworkHelper. It is raised on every resume of
        // this screen, including the first one after onCreate and each return from a target
        // screen. showPeriodicDialog is then called with this activity.
        NetworkHelper.counter ++;
        NetworkHelper.showPeriodicDialog(Number_Locators.this);
    }

    @Override
    public void onDestroy() {
        // fbadView exists only when Global.adNetwork was "1", hence the null check. It is destroyed
        // before super.onDestroy().
        if (fbadView != null) {
            fbadView.destroy();
        }
        if (fbinterstitialAd != null) {
            fbinterstitialAd.destroy();
        }
        super.onDestroy();
    }

}
