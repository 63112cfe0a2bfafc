// Stand-in for AndroidX RecyclerView: a LinearLayout that holds one bound row per adapter position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
        setOrientation(layout.orientation);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.b_3.recyclerView = null;
        this.adapter = adapter;
        if (adapter != null) adapter.b_3.recyclerView = this;
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    private void rebuild() {
        for (ViewHolder h : holders) h.position = -1;
        holders.clear();
        removeAllViews();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Every position is built and bound at once, with view type 0; AndroidX asks
            // getItemViewType, binds only the rows in view and reuses holders.
            ViewHolder h = adapter.onCreateViewHolder(this, 0);
            h.position = i;
            adapter.onBindViewHolder(h, i);
            holders.add(h);
            addView(h.itemView);
        }
    }

    public abstract static class Adapter {
        public final Observable b_3 = new Observable();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();
    }

    public static class Observable {
        RecyclerView recyclerView;

        public void b() {
            if (recyclerView != null) recyclerView.rebuild();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int e() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        int orientation = VERTICAL;
    }
}
