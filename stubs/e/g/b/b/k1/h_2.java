// Stand-in for ExoPlayer's track selection array (shrunk name e.g.b.b.k1.h_2).
package e.g.b.b.k1;

public class h_2 {
}
