// Stand-in for ExoPlayer's playback error (shrunk name e.g.b.b.a0).
package e.g.b.b;

public class a0 {
}
