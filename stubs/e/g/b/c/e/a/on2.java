// Stand-in for the ads SDK's ad request builder (shrunk name e.g.b.c.e.a.on2): d = test device ids.
package e.g.b.c.e.a;

import java.util.ArrayList;
import java.util.List;

public class on2 {
    public final List<String> d = new ArrayList<>();
}
