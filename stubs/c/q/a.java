// Bridge: hands on to the framework's PreferenceManager.
package c.q;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class a {
    /** The default SharedPreferences. */
    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
