// Stand-in for AndroidX ViewPager: a FrameLayout whose child views are the pages; only the current one is shown.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(int item, boolean smoothScroll) {
        current = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        b(current, false);
    }
}
