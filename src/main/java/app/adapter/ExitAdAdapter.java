/*
 * Works like AdAdapter, but inflates item_exit_ad and takes its constructor arguments in the order
 * items, context. Clicks are handled here rather than passed on. The listener is cast to
 * AdSource$d, and the row's entry in that object's adSource.exitAdItems is used for two steps: an
 * AdClickTask reports the ad ID tagged "exit", then a market URL for the package is opened. A
 * click therefore reads the listener's list, not this adapter's items.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import app.common.util.AdUtils;

import b.c.a.s.f;

import com.viapps.applibrery.Activity.AdSource$d;

import java.util.ArrayList;

public class ExitAdAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<AdItem> items;
    /**
     * Must actually be an AdSource$d: onClick casts it, so any other implementation throws
     * ClassCastException on the first tap.
     */
    public ExitAdClickListener clickListener;

    public Animation zoomAnimation;

    /**
     * Declares no methods; it serves only as the type of clickListener.
     */
    public interface ExitAdClickListener {

    }

    public class ExitAdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView appImage;
        public RelativeLayout mainLayout;
        public TextView titleView;

        public ExitAdViewHolder(View itemView) {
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
                // This index is applied to listener.adSource.exitAdItems, so that list must be in
                // the same order and size as items. Otherwise a tap reports and opens the wrong
                // app, or throws IndexOutOfBoundsException.
                int position = k();
                // The listener's handling: report the click and open the app's store page
                AdSource$d listener = (AdSource$d) clickListener;
                Log.e("LLLL_Data: ", listener.adSource.exitAdItems.get(position).adId);
                listener.adSource.new AdClickTask(listener.activity.getPackageName(), listener.adSource.exitAdItems.get(position).adId, "exit").execute();
                // Throws ActivityNotFoundException if no installed app handles the market scheme,
                // after the click has already been reported.
                listener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdUtils.startUrl("market://details?id=").append(listener.adSource.exitAdItems.get(position).packageName).toString())));
            }
        }
    }


    public ExitAdAdapter(ArrayList<AdItem> items, Context context) {
        this.items = items;
        this.context = context;
        // One Animation instance is shared by all rows and read by AnimateItemRunnable.
        this.zoomAnimation = AnimationUtils.loadAnimation(context, R.anim.zoomout);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExitAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exit_ad, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExitAdViewHolder exitAdViewHolder = (ExitAdViewHolder) holder;
        AdItem data = this.items.get(position);
        b.c.a.c_2.d(this.context).a(data.imageUrl).a(new f().b(R.drawable.sticker_error)).a(exitAdViewHolder.appImage);
        exitAdViewHolder.titleView.setText(data.name);

        if (data.animateFlag == 1) {
            // Fires 500 ms after binding on the binding thread's looper, so a recycled holder
            // animates whatever row it shows by then.
            new Handler().postDelayed(new AnimateItemRunnable(this, exitAdViewHolder), 500);
        }
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
