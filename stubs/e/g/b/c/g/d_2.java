// Stand-in for the task completion listener (shrunk name e.g.b.c.g.d_2).
package e.g.b.c.g;

public interface d_2<T> {
    void a(i_2<T> task);
}
