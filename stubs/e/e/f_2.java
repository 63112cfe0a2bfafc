// Stand-in for the downloader's cancel listener (shrunk name e.e.f_2): told on the main thread when a download is cancelled.
package e.e;

public interface f_2 {
    default void a() {}
}
