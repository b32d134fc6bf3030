/*
 * Deferred step posted by AdAdapter.onBindViewHolder: when run, it starts the adapter's shared
 * zoomAnimation on the holder's mainLayout.
 */
package app.adapter;

public class AnimateAdRunnable implements Runnable {
    public final AdAdapter adapter;
    public final AdAdapter.AdViewHolder holder;

    public AnimateAdRunnable(AdAdapter adapter, AdAdapter.AdViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.mainLayout.startAnimation(adapter.zoomAnimation);
    }
}
