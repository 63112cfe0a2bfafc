// Stand-in for the network queue's delivery (shrunk name e.b.b.q): posts results and errors to the main looper.
package e.b.b;

import android.os.Handler;
import android.os.Looper;

public class q {
    public <T> void a(n<T> request, T response) {
        c(() -> {
            request.t(response);
            request.x("done");
        });
    }

    public void b(n<?> request, u error) {
        c(() -> {
            request.w(error);
            request.x("done");
        });
    }

    protected void c(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
