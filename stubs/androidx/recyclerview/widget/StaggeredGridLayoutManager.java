// Stand-in for AndroidX StaggeredGridLayoutManager: rows are stacked in one line along the orientation.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.orientation = orientation;
    }
}
