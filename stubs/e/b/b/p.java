// Stand-in for the network queue's response listeners (shrunk name e.b.b.p): b gets the result, a gets the error.
package e.b.b;

public final class p {
    public interface b<T> {
        void a(T response);
    }

    public interface a {
        void a(u error);
    }
}
