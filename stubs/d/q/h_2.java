// Stand-in for the lifecycle observer marker interface (shrunk name d.q.h_2).
package d.q;

public interface h_2 {
}
