// Stand-in: billing error, written from its callers.
package b.a.a;

/** A billing error; {@code a_4} is its message. */
public class t0 {
    public final String a_4;

    public t0(String message) {
        a_4 = message;
    }
}
