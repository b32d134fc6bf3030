/*
 * Click handler bound to one grid position, which reads the PromoApp at that index from the
 * adapter's apps list each time it fires.
 */
package app.nav.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.common.util.AdUtils;
import app.resources2.promo.PromoApp;

import com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker.Main2Activity;

/**
 * Tap on a promoted app: reports the click to the ad source, then opens the app's store page.
 */
public class PromotionClickListener implements View.OnClickListener {
    public final Main2Activity.PromotionAdapter adapter;
    public final int position;

    public PromotionClickListener(Main2Activity.PromotionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PromoApp app = adapter.apps.get(position);
        // The click is reported first, as an AdClickTask on the adapter's adSource carrying the
        // host package name, the ad id and the tag "promotion", and only then does the store page
        // open.
        adapter.adSource.new AdClickTask(adapter.context.getPackageName(), app.adId, "promotion").execute();
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdUtils.startUrl("market://details?id=").append(app.packageName).toString())));
    }
}
