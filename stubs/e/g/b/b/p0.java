// Stand-in for the default-method helpers of ExoPlayer's event listener (shrunk name e.g.b.b.p0): all do nothing.
package e.g.b.b;

public final class p0 {
    public static void d(q0.a listener, int reason) {
    }

    public static void a(q0.a listener, boolean playing) {
    }

    public static void j(q0.a listener, x0 timeline, int reason) {
    }
}
