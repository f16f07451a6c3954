// Stand-in: error reporting, written from its callers.
package j.a.a;

import android.util.Log;

/** Reports error messages to the log. */
public class d {
    public static void a(String message) {
        Log.e("Error", String.valueOf(message));
    }
}
