// Stand-in: a response of the HTTP client stand-in (package i).
package i;

/** An HTTP answer: a() true for 2xx; b the converted body (null otherwise, and for Void). */
public class u<T> {
    public final int code;
    public final T b;

    u(int code, T body) {
        this.code = code;
        b = body;
    }

    public boolean a() {
        return code >= 200 && code < 300;
    }
}
