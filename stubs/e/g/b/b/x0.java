// Stand-in for ExoPlayer's timeline (shrunk name e.g.b.b.x0).
package e.g.b.b;

public class x0 {
}
