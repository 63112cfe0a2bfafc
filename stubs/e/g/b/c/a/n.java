// Stand-in for the ads SDK's load error (shrunk name e.g.b.c.a.n): carries an error code.
package e.g.b.c.a;

public class n {
    public final int code;

    public n(int code) {
        this.code = code;
    }
}
