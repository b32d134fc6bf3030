// Stand-in for the AndroidX RecyclerView: a vertical LinearLayout that creates and binds one item view per adapter
// position through the adapter, in rows of the layout manager's column count (one column without a manager).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private GridLayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        populate();
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        populate();
    }

    /**
     * Creates and binds every item at once and never recycles; AndroidX RecyclerView makes only
     * the views it shows and reuses them.
     */
    private void populate() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int columns = layoutManager == null ? 1 : layoutManager.columns;
        LinearLayout row = null;
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            if (position % columns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                row.setWeightSum(columns);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // The view type is always 0; AndroidX asks the adapter's getItemViewType.
            ViewHolder holder = adapter.onCreateViewHolder(row, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            ViewGroup.LayoutParams itemParams = holder.itemView.getLayoutParams();
            LayoutParams cell = itemParams instanceof MarginLayoutParams
                    ? new LayoutParams((MarginLayoutParams) itemParams)
                    : new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            cell.width = 0;
            cell.weight = 1;
            row.addView(holder.itemView, cell);
        }
    }

    public abstract static class Adapter {

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public int k() {
            return position;
        }
    }
}
