// Stand-in for ExoPlayer's playback parameters (shrunk name e.g.b.b.n0).
package e.g.b.b;

public class n0 {
}
