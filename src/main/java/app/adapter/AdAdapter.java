/*
 * Shows a list of AdItem entries in a RecyclerView. onCreateViewHolder inflates item_ad for each
 * row, AdViewHolder finds the row's image, container and title views once, and onBindViewHolder
 * fills them from items at the given position. Rows whose animateFlag is 1 get the shared
 * zoomAnimation half a second after binding, through AnimateAdRunnable. Clicks go to
 * clickListener, which may be null.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AdItem;
import com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker.R;
import app.resources2.ViewIds;

import b.c.a.s.f;

import java.util.ArrayList;

public class AdAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Kept by reference, not copied, so later changes to the caller's list show up in getItemCount
     * and the next bind.
     */
    public ArrayList<AdItem> items;

    /**
     * Loaded once in the constructor and shared by every row; AnimateAdRunnable reads it from
     * here.
     */
    public Animation zoomAnimation;

    public interface AdClickListener {
        void onItemClick(View view, int i);
    }

    /**
     * Stays null until assigned from outside; onClick checks for null, so taps before then do
     * nothing.
     */
    public AdClickListener clickListener;

    public class AdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView appImage;
        public RelativeLayout mainLayout;
        public TextView titleView;

        /**
         * The ViewIds values must match IDs inside item_ad, or findViewById returns null and the
         * later setText or startAnimation call throws NullPointerException.
         */
        public AdViewHolder(View itemView) {
            super(itemView);
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);
            appImage = itemView.findViewById(ViewIds.app_img);
            mainLayout = itemView.findViewById(ViewIds.ll_mainlay);
            titleView = itemView.findViewById(ViewIds.tv_package_name);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // Passes the tapped view and the int returned by k().
                clickListener.onItemClick(v, k());
            }
        }
    }

    public AdAdapter(Context context, ArrayList<AdItem> items) {
        this.context = context;
        this.items = items;
        zoomAnimation = AnimationUtils.loadAnimation(context, R.anim.zoomout);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is passed only
        // so the row gets matching layout params.
        return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdViewHolder adViewHolder = (AdViewHolder) holder;
        AdItem item = this.items.get(position);
        // Loads the image at item.imageUrl into appImage, with sticker_error passed through an f
        // options object.
        b.c.a.c_2.d(this.context).a(item.imageUrl).a(new f().b(R.drawable.sticker_error)).a(adViewHolder.appImage);
        adViewHolder.titleView.setText(item.name);
        // Only the exact value 1 animates: with animateFlag 0 or 2 the row is shown still.
        if (item.animateFlag == 1) {
            // The Handler uses the binding thread's looper, and the 500 ms delay runs after
            // binding returns. If the holder is reused within that time, the animation still plays
            // on its current row.
            new Handler().postDelayed(new AnimateAdRunnable(this, adViewHolder), 500);
        }
    }


    @Override
    public int getItemCount() {
        // Logs at error level on every call, and RecyclerView calls this often.
        Log.e("LLL_Size: ", items.size() + "");
        return items.size();
    }
}
