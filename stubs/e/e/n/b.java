// Stand-in for the downloader's request queue (shrunk name e.e.n.b): the running requests by download id.
package e.e.n;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b {
    private static final b B = new b();
    public final Map<Integer, e.e.o.a> a = new ConcurrentHashMap<>();

    public static b a() {
        return B;
    }
}
