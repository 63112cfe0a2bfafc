// Stand-in for the downloader's request (shrunk name e.e.o.a): a(listener) GETs the url into a temp file, then renames it.
package e.e.o;

import e.e.b;
import e.e.c_2;
import e.e.d_2;
import e.e.e_2;
import e.e.f_2;
import e.e.i_2;
import e.e.k;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class a {
    private static final AtomicInteger N = new AtomicInteger();
    public final String a;
    public final String b_3;
    public final String c;
    public int p;
    public volatile i_2 q = i_2.UNKNOWN;
    public Future<?> e_4;
    public b g;
    /**
     * The pause listener is never called, since this stub cannot pause or resume as PRDownloader
     * can.
     */
    public d_2 h;
    public f_2 i;
    public e_2 j;
    public c_2 k;

    public a(String url, String dirPath, String fileName) {
        a = url;
        b_3 = dirPath;
        c = fileName;
    }

    public int a(c_2 listener) {
        k = listener;
        // Ids come from a counter, so repeating a url, folder and name gets a new id; PRDownloader
        // derives it from those strings.
        p = N.incrementAndGet();
        q = i_2.QUEUED;
        e.e.n.b.a().a.put(p, this);
        e_4 = ((e.e.j.b) e.e.j.a.a().a).b.submit(this::run);
        return p;
    }

    private void run() {
        e.e.j.b x = (e.e.j.b) e.e.j.a.a().a;
        File temp = new File(d.i.b.b.K(b_3, c));
        try {
            q = i_2.RUNNING;
            if (g != null) x.c.execute(g::a);
            HttpURLConnection con = (HttpURLConnection) new URL(a).openConnection();
            if (con.getResponseCode() >= 400) throw new IOException("HTTP " + con.getResponseCode() + " for " + a);
            long total = con.getContentLengthLong(), done = 0;
            temp.getParentFile().mkdirs();
            try (InputStream in = con.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buf = new byte[16384];
                for (int n; (n = in.read(buf)) > 0; ) {
                    // The cancel click deletes this temp file; a retry may already be writing a new one there.
                    if (q == i_2.CANCELLED || Thread.interrupted()) return;
                    out.write(buf, 0, n);
                    k progress = new k(done += n, total);
                    if (j != null) x.c.execute(() -> j.a(progress));
                }
            }
            if (q == i_2.CANCELLED) return;
            if (!temp.renameTo(new File(b_3, c))) throw new IOException("cannot rename " + temp);
            q = i_2.COMPLETED;
            x.c.execute(k::a);
        } catch (Exception ex) {
            if (q == i_2.CANCELLED) return;
            q = i_2.FAILED;
            temp.delete();
            x.c.execute(() -> k.b(new e.e.a(ex.toString())));
        } finally {
            e.e.n.b.a().a.remove(p);
        }
    }
}
