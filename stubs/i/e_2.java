// Stand-in: call adapters of the HTTP client stand-in (package i).
package i;

import java.lang.reflect.Type;
import java.util.function.Function;

/** Holder of the call adapter factory type. */
public interface e_2 {
    /** Adapter factory: for a method return type, what turns the raw call into the returned value, or null. */
    interface a {
        Function<d_2<?>, Object> get(Type returnType);
    }
}
