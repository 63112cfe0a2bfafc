// Stand-in for ExoPlayer's clock (shrunk name e.g.b.b.n1.f_2): only the default instance.
package e.g.b.b.n1;

public class f_2 {
    public static final f_2 a = new f_2();
}
