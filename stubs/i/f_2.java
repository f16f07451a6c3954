// Stand-in: a call's callback in the HTTP client stand-in (package i).
package i;

/** a: the request failed (no answer, or an unreadable body); b: an answer came. */
public interface f_2<T> {
    void a(d_2<T> call, Throwable t);

    void b(d_2<T> call, u<T> response);
}
