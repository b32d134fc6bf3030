/*
 * Lets the user look up a country by name or calling code and opens Show_ISDCodeName with the
 * match. onCreate submits a request for the country data, typed as a JSON array, with an
 * IsdCodeLoader as its listener; the loader also receives the activity and the loading dialog.
 * onCreate also builds a banner and an interstitial for whichever network Global.adNetwork
 * selects. A click on the detail layout checks connectivity and input, then scans countryList into
 * selectedName and selectedCode. It then runs the interstitial, whose callbacks start the result
 * screen. The interstitial objects must exist before any click, because the click handler reuses
 * them.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import app.common.util.AdUtils;
import app.nav.clicks.CountryItem;
import app.nav.clicks.IsdCodeLoader;
import app.nav.clicks.NetworkHelper;
import a.b.k.l;
import a.b.k.v;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import b.b.b.h;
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

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ISD_Code extends l {

    public ImageView backButton;

    /**
     * This class only reads the list, never adds to it; while it is null or empty, a click that
     * passes the input checks does nothing, not even show a dialog.
     */
    public List<CountryItem> countryList = new ArrayList<>();
    public EditText countryInput;
    public RelativeLayout detailLayout;
    /**
     * Written by the scan in the click handler and read later, when an ad callback builds the
     * intent; both hold "NA" when no entry matched.
     */
    public String selectedName = "", selectedCode = "";

    /**
     * Only the pair for the active Global.adNetwork value is created in onCreate, so the other two
     * fields stay null.
     */
    public i interstitialAd;
    public AdView adView;
    public InterstitialAd fbInterstitialAd;
    public f bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isdcode);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The dialog cannot be cancelled and nothing in this class dismisses it; IsdCodeLoader is
        // the only holder of it, so closing it is up to the loader.
        final ProgressDialog progressDialog = new ProgressDialog(ISD_Code.this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        String url = "https://restcountries.eu/rest/v2/all";
        Log.e("LLLLL_URL: ", url);
        // The request gets IMMEDIATE, then its response type and the loader as its listener, all
        // assigned before it is passed to b.b.g.b_2.a() so they are in place when it is submitted.
        b.b.b.a_2.f requestBuilder = v.h(url);
        requestBuilder.a(b.b.b.f.IMMEDIATE);
        b.b.b.a_2 request = requestBuilder.a();

        IsdCodeLoader countryCodesListener = new IsdCodeLoader(ISD_Code.this, progressDialog);
        request.f_2 = h.JSON_ARRAY;
        request.y = countryCodesListener;
        b.b.g.b_2.a().a(request);

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayout adContainer = findViewById(R.id.lay_adview);
        // Ads are created only when Global.adNetwork is "0" or "1". The click handler uses the same two
        // branches, so it loads the interstitial built here.
        if (Global.adNetwork.equals("0")) {

            d_2 adRequest = AdUtils.createAdRequest();

            bannerAd = new f(this);
            bannerAd.setAdSize(e.g);
            bannerAd.setAdUnitId(getResources().getString(R.string.Banner_ID_7));
            adContainer.addView(bannerAd);
            bannerAd.a(adRequest);

            interstitialAd = new i(this);
            interstitialAd.a(getResources().getString(R.string.Interstitial_ID_9));

        } else if (Global.adNetwork.equals("1")) {

            adView = new AdView(this, getResources().getString(R.string.fb_banner_placement), AdSize.BANNER_HEIGHT_50);
            adContainer.addView(adView);
            adView.loadAd();
            fbInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_placement));

        }

        countryInput = findViewById(R.id.actv);
        detailLayout = findViewById(R.id.relative_detail);
        detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a network only the no-internet dialog appears; no lookup, dialog or ad
                // starts.
                if (!NetworkHelper.isNetworkAvailable(ISD_Code.this)) {
                    NetworkHelper.showNoInternetDialog(ISD_Code.this);
                } else {

                    // Only an exactly empty field is rejected, so input of just spaces passes and
                    // then matches nothing, ending as "NA".
                    if (countryInput.getText().toString().equals("")) {
                        countryInput.setError("Enter ISD Code or Name");
                    } else {

                        if (countryList != null && countryList.size() > 0) {

                            // Each entry that does not match overwrites both fields with "NA" and
                            // a match breaks out, so after the loop they hold the first match or
                            // "NA"; with entries India/91 then Japan/81, input "81" sets "NA" at
                            // India, then sets Japan and 81 and stops.
                            for (int i = 0; i < countryList.size(); i++) {

                                // Input with digits is matched against the calling code, otherwise against the country name
                                String text = countryInput.getText().toString();
                                // A digit anywhere in the input selects code matching, so "+91" is
                                // compared whole with callingCode and equals a stored "91" only if
                                // that stored value is also "+91"; text without digits compares
                                // names ignoring case, so "india" matches "India" but "ind"
                                // matches nothing.
                                Pattern p = Pattern.compile("[0-9]");
                                Matcher m = p.matcher(text);
                                if (m.find()) {

                                    if (countryInput.getText().toString().toLowerCase().equals(countryList.get(i).callingCode.toLowerCase())) {
                                        selectedName = countryList.get(i).name;
                                        selectedCode = countryList.get(i).callingCode;
                                        break;
                                    } else {
                                        selectedName = "NA";
                                        selectedCode = "NA";

                                    }

                                } else {

                                    if (countryInput.getText().toString().toLowerCase().equals(countryList.get(i).name.toLowerCase())) {
                                        selectedCode = countryList.get(i).callingCode;
                                        selectedName = countryList.get(i).name;
                                        break;
                                    } else {
                                        selectedCode = "NA";
                                        selectedName = "NA";
                                    }
                                }

                            }

                            // A second, local dialog covers the wait for the ad; each branch below
                            // dismisses it in its own callbacks or straight away.
                            final ProgressDialog progressDialog = new ProgressDialog(ISD_Code.this, R.style.MyAlertDialogStyle);
                            progressDialog.setMessage("Loading...");
                            progressDialog.setCancelable(false);
                            progressDialog.show();

                            if (Global.adNetwork.equals("0")) {

                                // A new request is created per click and its a field is handed to
                                // the interstitial built in onCreate. In the listener, d()
                                // dismisses the dialog before calling a_4.b(); a(int) dismisses it
                                // and opens the result; a() opens the result without touching the
                                // dialog.
                                d_2 adRequest = AdUtils.createAdRequest();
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
                                        Intent intent = new Intent(ISD_Code.this, Show_ISDCodeName.class);
                                        // The extras read selectedName and selectedCode when the
                                        // callback runs, not when the click happened.
                                        intent.putExtra("Country_Name", selectedName);
                                        intent.putExtra("Country_Code", selectedCode);
                                        startActivity(intent);
                                        // Clearing the field after starting the result screen
                                        // means the user returns to an empty input.
                                        countryInput.setText("");

                                    }


                                    @Override
                                    public void a() {

                                        Intent intent = new Intent(ISD_Code.this, Show_ISDCodeName.class);
                                        intent.putExtra("Country_Name", selectedName);
                                        intent.putExtra("Country_Code", selectedCode);
                                        startActivity(intent);
                                        countryInput.setText("");
                                    }
                                });

                            } else if (Global.adNetwork.equals("1")) {


                                // The listener is attached right after loadAd. onAdLoaded
                                // dismisses the dialog and shows the ad, and the result screen
                                // opens only from onInterstitialDismissed or, if loading fails,
                                // from onError.
                                fbInterstitialAd.loadAd();

                                fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                                    @Override
                                    public void onInterstitialDisplayed(Ad ad) {

                                    }

                                    @Override
                                    public void onInterstitialDismissed(Ad ad) {

                                        Intent intent = new Intent(ISD_Code.this, Show_ISDCodeName.class);
                                        intent.putExtra("Country_Name", selectedName);
                                        intent.putExtra("Country_Code", selectedCode);
                                        startActivity(intent);
                                        countryInput.setText("");

                                    }

                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        if (progressDialog != null && progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                        Intent intent = new Intent(ISD_Code.this, Show_ISDCodeName.class);
                                        intent.putExtra("Country_Name", selectedName);
                                        intent.putExtra("Country_Code", selectedCode);
                                        startActivity(intent);
                                        countryInput.setText("");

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
                                Intent intent = new Intent(ISD_Code.this, Show_ISDCodeName.class);
                                intent.putExtra("Country_Name", selectedName);
                                intent.putExtra("Country_Code", selectedCode);
                                startActivity(intent);
                                countryInput.setText("");
                            }

                        }
                    }
                }

            }
        });


    }


    @Override
    public void onDestroy() {
        // adView is created only when Global.adNetwork is "1", hence the null check.
        if (adView != null) {
            adView.destroy();
        }
        // fbInterstitialAd likewise exists only for network "1".
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * The on-screen back icon routes here too, so both just finish this activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
