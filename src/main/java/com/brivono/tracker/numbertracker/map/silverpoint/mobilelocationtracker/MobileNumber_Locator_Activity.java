/*
 * Lets the user type a phone number, checks it locally, sends it to a remote lookup and, on a
 * status of "200", stores up to three strings from the reply before opening
 * Show_MobileNumberLocator. onCreate picks one of two ad setups from Global.adNetwork: "0" uses
 * the f and i objects, "1" uses the com.facebook.ads classes, and any other value adds no ads. The
 * same value later decides which interstitial, if any, runs between a successful lookup and the
 * next screen. The result reaches that screen through the static NetworkHelper.number, network and
 * circle fields, which are always assigned just before startActivity. A non-cancelable progress
 * dialog covers the wait for the interstitial.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import a.b.k.l;
import app.nav.clicks.NetworkHelper;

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
import android.widget.Toast;

import b.b.f.c_2;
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

import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobileNumber_Locator_Activity extends l {
    public EditText numberField;
    public RelativeLayout numberDetailLayout;
    public f adBannerView;
    public ImageView backButton;
    public AdView fbBannerAd;
    public InterstitialAd fbInterstitialAd;

    /**
     * Results of the latest successful lookup. All three are reset to "" before each reply is
     * parsed, so a short data array leaves the missing ones empty rather than holding values from
     * an earlier lookup.
     */
    public String number = "";
    public String circle = "";
    public String network = "";

    /**
     * Created only when Global.adNetwork is "0" and otherwise left null, which is why lookupNumber
     * tests the same value before touching it.
     */
    public i interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number_locator_);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Both ad branches cast this view to LinearLayout, so the layout must declare lay_adview
        // as a LinearLayout or onCreate throws ClassCastException.
        View adContainer = findViewById(R.id.lay_adview);

        if (Global.adNetwork.equals("0")) {
            d_2 adRequest = new d_2.a_2().a();

            adBannerView = new f(this);
            adBannerView.setAdSize(e.g);
            adBannerView.setAdUnitId(getResources().getString(R.string.Banner_ID_9));


            ((LinearLayout) adContainer).addView(adBannerView);
            // This adRequest is used only for the banner; each successful lookup builds its own
            // d_2 for the interstitial.
            adBannerView.a(adRequest);

            // Only the unit id is set here; interstitialAd is not used again until a lookup
            // succeeds.
            interstitialAd = new i(this);
            interstitialAd.a(getResources().getString(R.string.Interstitial_ID_8));
        } else if (Global.adNetwork.equals("1")) {
            fbBannerAd = new AdView(this, getResources().getString(R.string.fb_banner_placement), AdSize.BANNER_HEIGHT_50);
            // Add the ad view to your activity layout
            ((LinearLayout) adContainer).addView(fbBannerAd);
            fbBannerAd.loadAd();
            // Created but not loaded here; loadAd runs once per successful lookup on this same
            // instance, each time with a new listener.
            fbInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_placement));
        }
        numberField = findViewById(R.id.edt_number);
        numberDetailLayout = findViewById(R.id.relative_number_detail);

        // Checks connectivity first, then validates the typed text. Only a number that passes
        // isValidNumber triggers a network lookup; any other input gets an error shown on the
        // field.
        numberDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!NetworkHelper.isNetworkAvailable(MobileNumber_Locator_Activity.this)) {
                    NetworkHelper.showNoInternetDialog(MobileNumber_Locator_Activity.this);
                } else {
                    if (isValidNumber(numberField.getText().toString())) {
                        lookupNumber();
                    } else
                        numberField.setError("Phone Number is not valid");
                }
            }
        });

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Sends the text of numberField to the lookup service and handles the reply asynchronously in
     * the c_2 callback. Nothing is returned, and every visible effect (navigation, toasts) happens
     * inside that callback.
     */
    public final void lookupNumber() {
        String url = "https://lookup.example/service/mobileCircle.php?mobileNumber=";

        // The logged URL has the number appended, but the request is built from the bare URL and
        // carries the number in the builder's j map under the key mobileNumber.
        Log.e("LLLLL_URL: ", url + numberField.getText().toString());

        b.b.b.a_2.g requestBuilder = new b.b.b.a_2.g(url);

        requestBuilder.j.put("mobileNumber", numberField.getText().toString());

        requestBuilder.a = b.b.b.f.IMMEDIATE;

        // The request is created from the builder, so the map entry and the field a must be set
        // before this line.
        b.b.b.a_2 request = new b.b.b.a_2(requestBuilder);

        request.a(new c_2() {
            @Override
            public void a(JSONObject jsonObject) {
                Log.e("data_Response: ", " " + jsonObject.toString());
                try {
                    // A reply without a status key throws JSONException and ends in the toast in
                    // the catch block. A status other than "200" falls through silently, with no
                    // dialog, toast or navigation.
                    String status = jsonObject.getString("status");

                    if (status.equals("200")) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        number = network = circle = "";
                        // Takes elements 0, 1 and 2 of data as number, network and circle when
                        // present and ignores any beyond them. For example, a two-element array
                        // sets number and network and leaves circle as "".
                        for (int i = 0; i < data.length(); i++) {
                            if (i == 0) {
                                number = data.getString(0);
                            }
                            if (i == 1) {
                                network = data.getString(1);
                            }
                            if (i == 2) {
                                circle = data.getString(2);
                            }
                        }

                        // Not cancelable, so the user cannot close it while waiting. Each ad path
                        // below dismisses it once the ad is ready, fails, or is skipped.
                        final ProgressDialog progressDialog = new ProgressDialog(MobileNumber_Locator_Activity.this, R.style.MyAlertDialogStyle);
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();


                        if (Global.adNetwork.equals("0")) {
                            d_2 adRequest = new d_2.a_2().a();
                            // request a new interstitial
                            interstitialAd.a_4.a(adRequest.a);

                            // Callback d dismisses the dialog and calls interstitialAd.a_4.b().
                            // Callback a(int) dismisses it and navigates at once. Callback a()
                            // navigates without touching the dialog.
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
                                    Intent intent = new Intent(MobileNumber_Locator_Activity.this, Show_MobileNumberLocator.class);
                                    // The next screen gets its data through these static
                                    // NetworkHelper fields, not through intent extras. Clearing
                                    // numberField afterwards leaves the form empty when the user
                                    // comes back.
                                    NetworkHelper.number = number;
                                    NetworkHelper.network = network;
                                    NetworkHelper.circle = circle;
                                    startActivity(intent);
                                    numberField.setText("");
                                }

                                @Override
                                public void a(int i) {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Intent intent = new Intent(MobileNumber_Locator_Activity.this, Show_MobileNumberLocator.class);
                                    NetworkHelper.number = number;
                                    NetworkHelper.network = network;
                                    NetworkHelper.circle = circle;
                                    startActivity(intent);
                                    numberField.setText("");
                                }
                            });
                        } else if (Global.adNetwork.equals("1")) {
                            // load the ad
                            fbInterstitialAd.loadAd();
                            // The listener captures this lookup's progressDialog. onAdLoaded
                            // dismisses it and shows the ad, onError dismisses it and navigates,
                            // and onInterstitialDismissed navigates after the user closes the
                            // shown ad. The displayed, clicked and impression callbacks do
                            // nothing.
                            fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    Intent intent = new Intent(MobileNumber_Locator_Activity.this, Show_MobileNumberLocator.class);
                                    NetworkHelper.number = number;
                                    NetworkHelper.network = network;
                                    NetworkHelper.circle = circle;
                                    startActivity(intent);
                                    numberField.setText("");
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Intent intent = new Intent(MobileNumber_Locator_Activity.this, Show_MobileNumberLocator.class);
                                    NetworkHelper.number = number;
                                    NetworkHelper.network = network;
                                    NetworkHelper.circle = circle;
                                    startActivity(intent);
                                    numberField.setText("");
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
                            // Uses the same hand-over as the ad paths, but at once, because there
                            // is no interstitial to wait for.
                            Intent intent = new Intent(MobileNumber_Locator_Activity.this, Show_MobileNumberLocator.class);
                            NetworkHelper.number = number;
                            NetworkHelper.network = network;
                            NetworkHelper.circle = circle;
                            startActivity(intent);
                            numberField.setText("");
                        }
                    }
                } catch (JSONException e) {
                    // Reached when status, data or an array element cannot be read, for example
                    // when data is not a JSON array. The user sees a short toast and stays on this
                    // screen with the number still typed.
                    e.printStackTrace();
                    Log.e("LLL_Error: ", "Exception : " + e.getMessage());
                    Toast.makeText(MobileNumber_Locator_Activity.this, "Unable to read the lookup result", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void a(b.b.d.a_2 exception) {
                Log.e("LLL_Error: ", exception.b);
                Log.e("LLL_Error: ", exception.getMessage());
                Toast.makeText(MobileNumber_Locator_Activity.this, "Lookup failed, please try again", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Accepts an optional leading "+" followed only by digits, with a total length of 10 to 13
     * characters where the "+" counts. For example, "0123456789" (10) and "+001234567890" (13)
     * pass, while "012345678" (9), "0123-456789" and an empty string fail. Pattern.matches must
     * fit the whole string, so a "+" anywhere but first fails.
     */
    public final boolean isValidNumber(String target) {
        if (!Pattern.matches("\\+?[0-9]+", target))
            return false;

        if (target.length() < 10 || target.length() > 13)
            return false;

        return true;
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
        // Increments a shared static counter on every return to this screen, before handing this
        // activity to NetworkHelper.showPeriodicDialog.
        NetworkHelper.counter++;

        NetworkHelper.showPeriodicDialog(MobileNumber_Locator_Activity.this);

    }

}
