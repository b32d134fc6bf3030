/*
 * Displays an address string taken from the launching intent and lets the user share it as plain
 * text. onCreate sets up a banner for Global.adNetwork "0" or "1", then reads the "addrs" extra
 * into a local. It wires the back control and the share control, and the share click handler
 * captures that local. onResume raises NetworkHelper.counter as the other screens do, and
 * onDestroy releases the com.facebook.ads banner.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import a.b.k.l;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.util.AdUtils;

import b.d.b.a.a.d_2;
import b.d.b.a.a.e;
import b.d.b.a.a.f;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.nav.clicks.NetworkHelper;

public class Show_Address extends l {

    public RelativeLayout share;

    /**
     * Set only when Global.adNetwork is "0".
     */
    public f bannerAd;

    public ImageView back;

    public TextView address;


    public AdView fbadView;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_address_);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        LinearLayout adContainer = findViewById(R.id.lay_adview);
        if (Global.adNetwork.equals("0")) {
            d_2 adRequest = AdUtils.createAdRequest();
            bannerAd = new f(this);
            bannerAd.setAdSize(e.g);
            bannerAd.setAdUnitId(getResources().getString(R.string.Banner_ID_2));
            adContainer.addView(bannerAd);
            bannerAd.a(adRequest);
        } else if (Global.adNetwork.equals("1")) {
            fbadView = new AdView(this, getResources().getString(R.string.fb_banner_placement), AdSize.BANNER_HEIGHT_50);
            adContainer.addView(fbadView);
            fbadView.loadAd();

        }



        // The launching intent must carry extras, since getExtras() is used without a check.
        // Show_LatLong puts the address under "addrs"; if that key is missing, addressLine is null
        // and the text view shows nothing.
        Bundle bundle=getIntent().getExtras();
        String addressLine =bundle.getString("addrs");

        address=findViewById(R.id.txt_address);
        address.setText(addressLine);

        back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this screen, returning to whichever screen is below it on the back
                // stack.
                finish();
            }
        });

     share=findViewById(R.id.relative_share);
     share.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            try
            {

                // ACTION_SEND with type text/plain offers the text to apps that accept plain text.
                // createChooser makes the system show a picker.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                // Java string joining turns a null addressLine into the word "null" in the shared
                // text.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\n" + addressLine + "\n\n"
                        + "Let me recommend you this application" + " - " + getResources().getString(R.string.app_name) + "\n\n"
                        + "https://play.google.com/store/apps/details?id=com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker" + "\n");
                // The catch swallows any exception from building or starting the chooser, so a
                // failed share leaves the user on this screen with no message.
                startActivity(Intent.createChooser(sendIntent,"choose one"));
            }
            catch(Exception e)
            {

                /* Exception Handler */

            }
         }


     });


    }
    @Override
    public void onResume() {

        super.onResume();
        NetworkHelper.counter ++;
        // Counts this resume in the shared NetworkHelper.counter before showPeriodicDialog is
        // given this activity.
        NetworkHelper.showPeriodicDialog(Show_Address.this);
    }

    @Override
    public void onDestroy() {
        // fbadView only exists for Global.adNetwork "1". It is released before super.onDestroy().
        if (fbadView != null) {
            fbadView.destroy();
        }
        super.onDestroy();
    }

}
