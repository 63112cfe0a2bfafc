// Stand-in for the remote-config component (shrunk name e.g.d.o.l): c() makes a fresh remote config.
package e.g.d.o;

public class l {
    public d_2 c() {
        return d_2.current = new d_2();
    }
}
