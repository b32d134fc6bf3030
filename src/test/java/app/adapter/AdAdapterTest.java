/*
 * Robolectric test of AdAdapter on a real RecyclerView, using two items with only the first
 * flagged to animate. It checks the icon fallback, the names, when the animation starts and which
 * positions reach the click listener.
 */
package app.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AdItem;

import com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdAdapterTest {

    @Test
    public void listsAdsAnimatesFlaggedRowAndHandsTappedPositionToListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<AdItem> items = new ArrayList<>();
        items.add(new AdItem(null, "First", "a0", "pkg.first", 1));
        items.add(new AdItem(null, "Second", "a1", "pkg.second", 0));
        AdAdapter adapter = new AdAdapter(activity, items);
        List<Integer> tapped = new ArrayList<>();
        adapter.clickListener = (view, position) -> tapped.add(position);
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        list.setAdapter(adapter);

        assertEquals(2, list.getChildCount());
        View[] rows = new View[2];
        for (int i = 0; i < 2; i++) {
            // Each list child wraps the row, and the row that holds the ids is its first child.
            rows[i] = ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            ImageView icon = rows[i].findViewById(R.id.app_img);
            // Null image URLs leave the sticker_error drawable in every icon.
            assertEquals(R.drawable.sticker_error, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals("First", ((TextView) rows[0].findViewById(R.id.tv_package_name)).getText().toString());
        assertEquals("Second", ((TextView) rows[1].findViewById(R.id.tv_package_name)).getText().toString());

        // At 499 ms the flagged row has no animation yet; one more millisecond reaches 500 ms,
        // when it must carry the adapter's zoomAnimation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(rows[0].findViewById(R.id.ll_mainlay).getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertSame(adapter.zoomAnimation, rows[0].findViewById(R.id.ll_mainlay).getAnimation());
        // A row with flag 0 never animates.
        assertNull(rows[1].findViewById(R.id.ll_mainlay).getAnimation());

        // Tapping out of order shows the listener gets each row's own adapter position, in tap
        // order.
        rows[1].performClick();
        rows[0].performClick();
        assertEquals(List.of(1, 0), tapped);
    }
}
