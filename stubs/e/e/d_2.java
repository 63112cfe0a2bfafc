// Stand-in for the downloader's pause listener (shrunk name e.e.d_2).
package e.e;

public interface d_2 {
    default void a() {}
}
