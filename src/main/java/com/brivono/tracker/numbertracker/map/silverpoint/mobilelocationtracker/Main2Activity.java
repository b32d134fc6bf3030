/*
 * Runs a full-screen home screen with a banner ad, a grid of at most five promoted apps, share,
 * rate and policy icons, and two entries that each open another screen after an interstitial ad
 * step. Global.adNetwork picks the ad path: "0" uses the f banner and i interstitial, "1" uses
 * Facebook Audience Network objects, and any other value shows no banner and skips the ad step.
 * onCreate builds the ad objects that the two click listeners reuse later, so those listeners
 * depend on onCreate having run under the same adNetwork value. PromotionAdapter binds
 * Global.adSource's promo list to the grid.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import a.b.k.l;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.AdUtils;
import app.nav.clicks.NetworkHelper;
import app.nav.clicks.PromotionClickListener;
import app.resources2.promo.PromoApp;

import b.c.a.c_2;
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
import com.viapps.applibrery.Activity.AdSource;

import java.util.ArrayList;

/**
 * Ad objects sit in fields so that the anonymous click listeners created in onCreate can reach
 * them long after onCreate returns.
 */
public class Main2Activity extends l {
    /**
     * Facebook banner, created only when adNetwork is "1"; otherwise it stays null, which the
     * check in onDestroy relies on.
     */
    public AdView adView;
    /**
     * Banner of type f, built and loaded only on the "0" path.
     */
    public f bannerAd;
    /**
     * Set up in onCreate on the "0" path and shared by both click listeners; each tap loads it
     * again and replaces its b_2 listener, so the entry tapped last decides which screen opens.
     */
    public i interstitialAd;
    /**
     * Created on the "1" path; each tap calls loadAd again and swaps in a new listener, and
     * onDestroy destroys it.
     */
    public InterstitialAd fbInterstitialAd;

    /**
     * Inner adapter that fills the promo grid; each item gets an icon, a name, an optional shake
     * and a PromotionClickListener built from this adapter and the item's position.
     */
    public class PromotionAdapter extends RecyclerView.Adapter {

        public Context context;
        public ArrayList<PromoApp> apps;
        public AdSource adSource;

        /**
         * Loaded once in the constructor and shared by every item whose shakeFlag is 1.
         */
        public Animation shakeAnimation;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            // The cast holds because onCreateViewHolder only ever creates PromotionViewHolder.
            PromotionViewHolder holder = (PromotionViewHolder) viewHolder;
            try {
                c_2.d(context)
                        .a(apps.get(position).iconUrl)
                        .a(holder.app_icon);
                holder.app_name.setText(apps.get(position).name);

                Log.i("LLLLL_APS", apps.get(position).name+" ** "+apps.get(position).shakeFlag);

                // Only a shakeFlag of exactly 1 starts the shared shake; any other value starts
                // nothing.
                if (apps.get(position).shakeFlag==1){

                    holder.itemView.startAnimation(shakeAnimation);

                }

                // A new listener is made on every bind with the current position, so a recycled
                // view's click targets the app now bound to it.
                holder.itemView.setOnClickListener(new PromotionClickListener(this, position));
            }catch (Exception e){
                e.printStackTrace();
                Log.e("LLL_test :", "Exception : "+e.getMessage());
            }
        }

        @Override
        public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            view = LayoutInflater.from(context).inflate(R.layout.promotion_app_container, parent, false);

