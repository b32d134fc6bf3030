/*
 * Shows a menu of three entries, each leading to another screen: Number_Locators,
 * LIVE_Mobile_Location_Activity and LIVE_Address_Activity, which also receives an "Activityfrom"
 * extra of "Mobile_Location". onCreate sets up a banner and an interstitial according to
 * Global.adNetwork: "0" uses the f and i objects, "1" uses the com.facebook.ads classes, and any
 * other value shows no ads. Every entry follows the same sequence: check connectivity, show a
 * non-cancelable progress dialog, try an interstitial, and open the target screen when the ad is
 * closed or fails. The interstitial objects are fields shared by all three entries, and each tap
 * replaces their listener, so the latest tap decides where navigation goes.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import a.b.k.l;
import app.nav.clicks.NetworkHelper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
 * Keeps no data of its own and passes nothing to Number_Locators or LIVE_Mobile_Location_Activity;
 * it only routes the user onward, with an ad shown on the way.
 */
public class Mobile_Location extends l {
    public ImageView backButton;

    /**
     * The three clickable entries. Each gets its own listener in onCreate, and the listeners
     * differ only in the target activity and, for liveAddressLayout, the extra added to the
     * Intent.
     */
    public LinearLayout liveAddressLayout;
    public LinearLayout liveMobileLocationLayout;
    public LinearLayout mobileNumberLocatorLayout;

