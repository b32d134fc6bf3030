/*
 * Puts up a banner for the current Global.adNetwork, fills three text views, and makes the back
 * control and back key call finish(). The texts are read only once in onCreate, so later changes
 * to those NetworkHelper fields don't reach a screen that is already open. Whichever screen sets
 * those fields must do so before starting this one. onResume raises the shared counter, and
 * onDestroy releases the com.facebook.ads banner.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import a.b.k.l;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.util.AdUtils;
import app.nav.clicks.NetworkHelper;

import b.d.b.a.a.d_2;
import b.d.b.a.a.e;
import b.d.b.a.a.f;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

/**
 * Shows the network, circle and number held in NetworkHelper's static fields of those names. No
 * intent extras are read, so it shows whatever those fields hold when onCreate runs.
 */
public class Show_MobileNumberLocator extends l {


    public TextView network;
    public TextView circle;
    public TextView number;

    public f bannerAdView;

    public ImageView back;


    public AdView fbadView;
    @Override
    public void onBackPressed() {
        // Calls finish() directly rather than super.onBackPressed().
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes before the findViewById calls, which would otherwise return null.
        setContentView(R.layout.show_mobile_number_locator);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        LinearLayout adContainer = findViewById(R.id.lay_adview);
        if (Global.adNetwork.equals("0")) {
            d_2 adRequest = AdUtils.createAdRequest();
            bannerAdView = new f(this);
            bannerAdView.setAdSize(e.g);
            bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_ID_6));
            adContainer.addView(bannerAdView);
            bannerAdView.a(adRequest);
        } else if (Global.adNetwork.equals("1")) {
            fbadView = new AdView(this, getResources().getString(R.string.fb_banner_placement), AdSize.BANNER_HEIGHT_50);
            adContainer.addView(fbadView);
            fbadView.loadAd();
            new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_placement));

        }

        network = findViewById(R.id.txt_mobile_network);
        // The field's value is taken at this moment. A null value leaves the view empty.
        network.setText(NetworkHelper.network);

        circle = findViewById(R.id.txt_mobile_circle);
        circle.setText(NetworkHelper.circle);

        number = findViewById(R.id.txt_mobile_number);
        number.setText(NetworkHelper.number);

        // This layout names its back control img_back, not back as on the other screens.
        back=findViewById(R.id.img_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    @Override
    public void onDestroy() {
        // fbadView exists only for Global.adNetwork "1", hence the null check before release.
        if (fbadView != null) {
            fbadView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Raised on every resume, as on the other screens, before showPeriodicDialog is called
        // with this activity.
        NetworkHelper.counter ++;
        NetworkHelper.showPeriodicDialog(Show_MobileNumberLocator.this);
    }

}
