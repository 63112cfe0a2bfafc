// Stand-in for the FFmpeg library's response handler (shrunk name i.a.a.c_2): c = output line, d = success, a = failure.
package i.a.a;

public class c_2 {
    public void c(String line) {}

    public void d(String output) {}

    public void a(String output) {}
}
