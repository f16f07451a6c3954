// Bridge: the host of an attached fragment, as the short name c.l.b.m hands it on.
package c.l.b;

import android.content.Context;

public class z {
    /** The host's Context. */
    public final Context l;

    public z(Context l) {
        this.l = l;
    }
}