            return new PromotionViewHolder(view);
        }


        /**
         * The list is stored as given, not copied, so getItemCount reads that same list.
         */
        public PromotionAdapter(Context context, ArrayList<PromoApp> apps, AdSource adSource) {
            this.context = context;
            this.apps = apps;
            this.adSource = adSource;

            shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake_animation);
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }


        /**
         * Looks up the name and icon views once, so binding does not search the view tree each
         * time.
         */
        public class PromotionViewHolder extends RecyclerView.ViewHolder{

            public TextView app_name;
            public ImageView app_icon;

            public PromotionViewHolder(View itemView) {
                super(itemView);

                app_name = (TextView) itemView.findViewById(R.id.txt_app_name);
                app_icon = (ImageView) itemView.findViewById(R.id.img_app_icon);

            }

        }
    }

    public ImageView shareIcon, rateIcon, policyIcon;
    public TextView gpsCoordinatesView, liveLocationView, otherAppsText;
    public RecyclerView promotionRecycler;

    @Override
    public void onBackPressed() {
        if (!Global.adSource.s()) {
            if (Global.adSource.r()) {
                Global.adSource.a(this);
            } else {
                finishAffinity();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        promotionRecycler = findViewById(R.id.recycler_promotion_apps);
        otherAppsText = findViewById(R.id.txt_other_apss);

        // ADs  =============================================================================================================================
        View adContainer = findViewById(R.id.lay_adview);

        // adNetwork is compared as a string; a value other than "0" or "1" adds no banner and
        // leaves all four ad fields null, which the final else branches of the click listeners
        // handle.
        if (Global.adNetwork.equals("0")) {
            d_2 adRequest = AdUtils.createAdRequest();
            bannerAd = new f(this);
            bannerAd.setAdSize(e.g);
            bannerAd.setAdUnitId(getResources().getString(R.string.Banner_ID_0));
            ((LinearLayout) adContainer).addView(bannerAd);
            bannerAd.a(adRequest);

            // Only set up here; the ad request is made per tap in the click listeners.
            interstitialAd = new i(this);
            interstitialAd.a(getResources().getString(R.string.Interstitial_ID_0));

        }else if (Global.adNetwork.equals("1")){
            // fb_code===============================================
            adView = new AdView(this, getResources().getString(R.string.fb_banner_placement), AdSize.BANNER_HEIGHT_50);
            // Add the ad view to your activity layout
            ((LinearLayout) adContainer).addView(adView);

            // Request an ad
            adView.loadAd();

            // Not loaded here; each GPS or live-location tap calls loadAd.
            fbInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_placement));
        }


        try {
            ArrayList<PromoApp> promoApps = new ArrayList<>();

            // Takes the first five apps when there are more than five, otherwise all of them; 8
            // apps give indices 0 to 4, and 3 apps give all 3. c(this) is called again for each
            // check and each element, so the loop relies on it returning the same list every time.
            if (Global.adSource.c(this) != null && Global.adSource.c(this).size()>5) {
                for (int i = 0 ; i < 5 ; i++){
                    promoApps.add(Global.adSource.c(this).get(i));
                }
            }else{
                // If c(this) returns null, addAll throws, and the catch below skips the rest of
                // the grid setup.
                promoApps.addAll(Global.adSource.c(this));
            }


            // The heading is only ever made visible here, never hidden, so with zero apps it keeps
            // the visibility set in the layout.
            if (Global.adSource.c(this).size() > 0) {
                otherAppsText.setVisibility(View.VISIBLE);
            }

            // Four columns, so the five-app cap gives one full row and one item in a second row.
            promotionRecycler.setLayoutManager(new GridLayoutManager(this ,4));
            promotionRecycler.setAdapter(new PromotionAdapter(this, promoApps, Global.adSource));
        }catch (Exception e){
            e.printStackTrace();
        }

        shareIcon = findViewById(R.id.share);
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Plain-text share: the subject is the app name and the body is a
                    // recommendation line plus this package's store link; a chooser lets the user
                    // pick the target, and any exception is swallowed.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent .putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    String shareMessage= "\nLet me recommend you this application - " + getResources().getString(R.string.app_name) +"\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch(Exception e) {
                }
            }
        });



        // Main 2 - btn1
        gpsCoordinatesView = findViewById(R.id.txt_GPS_Coordinates);
        // Without a network this only shows the no-internet dialog. Otherwise a progress dialog
        // covers the ad step, and GPS_Coordinate is opened with extra "Activityfrom" =
        // "Main2Activity" once the ad closes or fails; each branch repeats that start.
        gpsCoordinatesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!NetworkHelper.isNetworkAvailable(Main2Activity.this)){

                    NetworkHelper.showNoInternetDialog(Main2Activity.this);

                }else {

                    final ProgressDialog progressDialog = new ProgressDialog(Main2Activity.this , R.style.MyAlertDialogStyle);
                    progressDialog.setMessage("Loading...");
                    // Not cancelable, so only the ad step below dismisses it.
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    if (Global.adNetwork.equals("0"))
                    {
                        d_2 adRequest = AdUtils.createAdRequest();
                        // A fresh request is loaded through a_4 on every tap, before the b_2
                        // listener is set.
                        interstitialAd.a_4.a(adRequest.a);
                        interstitialAd.a(new b_2() {
                            @Override
                            public void d() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                interstitialAd.a_4.b();
                            }

                            @Override
                            public void a() {
                                Intent intent = new Intent(Main2Activity.this, GPS_Coordinate.class);
                                intent.putExtra("Activityfrom", "Main2Activity");
                                startActivity(intent);
                            }

                            @Override
                            public void a(int i) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Intent intent = new Intent(Main2Activity.this, GPS_Coordinate.class);
                                intent.putExtra("Activityfrom", "Main2Activity");
                                startActivity(intent);
                            }
                        });

                    }else if (Global.adNetwork.equals("1"))
                    {
                        // fb_code=====================
                        fbInterstitialAd.loadAd();
                        // loadAd is called before setAdListener, and each tap replaces the
                        // listener left on the shared fbInterstitialAd by the previous tap.
                        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Interstitial dismissed callback
                                Intent intent = new Intent(Main2Activity.this, GPS_Coordinate.class);
                                intent.putExtra("Activityfrom", "Main2Activity");
                                startActivity(intent);
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Ad error callback
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Intent intent = new Intent(Main2Activity.this, GPS_Coordinate.class);
                                intent.putExtra("Activityfrom", "Main2Activity");
                                startActivity(intent);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Ad loaded callback
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                fbInterstitialAd.show();
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Ad clicked callback
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                // Ad impression logged callback
                            }
                        });
                    } else {
                        // No known ad network: skip the ad and open the screen, as onError does.
                        progressDialog.dismiss();
                        Intent intent = new Intent(Main2Activity.this, GPS_Coordinate.class);
                        intent.putExtra("Activityfrom", "Main2Activity");
                        startActivity(intent);
                    }
                }

            }

        });

        // Main 2 - btn2
        liveLocationView = findViewById(R.id.txt_Live_Mobile_Location);
        // Same flow as the GPS entry, but it opens MainActivity with no extra, and on the "0" path
        // it replaces the b_2 listener left by the other entry.
        liveLocationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!NetworkHelper.isNetworkAvailable(Main2Activity.this)){

                    NetworkHelper.showNoInternetDialog(Main2Activity.this);

                }else {

                    final ProgressDialog progressDialog = new ProgressDialog(Main2Activity.this, R.style.MyAlertDialogStyle);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    if (Global.adNetwork.equals("0"))
                    {
                        d_2 adRequest = AdUtils.createAdRequest();
                        interstitialAd.a_4.a(adRequest.a);
                        interstitialAd.a(new b_2() {
                            @Override
                            public void d() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // As in the GPS entry, d() opens nothing; MainActivity starts from
                                // a() or a(int).
                                interstitialAd.a_4.b();
                            }

                            @Override
                            public void a() {
                                Intent intent = new Intent(Main2Activity.this, MainActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void a(int i) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Intent intent = new Intent(Main2Activity.this, MainActivity.class);
                                startActivity(intent);
                            }
                        });
                    }else if (Global.adNetwork.equals("1"))
                    {
                        // fb_code=====================
                        fbInterstitialAd.loadAd();
                        // Listener replaced on every tap, as in the GPS entry.
                        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Interstitial dismissed callback
                                Intent intent = new Intent(Main2Activity.this, MainActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Ad error callback
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Intent intent = new Intent(Main2Activity.this, MainActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Ad loaded callback
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // MainActivity opens later, from onInterstitialDismissed.
                                fbInterstitialAd.show();
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Ad clicked callback
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                // Ad impression logged callback
                            }
                        });
                    } else {
                        // No known ad network: skip the ad and open the screen, as onError does.
                        progressDialog.dismiss();
                        startActivity(new Intent(Main2Activity.this, MainActivity.class));
                    }
                }
            }
        });

        rateIcon = findViewById(R.id.rate);
        rateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startUrl's result gets this package's name appended, which builds a market
                // details URI for this app.
                Uri uri = Uri.parse(AdUtils.startUrl("market://details?id=").append(getPackageName()).toString());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast toast = Toast.makeText(Main2Activity.this, " unable to find market app", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });


        policyIcon = findViewById(R.id.policy);
        policyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy-policy page in whatever app handles ACTION_VIEW for http.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://policy.example/Love%20Photo%20Frame%20Privacy%20Policy"));
                startActivity(i);
            }
        });


    }

    // fb_code =============================================================

    @Override
    public void onDestroy() {
        // Both Facebook objects are null unless adNetwork was "1", hence the checks; they are
        // destroyed before super.onDestroy.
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
        // The counter is static and shared, so every resume of either activity bumps it. The bump
        // happens before showPeriodicDialog runs.
        NetworkHelper.counter++;
        // Coming back from GPS_Coordinate or MainActivity also resumes this activity and reaches
        // this call.
        NetworkHelper.showPeriodicDialog(Main2Activity.this);
    }



}
