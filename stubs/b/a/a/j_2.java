// Stand-in: billing package (a product offered for sale), written from its callers.
package b.a.a;

import org.json.JSONObject;

/** A package: {@code l} its type, {@code m} its product. */
public class j_2 {
    public final Type l;
    public final Product m;

    public j_2(Type type, Product product) {
        l = type;
        m = product;
    }

    /** Package types; the app's PackageType repeats these names. */
    public enum Type { MONTHLY, SIX_MONTH, ANNUAL }

    /** A store product; {@code b} is its JSON. */
    public static class Product {
        public final JSONObject b;

        public Product(JSONObject json) {
            b = json;
        }

        /** The price text. */
        public String b() {
            return b.optString("price");
        }

        /** The price in micros. */
        public long a() {
            return b.optLong("price_amount_micros");
        }
    }
}
