// Stand-in: billing entitlement, written from its callers.
package b.a.a;

import java.util.Date;

/** An entitlement: {@code l} active, {@code o} latest purchase date, {@code q} expiration date. */
public class d_2 {
    public final boolean l;
    public final Date o;
    public final Date q;

    public d_2(boolean active, Date purchased, Date expires) {
        l = active;
        o = purchased;
        q = expires;
    }
}
