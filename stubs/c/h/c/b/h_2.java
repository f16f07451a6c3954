// Bridge: hands on to androidx ResourcesCompat.
package c.h.c.b;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class h_2 {
    /** The Typeface of a font resource. */
    public static Typeface c(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
