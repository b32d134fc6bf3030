// Stand-in for the second ad network's interstitial: no ad is served here, so every load answers
// "no fill" through onError, posted to the main thread; showing does nothing, and destroy drops
// the listener.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("InterstitialAd", "no fill for " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    /**
     * Returns nothing and shows nothing, while the real InterstitialAd.show() returns a boolean
     * telling whether it showed.
     */
    public void show() {
    }

    public void destroy() {
        listener = null;
    }
}
