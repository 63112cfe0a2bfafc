// Stand-in for the ads SDK's static check/log helpers and task helpers (shrunk name e.g.b.c.a.y.a).
package e.g.b.c.a.y;

import android.util.Log;

import e.g.b.c.g.i_2;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class a {
    public static <T> T n(T value, String message) {
        return Objects.requireNonNull(value, message);
    }

    public static void h3(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void U2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void a3(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    /**
     * Unlike Tasks.call, this ignores the executor and runs work at once on the calling thread.
     */
    public static <T> i_2<T> c(Executor executor, Callable<T> work) {
        try {
            return F(work.call());
        } catch (Exception e) {
            return new i_2<>(null, false);
        }
    }

    public static <T> i_2<T> F(T result) {
        return new i_2<>(result, true);
    }
}
