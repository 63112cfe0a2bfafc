// Stand-in for the ads SDK's ad listener (shrunk name e.g.b.c.a.c_2): r = failed, B = loaded, q = closed.
package e.g.b.c.a;

public abstract class c_2 {
    public void r(int errorCode) {
    }

    public void B() {
    }

    public void q() {
    }

    public void z() {
    }

    public void C() {
    }
}
