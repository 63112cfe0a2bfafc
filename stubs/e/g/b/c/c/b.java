// Stand-in for the SDK's object wrapper (shrunk name e.g.b.c.c.b): wraps one object.
package e.g.b.c.c;

public class b<T> {
    public final T a;

    public b(T a) {
        this.a = a;
    }
}
