// Stand-in for ExoPlayer's track group array (shrunk name e.g.b.b.i1.c0).
package e.g.b.b.i1;

public class c0 {
}
