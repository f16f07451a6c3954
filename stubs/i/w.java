// Stand-in: a small HTTP service client (GET only) over the real OkHttp.
package i;

import f.v;
import f.z;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.Function;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads service methods (@i.c0.f_2 path, @i.c0.t parameters, return type R&lt;Body&gt;) into
 * functions from arguments to R. Converters and adapters are picked in list order.
 */
public class w {
    /** Converter factory: the body converter for a type, or null when it does not handle it. */
    public interface ConverterFactory {
        Function<ResponseBody, Object> get(Type type);
    }

    private final OkHttpClient client;
    private final HttpUrl baseUrl;
    private final List<ConverterFactory> converters;
    private final List<e_2.a> adapters;
    private final Map<Method, Function<Object[], Object>> loaded = new ConcurrentHashMap<>();
    /** Load every service method up front. */
    public final boolean f;

    /** The callback executor is not used here: the adapters carry it. */
    public w(z client, v baseUrl, List<ConverterFactory> converters, List<e_2.a> adapters,
            Executor callbackExecutor, boolean validateEagerly) {
        this.client = client.client;
        this.baseUrl = baseUrl.url;
        this.converters = converters;
        this.adapters = adapters;
        f = validateEagerly;
    }

    /** The loaded method: a function from the call's arguments to its return value. */
    public Function<Object[], Object> b(Method method) {
        return loaded.computeIfAbsent(method, this::load);
    }

    private Function<Object[], Object> load(Method method) {
        i.c0.f_2 get = method.getAnnotation(i.c0.f_2.class);
        if (get == null) {
            throw new IllegalArgumentException("No GET path on " + method);
        }
        Annotation[][] annotations = method.getParameterAnnotations();
        String[] names = new String[annotations.length];
        for (int k = 0; k < names.length; k++) {
            for (Annotation annotation : annotations[k]) {
                if (annotation instanceof i.c0.t query) {
                    names[k] = query.value();
                }
            }
            if (names[k] == null) {
                throw new IllegalArgumentException("No query name on parameter " + k + " of " + method);
            }
        }
        Type returnType = method.getGenericReturnType();
        if (!(returnType instanceof ParameterizedType type)) {
            throw new IllegalArgumentException("Return type needs a body type: " + method);
        }
        Type bodyType = type.getActualTypeArguments()[0];
        Function<ResponseBody, Object> converter = converters.stream().map(c -> c.get(bodyType))
                .filter(Objects::nonNull).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No converter for " + bodyType));
        Function<d_2<?>, Object> adapter = adapters.stream().map(a -> a.get(returnType))
                .filter(Objects::nonNull).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No adapter for " + returnType));
        HttpUrl url = baseUrl.resolve(get.value());
        return args -> {
            HttpUrl.Builder builder = url.newBuilder();
            for (int k = 0; k < names.length; k++) {
                if (args[k] != null) {
                    builder.addQueryParameter(names[k], args[k].toString());
                }
            }
            Request request = new Request.Builder().url(builder.build()).build();
            return adapter.apply(new HttpCall<>(client.newCall(request), converter));
        };
    }

    /** The raw call: reports on OkHttp's thread. */
    private static final class HttpCall<T> implements d_2<T>, Callback {
        private final Call call;
        private final Function<ResponseBody, Object> converter;
        private f_2<T> callback;

        HttpCall(Call call, Function<ResponseBody, Object> converter) {
            this.call = call;
            this.converter = converter;
        }

        @Override
        public void J(f_2<T> callback) {
            this.callback = callback;
            call.enqueue(this);
        }

        @Override
        public void onFailure(Call c, IOException e) {
            callback.a(this, e);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onResponse(Call c, Response response) {
            u<T> answer;
            try (response) {
                answer = new u<>(response.code(),
                        response.isSuccessful() ? (T) converter.apply(response.body()) : null);
            } catch (RuntimeException e) {
                callback.a(this, e);
                return;
            }
            callback.b(this, answer);
        }
    }
}
