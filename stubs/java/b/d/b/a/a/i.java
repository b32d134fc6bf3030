// Stand-in for the first ad network's interstitial: no ad is served here, so every load answers
// "no fill" through the listener's a(int), posted to the main thread; showing does nothing.
package b.d.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class i {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Loader a_4 = new Loader();

    private String adUnitId;
    private b_2 listener;

    public i(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public class Loader {
        public void a(Bundle request) {
            Log.i("InterstitialAd", "no fill for " + adUnitId);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.a(ERROR_CODE_NO_FILL);
                }
            });
        }

        public void b() {
        }
    }
}
