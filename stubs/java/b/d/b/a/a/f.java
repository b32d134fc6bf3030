// Stand-in for the first ad network's banner view: no ad is served here, so every load answers
// "no fill" and the banner stays an empty view.
package b.d.b.a.a;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class f extends FrameLayout {
    private e adSize;
    private String adUnitId;

    public f(Context context) {
        super(context);
    }

    public void setAdSize(e adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(d_2 request) {
        Log.i("BannerAd", "no fill for " + adUnitId);
    }
}
