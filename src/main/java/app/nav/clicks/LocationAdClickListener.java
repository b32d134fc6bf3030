/*
 * Handles a tap that leads to the Mobile_Location screen. The tap acts only when
 * drawerLayout.e(START) returns true: it calls a(START), shows a "Loading..." dialog, and then
 * picks an ad path from Global.adNetwork. Each path closes the dialog and starts Mobile_Location
 * with the extra "Activityfrom" set to "MainActivity". On the two ad paths this happens through
 * callbacks, which may arrive after onClick has returned.
 */
package app.nav.clicks;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import app.common.util.AdUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker.Global;
import com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker.MainActivity;
import com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker.Mobile_Location;
import com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker.R;

public class LocationAdClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public LocationAdClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When e returns false, the tap does nothing at all: no dialog, no ad and no navigation.
        if (activity.drawerLayout.e(GravityCompat.START)) {
            activity.drawerLayout.a(GravityCompat.START);
            // Final so the anonymous listeners below can close it later.
            final ProgressDialog progressDialog = new ProgressDialog(activity, R.style.MyAlertDialogStyle);
            progressDialog.setMessage("Loading...");
            // The dialog cannot be closed with Back, so only the ad step below dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Any other provider value skips the ad. A null adNetwork throws here.
            if (Global.adNetwork.equals("0")) {
                // Load a fresh request into the interstitial, then react to its callbacks
                b.d.b.a.a.d_2 adRequest = AdUtils.createAdRequest();
                // The request's a field is handed to a_4.a before the callbacks are attached. The
                // three overrides below cover every outcome the listener reports.
                activity.interstitialAd.a_4.a(adRequest.a);
                // d closes the dialog and calls a_4.b without navigating. a navigates without
                // touching the dialog. a(int) does both, so the screen opens even without an ad.
                activity.interstitialAd.a(new b.d.b.a.a.b_2() {
                    @Override
                    public void d() {
                        // The isShowing check keeps a second callback from dismissing an already
                        // closed dialog.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        activity.interstitialAd.a_4.b();
                    }

                    @Override
                    public void a() {
                        Intent intent = new Intent(activity, Mobile_Location.class);
                        // "Activityfrom"/"MainActivity" is written identically in five places in
                        // this method; Mobile_Location receives the same extra on every path, so a
                        // change must be made in all five.
                        intent.putExtra("Activityfrom", "MainActivity");
                        activity.startActivity(intent);
                    }

                    @Override
                    public void a(int i) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Intent intent = new Intent(activity, Mobile_Location.class);
                        intent.putExtra("Activityfrom", "MainActivity");
                        activity.startActivity(intent);
                    }
                });
            } else if (Global.adNetwork.equals("1")) {
                activity.fbInterstitialAd.loadAd();
                // Network "1" path: the dialog closes on load or error, and navigation happens
                // after the ad is dismissed or fails.
                activity.fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Intent intent = new Intent(activity, Mobile_Location.class);
                        intent.putExtra("Activityfrom", "MainActivity");
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Intent intent = new Intent(activity, Mobile_Location.class);
                        intent.putExtra("Activityfrom", "MainActivity");
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        activity.fbInterstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }
                });
            } else {
                // No known ad network: skip the ad and open the screen, as onError does.
                progressDialog.dismiss();
                Intent intent = new Intent(activity, Mobile_Location.class);
                intent.putExtra("Activityfrom", "MainActivity");
                activity.startActivity(intent);
            }
        }
    }

}
