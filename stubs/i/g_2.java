// Stand-in: the extra call adapter factory of the HTTP client stand-in (package i).
package i;

/** Listed only when r.b is true, which it never is here; handles no return type. */
public final class g_2 {
    public static final e_2.a a = type -> null;
}
