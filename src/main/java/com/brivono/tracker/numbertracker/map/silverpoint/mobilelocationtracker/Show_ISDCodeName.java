/*
 * Shows a country dialing code and country name passed in the intent extras "Country_Code" and
 * "Country_Name". onCreate first sets up the banner for the current Global.adNetwork, then fills
 * two text views from the extras and makes back call finish(). onResume raises the shared
 * NetworkHelper counter, and onDestroy releases the com.facebook.ads banner if one was made.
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

public class Show_ISDCodeName extends l {

    public TextView country_code;
    public TextView country_name;
    public ImageView back;
    public f bannerAd;


    public AdView fbadView;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isdcode_name_show);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        LinearLayout adContainer = findViewById(R.id.lay_adview);

        // Only "0" and "1" set up an ad. For any other value both bannerAd and fbadView stay null,
        // which onDestroy tolerates.
        if (Global.adNetwork.equals("0")) {
            d_2 adRequest = AdUtils.createAdRequest();
            bannerAd = new f(this);
            bannerAd.setAdSize(e.g);
            bannerAd.setAdUnitId(getResources().getString(R.string.Banner_ID_0));
            adContainer.addView(bannerAd);
            bannerAd.a(adRequest);
        } else if (Global.adNetwork.equals("1")) {
            fbadView = new AdView(this, getResources().getString(R.string.fb_banner_placement), AdSize.BANNER_HEIGHT_50);
            adContainer.addView(fbadView);
            fbadView.loadAd();
            new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_placement));

        }


        // getExtras returns null when the intent carries no extras, so the launcher must supply
        // some. A missing key only makes getString return null, which leaves that text view empty.
        Bundle bundle = getIntent().getExtras();
        String countryCode = bundle.getString("Country_Code");
        String countryName = bundle.getString("Country_Name");
        country_code = findViewById(R.id.txt_country_code);
        country_code.setText(countryCode);

        country_name = findViewById(R.id.txt_country_name);
        country_name.setText(countryName);

        back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume () {

        super.onResume();
        // The shared counter goes up on each resume, and then showPeriodicDialog gets this screen.
        NetworkHelper.counter++;
        NetworkHelper.showPeriodicDialog(Show_ISDCodeName.this);
    }

    @Override
    public void onDestroy() {
        // Only the banner view is released. It is null unless Global.adNetwork was "1".
        if (fbadView != null) {
            fbadView.destroy();
        }
        super.onDestroy();
    }

}
