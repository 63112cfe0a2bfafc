// Stand-in for the data-binding mapper base class (shrunk name d.l.a): a() lists the mappers it delegates to.
package d.l;

import java.util.Collections;
import java.util.List;

public abstract class a {
    public List<a> a() {
        return Collections.emptyList();
    }
}
