// Stand-in: a call of the HTTP client stand-in (package i).
package i;

/** An HTTP call; J enqueues it and reports to the callback. */
public interface d_2<T> {
    void J(f_2<T> callback);
}
