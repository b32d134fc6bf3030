/*
 * Deferred step posted by ExitAdAdapter.onBindViewHolder: when run, it starts that adapter's
 * shared zoomAnimation on the holder's mainLayout.
 */
package app.adapter;

public class AnimateItemRunnable implements Runnable {
    public final ExitAdAdapter adapter;
    public final ExitAdAdapter.ExitAdViewHolder holder;

    public AnimateItemRunnable(ExitAdAdapter adapter, ExitAdAdapter.ExitAdViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.mainLayout.startAnimation(adapter.zoomAnimation);
    }
}
