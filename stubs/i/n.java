// Stand-in: the extra converter factory of the HTTP client stand-in (package i).
package i;

/** Listed only when r.b is true, which it never is here; handles no type. */
public final class n {
    public static final w.ConverterFactory a = type -> null;
}
