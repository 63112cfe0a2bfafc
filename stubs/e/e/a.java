// Stand-in for the downloader's error (shrunk name e.e.a): carries the failure message.
package e.e;

public class a {
    public final String a;

    public a(String message) {
        a = message;
    }
}
