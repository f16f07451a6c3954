// Stand-in: built-in converters of the HTTP client stand-in (package i).
package i;

import java.lang.reflect.Type;
import java.util.function.Function;

import okhttp3.ResponseBody;

/** Handles Void only: the body is dropped. */
public class c_2 implements w.ConverterFactory {
    @Override
    public Function<ResponseBody, Object> get(Type type) {
        return type == Void.class ? body -> null : null;
    }
}
