// Stand-in for ExoPlayer's player core (shrunk name e.g.b.b.s): holds the listener list h of holders s.a.
package e.g.b.b;

import java.util.concurrent.CopyOnWriteArrayList;

public class s {
    public final CopyOnWriteArrayList<a> h = new CopyOnWriteArrayList<>();

    public static class a {
        public final q0.a listener;

        public a(q0.a listener) {
            this.listener = listener;
        }
    }
}
