// Bridge: hands on to okhttp3.OkHttpClient.
package f;

import okhttp3.OkHttpClient;

/** HTTP client. */
public class z {
    public final OkHttpClient client;

    public z(b_2 builder) {
        client = builder.builder.build();
    }

    /** Client builder: fresh, or starting from an existing client. */
    public static class b_2 {
        final OkHttpClient.Builder builder;

        public b_2() {
            builder = new OkHttpClient.Builder();
        }

        public b_2(z from) {
            builder = from.client.newBuilder();
        }
    }
}
