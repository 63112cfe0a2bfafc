// Stand-in for the downloader's progress listener (shrunk name e.e.e_2): told on the main thread as bytes arrive.
package e.e;

public interface e_2 {
    void a(k progress);
}
