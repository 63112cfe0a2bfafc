// Stand-in for ExoPlayer's default extractors factory (shrunk name e.g.b.b.f1.f_2).
package e.g.b.b.f1;

public class f_2 {
}
