// Stand-in for the second ad network's banner view: no ad is served here, so every load answers
// "no fill" and the banner stays an empty view.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final String placementId;

    /**
     * Ignores adSize, which sets the real AdView's banner height.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        Log.i("AdView", "no fill for " + placementId);
    }

    public void destroy() {
    }
}
