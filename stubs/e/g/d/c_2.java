// Stand-in for FirebaseApp (shrunk name e.g.d.c_2): d.a(l.class) gives the remote-config component.
package e.g.d;

import e.g.d.o.l;

public class c_2 {
    public final c_2 d = this;

    public static c_2 b() {
        return new c_2();
    }

    public void a() {
    }

    public l a(Class<l> component) {
        return new l();
    }
}
