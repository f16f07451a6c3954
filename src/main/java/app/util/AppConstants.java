package app.util;

import java.util.Locale;

public final class AppConstants {
    /** The locale of currency symbols. */
    public static final Locale LOCALE = Locale.US;
}
