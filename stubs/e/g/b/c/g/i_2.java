// Stand-in for the Firebase/Play services task (shrunk name e.g.b.c.g.i_2): a task that is already complete.
package e.g.b.c.g;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class i_2<T> {
    public final T result;
    public final boolean ok;

    public i_2(T result, boolean ok) {
        this.result = result;
        this.ok = ok;
    }

    public boolean k() {
        return ok;
    }

    /**
     * Ignores the executor, unlike Task, running the continuation at once on this thread.
     */
    public <R> i_2<R> f(Executor executor, a<T, R> continuation) {
        return continuation.a(this);
    }

    public <R> i_2<R> l(a<T, R> continuation) {
        return ok ? continuation.a(this) : new i_2<>(null, false);
    }

    public void b(Activity activity, d_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
    }

    public void d(Executor executor, d_2<T> listener) {
        executor.execute(() -> listener.a(this));
    }
}
