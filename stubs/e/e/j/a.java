// Stand-in for the downloader's core singleton (shrunk name e.e.j.a): field a holds the e.e.j.b executors.
package e.e.j;

public class a {
    private static final a A = new a();
    public final Object a = new b();

    public static a a() {
        return A;
    }
}
