// Stand-in for the maker's ad library: holds the promoted apps and the exit ads (both start empty,
// nothing serves them here), shows the exit dialog and reports ad clicks.
package com.viapps.applibrery.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ExitAdAdapter;
import app.model.AdItem;
import app.resources2.promo.PromoApp;

import java.util.ArrayList;

public class AdSource {
    public ArrayList<PromoApp> promoApps = new ArrayList<>();
    public ArrayList<AdItem> exitAdItems = new ArrayList<>();

    private AlertDialog exitDialog;

    public ArrayList<PromoApp> c(Context context) {
        return promoApps;
    }

    public boolean r() {
        return !exitAdItems.isEmpty();
    }

    public boolean s() {
        return exitDialog != null && exitDialog.isShowing();
    }

    public void a(Activity activity) {
        ExitAdAdapter adapter = new ExitAdAdapter(exitAdItems, activity);
        adapter.clickListener = new AdSource$d(this, activity);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(adapter);
        exitDialog = new AlertDialog.Builder(activity)
                .setTitle("Exit")
                .setView(recyclerView)
                .setPositiveButton("Exit", (dialog, which) -> activity.finishAffinity())
                .show();
    }

    public class AdClickTask extends AsyncTask<Void, Void, Void> {
        private final String packageName;
        private final String adId;
        private final String type;

        public AdClickTask(String packageName, String adId, String type) {
            this.packageName = packageName;
            this.adId = adId;
            this.type = type;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Log.i("AdSource", "ad click: " + type + " ad " + adId + " from " + packageName);
            return null;
        }
    }
}
