// Stand-in for the ads SDK's native ad (shrunk name e.g.b.c.a.w.j_2) and its loaded listener a.
package e.g.b.c.a.w;

public class j_2 {
    public String getHeadline() {
        return "Ad";
    }

    public interface a {
        void m(j_2 ad);
    }
}
