/*
 * Routes a tap to LIVE_Address_Activity, gated first by a connectivity check whose failure only
 * shows NetworkHelper's alert. Once online, onClick puts up a blocking progress dialog and leaves
 * starting the screen to callbacks registered on MainActivity's shared ad objects. The move to the
 * new screen therefore follows the ad outcome. The started intent carries Activityfrom set to
 * MainActivity, and each tap makes a new dialog and callback.
 */
package app.nav.clicks;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker.Global;
import com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker.LIVE_Address_Activity;
import com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker.MainActivity;
import com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker.R;

/**
 * Opens LIVE_Address_Activity, first checking the connection and then putting an interstitial in
 * front. Global.adNetwork "0" uses interstitialAd and "1" uses fbInterstitialAd; any other
 * value skips the ad and opens the screen at once.
 */
public class NetworkLiveAddressClickListener implements View.OnClickListener {
    /**
     * Owning activity: supplies both ad objects plus the context for the check, the dialog and the
     * next screen.
     */
    public final MainActivity activity;

    public NetworkLiveAddressClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Tested before any dialog or ad work, so an offline tap makes no ad request.
        if (!NetworkHelper.isNetworkAvailable(activity)) {
            NetworkHelper.showNoInternetDialog(activity);
        } else {
            // Not cancelable, so it stays up until the ad step below dismisses it.
            final ProgressDialog finalDialog = new ProgressDialog(activity, R.style.MyAlertDialogStyle);
            finalDialog.setMessage("Loading...");
            finalDialog.setCancelable(false);
            finalDialog.show();
            if (Global.adNetwork.equals("0")) {
                // Created per tap; its a field goes to the interstitial before the callback below
                // is attached.
                final b.d.b.a.a.d_2 adRequest = app.common.util.AdUtils.createAdRequest();
                activity.interstitialAd.a_4.a(adRequest.a);
                activity.interstitialAd.a(new b.d.b.a.a.b_2() {
                    @Override
                    public void d() {
                        // Clears the dialog and calls b() on the a_4 object that took the request.
                        // Opening the screen is left to a() and a(int).
                        if (finalDialog != null && finalDialog.isShowing()) {
                            finalDialog.dismiss();
                        }
                        activity.interstitialAd.a_4.b();
                    }

                    @Override
                    public void a() {
                        Intent intent = new Intent(activity, LIVE_Address_Activity.class);
                        intent.putExtra("Activityfrom", "MainActivity");
                        activity.startActivity(intent);
                    }

                    @Override
                    public void a(int i) {
                        // Fallback: clear the dialog and open the screen at once, the same result
                        // as onError on the other network.
                        if (finalDialog != null && finalDialog.isShowing()) {
                            finalDialog.dismiss();
                        }
                        Intent intent = new Intent(activity, LIVE_Address_Activity.class);
                        intent.putExtra("Activityfrom", "MainActivity");
                        activity.startActivity(intent);
                    }
                });
            } else if (Global.adNetwork.equals("1")) {
                // Starts the load; the listener set next, built anew per tap, gets the outcome on
                // the activity's ad object.
                activity.fbInterstitialAd.loadAd();
                activity.fbInterstitialAd.setAdListener(new InterstitialAdListener() {

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Removing the dialog first keeps it off the ad; the screen waits for
                        // onInterstitialDismissed.
                        if (finalDialog != null && finalDialog.isShowing()) {
                            finalDialog.dismiss();
                        }
                        activity.fbInterstitialAd.show();

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // A failed load still opens the screen, so a missing ad does not hold the
                        // user back.
                        if (finalDialog != null && finalDialog.isShowing()) {
                            finalDialog.dismiss();
                        }
                        Intent intent = new Intent(activity, LIVE_Address_Activity.class);
                        intent.putExtra("Activityfrom", "MainActivity");
                        activity.startActivity(intent);


                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // onAdLoaded already cleared the dialog, so this only opens the screen
                        // once the ad is closed.
                        Intent intent = new Intent(activity, LIVE_Address_Activity.class);
                        intent.putExtra("Activityfrom", "MainActivity");
                        activity.startActivity(intent);

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            } else {
                // No known ad network: skip the ad and open the screen, as onError does.
                finalDialog.dismiss();
                Intent intent = new Intent(activity, LIVE_Address_Activity.class);
                intent.putExtra("Activityfrom", "MainActivity");
                activity.startActivity(intent);
            }
        }
    }
}
