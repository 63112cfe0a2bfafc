// Stand-in for the network queue's request (shrunk name e.b.b.n): url, parse of the body and delivery to listeners.
package e.b.b;

import java.util.ArrayList;
import java.util.List;

public abstract class n<T> implements Comparable<n<?>> {
    public final int a;
    public final String b;
    private final p.a c;
    public final List<String> d = new ArrayList<>();
    public int h;
    public o i;
    public boolean j = true;

    protected n(int method, String url, p.a errorListener) {
        a = method;
        b = url;
        c = errorListener;
    }

    public void g(String marker) {
        d.add(marker);
    }

    protected abstract T s(byte[] data) throws u;

    protected abstract void t(T response);

    void w(u error) {
        if (c != null) {
            c.a(error);
        }
    }

    void x(String marker) {
        synchronized (i.b) {
            i.b.remove(this);
        }
        g(marker);
    }

    @Override
    public int compareTo(n<?> other) {
        // Ordering uses h alone, ascending; Volley orders by priority first, then sequence number.
        return Integer.compare(h, other.h);
    }
}
