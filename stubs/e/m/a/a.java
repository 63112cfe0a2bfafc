// Stand-in for the weak-handler library's handler (shrunk name e.m.a.a): posts on the main looper, knows what is pending.
package e.m.a;

import android.os.Handler;
import android.os.Looper;

public class a {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void b(Runnable task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    public boolean c(Runnable task) {
        return handler.hasCallbacks(task);
    }

    public void d(Runnable task) {
        handler.removeCallbacks(task);
    }
}
