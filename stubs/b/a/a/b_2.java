// Stand-in: billing offering, written from its callers.
package b.a.a;

import java.util.List;

/** An offering; {@code t} its packages. */
public class b_2 {
    public final List<j_2> t;

    public b_2(List<j_2> packages) {
        t = packages;
    }
}
