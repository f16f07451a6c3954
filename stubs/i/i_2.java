// Stand-in: default call adapter factory of the HTTP client stand-in (package i).
package i;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Adapts d_2 return types: the callback is run through the executor. */
public class i_2 implements e_2.a {
    private final Executor executor;

    public i_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Function<d_2<?>, Object> get(Type returnType) {
        return returnType instanceof ParameterizedType p && p.getRawType() == d_2.class
                ? this::wrap : null;
    }

    private <T> d_2<T> wrap(d_2<T> raw) {
        return new d_2<T>() {
            @Override
            public void J(f_2<T> callback) {
                d_2<T> call = this;
                raw.J(new f_2<T>() {
                    @Override
                    public void a(d_2<T> c, Throwable t) {
                        executor.execute(() -> callback.a(call, t));
                    }

                    @Override
                    public void b(d_2<T> c, u<T> response) {
                        executor.execute(() -> callback.b(call, response));
                    }
                });
            }
        };
    }
}
