// Stand-in for the downloader's start listener (shrunk name e.e.b): told on the main thread when a download starts.
package e.e;

public interface b {
    default void a() {}
}
