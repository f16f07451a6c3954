// Stand-in: billing offerings, written from its callers.
package b.a.a;

/** The offerings; {@code k} the current offering or null. */
public class i_2 {
    public final b_2 k;

    public i_2(b_2 current) {
        k = current;
    }
}
