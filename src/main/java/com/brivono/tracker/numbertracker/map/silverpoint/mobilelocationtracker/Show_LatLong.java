/*
 * Displays a latitude and longitude from the launching intent and, depending on which screen
 * opened it, offers a row that leads to Show_Address. The "Activity" extra is stored in source,
 * which then controls two things: whether the address row is visible and whether back finishes the
 * screen. Tapping the address row runs the same flow as the menu screen: a connectivity check, a
 * non-cancelable dialog, then an interstitial. Every exit from that flow forwards the "address"
 * extra to Show_Address under the key "addrs". onDestroy releases the com.facebook.ads objects.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class Show_LatLong extends l {
    public RelativeLayout address;
    public TextView latitude;
    public TextView longitude;
    public ImageView back;
    /**
     * Holds "" until onCreate copies the "Activity" extra into it. Its value then sets the address
     * row's visibility and decides whether back finishes the screen.
     */
    public String source = "";
    public f bannerAd;

    /**
     * Created in onCreate for network "0" and given a request only when the address row is tapped.
     */
    public i interstitialAd;

    public AdView fbadView;
    public InterstitialAd fbinterstitialAd;


    @Override
    public void onBackPressed() {
     // Back finishes only when source is "Live Mobile Location", "GPS Coordinates" or "Live Address".
     // For any other value it does nothing, and super.onBackPressed() is never called.
     if(source.equals("Live Mobile Location"))
     {
         finish();
     }
     else
     {
         if(source.equals("GPS Coordinates"))
         {
             finish();
         }
         else
         {
             if(source.equals("Live Address"))
             {
                 finish();
             }
         }

     }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lat_long_show_);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Bundle bundle = getIntent().getExtras();
        // Bundle.getDouble returns 0.0 for a missing key, so an intent without coordinates shows
        // "0.0" instead of failing.
        double lat = bundle.getDouble("latitude");
        double lng = bundle.getDouble("longitude");
        // The click callbacks below capture addressLine and forward it unchanged. It is null if
        // the "address" extra is absent.
        String addressLine = bundle.getString("address");
        // The "Activity" extra must be present: it is copied into source, and source.equals would
        // throw on null.
        String sourceName = bundle.getString("Activity");
        LinearLayout adContainer = findViewById(R.id.lay_adview);
        if (Global.adNetwork.equals("0")) {
            d_2 adRequest = AdUtils.createAdRequest();
            bannerAd = new f(this);
            bannerAd.setAdSize(e.g);
            bannerAd.setAdUnitId(getResources().getString(R.string.Banner_ID_1));
            adContainer.addView(bannerAd);
            bannerAd.a(adRequest);
            interstitialAd = new i(this);
            interstitialAd.a(getResources().getString(R.string.Interstitial_ID_7));
        } else if (Global.adNetwork.equals("1")) {
            fbadView = new AdView(this, getResources().getString(R.string.fb_banner_placement), AdSize.BANNER_HEIGHT_50);
            adContainer.addView(fbadView);
            fbadView.loadAd();
            fbinterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_placement));

        }

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, so the back image does nothing in exactly the cases
                // where the system back key does nothing.
                onBackPressed();


            }
        });

        address = findViewById(R.id.address);

        latitude = findViewById(R.id.txt_latitude);
        // String.valueOf uses Java's default double text: 19.076 shows as "19.076", but 0.0001
        // shows as "1.0E-4".
        latitude.setText(String.valueOf(lat));

        longitude = findViewById(R.id.txt_longitude);
        longitude.setText(String.valueOf(lng));

        source = sourceName;

        // For example, "GPS Coordinates" hides the row, so its click handler can't be reached.
        // "Live Mobile Location" and "Live Address" show it, and any other value keeps the
        // layout's own visibility.
        if (source.equals("Live Mobile Location")) {

            address.setVisibility(View.VISIBLE);

        }
        else
        {
            if(source.equals("GPS Coordinates"))
            {
                address.setVisibility(View.GONE);

            }
            else if(source.equals("Live Address"))
            {
                address.setVisibility(View.VISIBLE);

            }
        }



        // Same flow as the menu screen's rows, with Show_Address as the target and addressLine
        // attached as "addrs" on every path that opens it.
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkHelper.isNetworkAvailable(Show_LatLong.this)) {
                    NetworkHelper.showNoInternetDialog(Show_LatLong.this);
                } else {
                    final ProgressDialog progressDialog = new ProgressDialog(Show_LatLong.this, R.style.MyAlertDialogStyle);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // interstitialAd is non-null here only if Global.adNetwork was also "0" during
                    // onCreate.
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
                                Intent intent = new Intent(Show_LatLong.this, Show_Address.class);
                                // Show_Address reads this exact key with getString, so the two key
                                // names must match.
                                intent.putExtra("addrs", addressLine);
                                startActivity(intent);

                            }

                            @Override
                            public void a(int errorCode) {
                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                                Intent intent = new Intent(Show_LatLong.this, Show_Address.class);
                                intent.putExtra("addrs", addressLine);
                                startActivity(intent);
                            }
                        });
                    } else if (Global.adNetwork.equals("1")) {
                        fbinterstitialAd.loadAd();

                        // fbinterstitialAd is reused across taps, and this call replaces the
                        // listener from any earlier tap, so the newest dialog is the one that gets
                        // closed.
                        fbinterstitialAd.setAdListener(new  InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                Intent intent= new Intent(Show_LatLong.this,Show_Address.class);
                                intent.putExtra("addrs",addressLine);
                                startActivity(intent);

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                                Intent intent=new Intent(Show_LatLong.this, Show_Address.class);
                                intent.putExtra("addrs", addressLine);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                                // The dialog is dismissed before show(), and
                                // onInterstitialDismissed then opens Show_Address.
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
                        Intent intent = new Intent(Show_LatLong.this, Show_Address.class);
                        intent.putExtra("addrs", addressLine);
                        startActivity(intent);
                    }

                }

            }
        });

    }

    @Override
    public void onResume() {

        super.onResume();

        NetworkHelper.counter++;
        // The counter goes up on every resume, including each return from Show_Address.
        NetworkHelper.showPeriodicDialog(Show_LatLong.this);
    }

    @Override
    public void onDestroy() {
        // Both objects are released before super.onDestroy(). Each is null unless Global.adNetwork
        // was "1".
        if (fbadView != null) {
            fbadView.destroy();
        }
        if (fbinterstitialAd != null) {
            fbinterstitialAd.destroy();
        }
        super.onDestroy();
    }

}
