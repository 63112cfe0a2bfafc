// Stand-in for the remote-config settings (shrunk name e.g.d.o.i_2) and their builder b (a = fetch interval).
package e.g.d.o;

public class i_2 {
    public i_2(b builder, Object unused) {
    }

    public static class b {
        public long a;
    }
}