    /**
     * Created in onCreate. Only the pair matching Global.adNetwork is ever non-null, so every
     * click handler tests the same value before using them.
     */
    public f adBannerView;
    public AdView fbBannerAd;
    public i interstitialAd;
    public InterstitialAd fbInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile__location);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Both ad branches cast this view to LinearLayout, so the layout must declare lay_adview
        // as a LinearLayout or onCreate throws ClassCastException.
        View adContainer = findViewById(R.id.lay_adview);

        // Uses the Banner_ID_2 and Interstitial_ID_2 resources, which are separate from the ids on
        // the number locator screen.
        if (Global.adNetwork.equals("0")) {
            d_2 adRequest = new d_2.a_2().a();

            adBannerView = new f(this);
            adBannerView.setAdSize(e.g);
            adBannerView.setAdUnitId(getResources().getString(R.string.Banner_ID_2));


            ((LinearLayout) adContainer).addView(adBannerView);
            adBannerView.a(adRequest);

            interstitialAd = new i(this);
            interstitialAd.a(getResources().getString(R.string.Interstitial_ID_2));
        } else if (Global.adNetwork.equals("1")) {
            fbBannerAd = new AdView(this, getResources().getString(R.string.fb_banner_placement), AdSize.BANNER_HEIGHT_50);
            // Add the ad view to your activity layout
            ((LinearLayout) adContainer).addView(fbBannerAd);
            fbBannerAd.loadAd();
            // Created once and not loaded here; each tap on an entry calls loadAd on this same
            // instance.
            fbInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_placement));
        }
        mobileNumberLocatorLayout = findViewById(R.id.txt_Mobile_Number_Locator);
        mobileNumberLocatorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection, the no-internet dialog is shown and no progress dialog, ad
                // or navigation follows.
                if (!NetworkHelper.isNetworkAvailable(Mobile_Location.this)) {
                    NetworkHelper.showNoInternetDialog(Mobile_Location.this);
                } else {
                    // A new dialog is created for each tap, and the callbacks below close over
                    // this one. It is not cancelable, so each branch dismisses it once the ad is
                    // ready, fails, or is skipped.
                    final ProgressDialog progressDialog = new ProgressDialog(Mobile_Location.this, R.style.MyAlertDialogStyle);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    // Built per tap and passed to interstitialAd.a_4.a, so no d_2 is shared
                    // between taps or entries.
                    if (Global.adNetwork.equals("0")) {
                        d_2 adRequest = new d_2.a_2().a();
                        // request a new interstitial
                        interstitialAd.a_4.a(adRequest.a);

                        // Callback d dismisses the dialog and calls interstitialAd.a_4.b().
                        // Callback a(int) dismisses it and opens Number_Locators at once. Callback
                        // a() opens Number_Locators without touching the dialog.
                        interstitialAd.a(new b_2() {
                            @Override
                            public void d() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // show the loaded interstitial
                                interstitialAd.a_4.b();
                            }

                            @Override
                            public void a() {
                                Intent intent = new Intent(Mobile_Location.this, Number_Locators.class);
                                startActivity(intent);
                            }

                            @Override
                            public void a(int i) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Intent intent = new Intent(Mobile_Location.this, Number_Locators.class);
                                startActivity(intent);
                            }
                        });
                    } else if (Global.adNetwork.equals("1")) {
                        // load the ad
                        fbInterstitialAd.loadAd();
                        // setAdListener replaces whatever listener an earlier tap on any entry
                        // attached, so these callbacks use this tap's target and progressDialog.
                        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            // Navigation after the user closes a shown ad; onAdLoaded has already
                            // dismissed the dialog by then.
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                Intent intent = new Intent(Mobile_Location.this, Number_Locators.class);
                                startActivity(intent);
                            }

                            // A failed load still reaches Number_Locators, so an ad problem does
                            // not stop the user from moving on.
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Intent intent = new Intent(Mobile_Location.this, Number_Locators.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // Show the ad when it's done loading.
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
                        startActivity(new Intent(Mobile_Location.this, Number_Locators.class));
                    }
                }
            }
        });

        // Follows the same sequence as the number locator entry, with
        // LIVE_Mobile_Location_Activity as the target in every branch.
        liveMobileLocationLayout = findViewById(R.id.txt_Live_Mobile_Location);
        liveMobileLocationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same connectivity gate as the first entry; nothing else happens while offline.
                if (!NetworkHelper.isNetworkAvailable(Mobile_Location.this)) {
                    NetworkHelper.showNoInternetDialog(Mobile_Location.this);
                } else {

                    // A separate dialog from the other entries, so dismissing it here never
                    // affects a dialog created by another tap.
                    final ProgressDialog progressDialog = new ProgressDialog(Mobile_Location.this, R.style.MyAlertDialogStyle);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    if (Global.adNetwork.equals("0")) {
                        d_2 adRequest = new d_2.a_2().a();
                        // request a new interstitial
                        interstitialAd.a_4.a(adRequest.a);

                        // Same three callbacks as the first entry: only d and a(int) dismiss the
                        // dialog, while a() and a(int) both open LIVE_Mobile_Location_Activity.
                        interstitialAd.a(new b_2() {
                            @Override
                            public void d() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // show the loaded interstitial
                                interstitialAd.a_4.b();
                            }

                            @Override
                            public void a() {
                                Intent intent = new Intent(Mobile_Location.this, LIVE_Mobile_Location_Activity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void a(int i) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Intent intent = new Intent(Mobile_Location.this, LIVE_Mobile_Location_Activity.class);
                                startActivity(intent);
                            }
                        });
                    } else if (Global.adNetwork.equals("1")) {
                        // load the ad
                        fbInterstitialAd.loadAd();
                        // Same listener shape as the first entry, with
                        // LIVE_Mobile_Location_Activity as the destination.
                        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            // Runs after the user closes the shown ad; no dialog handling is
                            // needed because onAdLoaded has already dismissed it.
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                Intent intent = new Intent(Mobile_Location.this, LIVE_Mobile_Location_Activity.class);
                                startActivity(intent);
                            }

                            // Opens the target even when the ad fails, after closing the dialog.
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Intent intent = new Intent(Mobile_Location.this, LIVE_Mobile_Location_Activity.class);
                                startActivity(intent);
                            }

                            // Dismisses the dialog, then shows the ad;
                            // LIVE_Mobile_Location_Activity opens only from
                            // onInterstitialDismissed afterwards.
                            @Override
                            public void onAdLoaded(Ad ad) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // Show the ad when it's done loading.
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
                        startActivity(new Intent(Mobile_Location.this, LIVE_Mobile_Location_Activity.class));
                    }
                }
            }
        });

        // Delegates to onBackPressed, which only finishes this activity.
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The only entry that adds an extra: every path puts "Activityfrom" = "Mobile_Location" on
        // the Intent before starting LIVE_Address_Activity, including the no-ads branch.
        liveAddressLayout = findViewById(R.id.txt_Live_Address);
        liveAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same connectivity gate as the other entries.
                if (!NetworkHelper.isNetworkAvailable(Mobile_Location.this)) {
                    NetworkHelper.showNoInternetDialog(Mobile_Location.this);
                } else {

                    // A new dialog per tap, captured by the callbacks below.
                    final ProgressDialog progressDialog = new ProgressDialog(Mobile_Location.this, R.style.MyAlertDialogStyle);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    if (Global.adNetwork.equals("0")) {
                        d_2 adRequest = new d_2.a_2().a();
                        // request a new interstitial
                        interstitialAd.a_4.a(adRequest.a);

                        // Same callback roles as the other entries: d dismisses and calls
                        // interstitialAd.a_4.b(), a(int) dismisses and navigates, a() only
                        // navigates.
                        interstitialAd.a(new b_2() {
                            @Override
                            public void d() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // show the loaded interstitial
                                interstitialAd.a_4.b();
                            }

                            @Override
                            public void a() {
                                Intent intent = new Intent(Mobile_Location.this, LIVE_Address_Activity.class);
                                // Each navigation path builds its own Intent, so the extra is
                                // added separately in all five places; a new path must add it too,
                                // or LIVE_Address_Activity starts without it.
                                intent.putExtra("Activityfrom", "Mobile_Location");
                                startActivity(intent);
                            }

                            // Dismisses the dialog, then navigates with the same extra as a().
                            @Override
                            public void a(int i) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Intent intent = new Intent(Mobile_Location.this, LIVE_Address_Activity.class);
                                intent.putExtra("Activityfrom", "Mobile_Location");
                                startActivity(intent);
                            }
                        });
                    } else if (Global.adNetwork.equals("1")) {
                        // load the ad
                        fbInterstitialAd.loadAd();
                        // Replaces the listener left by any earlier tap, pointing all navigation
                        // at LIVE_Address_Activity with the extra.
                        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            // Runs after the user closes the shown ad; the dialog was already
                            // dismissed in onAdLoaded.
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                Intent intent = new Intent(Mobile_Location.this, LIVE_Address_Activity.class);
                                intent.putExtra("Activityfrom", "Mobile_Location");
                                startActivity(intent);
                            }

                            // A failed load still opens LIVE_Address_Activity with the same extra.
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Intent intent = new Intent(Mobile_Location.this, LIVE_Address_Activity.class);
                                intent.putExtra("Activityfrom", "Mobile_Location");
                                startActivity(intent);
                            }

                            // Dismisses the dialog before showing the ad; navigation waits for
                            // onInterstitialDismissed.
                            @Override
                            public void onAdLoaded(Ad ad) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // Show the ad when it's done loading.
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
                        // Skipping the ad still sends the same extra, so LIVE_Address_Activity
                        // receives the same input whichever path led there.
                        Intent intent = new Intent(Mobile_Location.this, LIVE_Address_Activity.class);
                        intent.putExtra("Activityfrom", "Mobile_Location");
                        startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        if (fbBannerAd != null) {
            fbBannerAd.destroy();
        }
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Increments the same static counter as the number locator screen on every resume, so both
        // screens add to one shared count before NetworkHelper.showPeriodicDialog is called.
        NetworkHelper.counter++;

        NetworkHelper.showPeriodicDialog(Mobile_Location.this);

    }

}
