// Bridge: the one collection check that ServerListDialogFragment calls.
package b.d.a.b.b;

import java.util.Collection;

public final class a {
    /** True for a null or empty collection. */
    public static boolean u(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
