// Stand-in for the downloader's result listener (shrunk name e.e.c_2): a() on completion, b(error) on failure.
package e.e;

public interface c_2 {
    void a();

    void b(a error);
}
