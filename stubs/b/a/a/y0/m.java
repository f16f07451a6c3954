// Stand-in: billing logger, written from its callers.
package b.a.a.y0;

import android.util.Log;

/** Logs to android.util.Log. */
public final class m {
    private m() {
    }

    public static void a(l level, String message) {
        Log.d("Billing", level + ": " + message);
    }
}
