// Stand-in: billing purchaser info, written from its callers.
package b.a.a;

/** Purchaser info; {@code p} holds the entitlements (only "Pro" is known). */
public class c_2 {
    public final Entitlements p;

    public c_2(d_2 pro) {
        p = new Entitlements(pro);
    }

    /** The purchaser's entitlements. */
    public static class Entitlements {
        private final d_2 pro;

        Entitlements(d_2 pro) {
            this.pro = pro;
        }

        /** The entitlement with this id, or null. */
        public d_2 a(String id) {
            return "Pro".equals(id) ? pro : null;
        }
    }
}
