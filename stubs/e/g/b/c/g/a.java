// Stand-in for the task continuation (shrunk package e.g.b.c.g): turns a finished task into the next task.
package e.g.b.c.g;

public interface a<T, R> {
    i_2<R> a(i_2<T> task);
}
