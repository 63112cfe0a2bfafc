// Stand-in for the downloader's cancel delivery (shrunk name e.e.o.d_2): tells the request's cancel listener.
package e.e.o;

public class d_2 implements Runnable {
    private final a r;

    public d_2(a request) {
        r = request;
    }

    public void run() {
        if (r.i != null) r.i.a();
    }
}
