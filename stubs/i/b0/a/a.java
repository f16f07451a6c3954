// Stand-in: Gson converter factory of the HTTP client stand-in (package i).
package i.b0.a;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.function.Function;

import i.w;

import okhttp3.ResponseBody;

/** Reads any body type as JSON. */
public class a implements w.ConverterFactory {
    private final Gson gson;

    public a(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Function<ResponseBody, Object> get(Type type) {
        return body -> gson.fromJson(body.charStream(), type);
    }
}
