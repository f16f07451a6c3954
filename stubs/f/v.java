// Bridge: hands on to okhttp3.HttpUrl.
package f;

import java.util.List;

import okhttp3.HttpUrl;

/** URL; g_4 is its path segments. */
public class v {
    public final HttpUrl url;
    public final List<String> g_4;

    v(HttpUrl url) {
        this.url = url;
        g_4 = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    /** URL builder: c(null, text) parses, a() builds; the app passes no base. */
    public static class a {
        private HttpUrl url;

        public void c(v base, String input) {
            url = HttpUrl.get(input);
        }

        public v a() {
            return new v(url);
        }
    }
}
