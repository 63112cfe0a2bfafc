// Stand-in for a horizontal progress bar view (shrunk name e.l.a.a): a(secondary, _) and b(min, max, progress).
package e.l.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class a extends ProgressBar {
    public a(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void a(int secondary, int unused) {
        setSecondaryProgress(secondary);
    }

    public void b(int min, int max, int progress) {
        setMin(min);
        setMax(max);
        setProgress(progress);
    }
}
