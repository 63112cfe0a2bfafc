// Stand-in for the downloader's executors (shrunk name e.e.j.b): b = background pool, c = posts on the main looper.
package e.e.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b {
    public final ExecutorService b = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "download");
        t.setDaemon(true);
        return t;
    });
    public final Executor c = r -> new Handler(Looper.getMainLooper()).post(r);
}
