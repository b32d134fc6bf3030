// Stand-in for the AndroidX grid layout manager: the number of columns a RecyclerView lays its items out in.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager {
    /**
     * Only holds the column count; AndroidX's GridLayoutManager lays the items out itself.
     */
    final int columns;

    public GridLayoutManager(Context context, int columns) {
        this.columns = columns;
    }
}
