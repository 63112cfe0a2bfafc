// Stand-in for the process lifecycle owner (shrunk name d.q.r): j is the process owner, g its lifecycle.
package d.q;

public class r {
    public static final r j = new r();
    public final e_2 g = new e_2();
}
