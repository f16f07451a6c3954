// Stand-in: service proxy handler of the HTTP client stand-in (package i).
package i;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Runs each service method call as its loaded request. */
public class v implements InvocationHandler {
    private final w client;

    public v(w client, Class<?> service) {
        this.client = client;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        return client.b(method).apply(args);
    }
}
