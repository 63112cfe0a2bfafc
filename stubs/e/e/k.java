// Stand-in for the downloader's progress value (shrunk name e.e.k): bytes received so far and total bytes (-1 if unknown).
package e.e;

public class k {
    public final long a;
    public final long b;

    public k(long current, long total) {
        a = current;
        b = total;
    }
}
