/*
 * On the first getInstance call, builds everything needed to call GiftApi through a dynamic proxy
 * and stores that proxy in the static api field. The steps run in order: build a client, read the
 * base URL, assemble the converter and call adapter lists around the platform value r.a, create
 * the object held in retrofit, check GiftApi's shape, then create the proxy. Later calls return
 * the same instance without rebuilding.
 */
package app.ui.gift;

import com.google.gson.Gson;

import f.v;
import f.z;

import i.g_2;
import i.n;
import i.r;
import i.w;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class ApiClient {

  public static ApiClient instance;

  public static GiftApi api;

  public static ApiClient getInstance() {
    if (instance == null) {
      instance = new ApiClient();
      final z defaultClient = new z(new z.b_2());
      final z.b_2 clientBuilder = new z.b_2(defaultClient);
      final z client = new z(clientBuilder);
      r platform = r.a;
      ArrayList converterFactories = new ArrayList<>();
      ArrayList callAdapterFactories = new ArrayList<>();
      v.a urlBuilder = new v.a();
      // The api.url system property, when set, replaces the default base URL.
      urlBuilder.c(null, System.getProperty("api.url", "https://service.example/"));
      v baseUrl = urlBuilder.a();
      List<String> pathSegments = baseUrl.g_4;
      // An empty last path segment is how a trailing slash shows up, so a base URL without one is
      // rejected here.
      if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
      }
      Gson gson = new Gson();
      converterFactories.add(new i.b0.a.a(gson));
      Executor callbackExecutor = platform.a();
      ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
      i.i_2 defaultCallAdapter = new i.i_2(callbackExecutor);
      adapterFactories.addAll(platform.b
          ? Arrays.asList(new i.e_2.a[]{g_2.a, defaultCallAdapter})
          : Collections.singletonList(defaultCallAdapter));
      // Capacity counts one built-in converter, the Gson-based factories and one more when
      // platform.b is set; for example, with platform.b true that is 1 + 1 + 1 = 3.
      ArrayList converters =
          new ArrayList<>(converterFactories.size() + 1 + (platform.b ? 1 : 0));
      converters.add(new i.c_2());
      converters.addAll(converterFactories);
      converters.addAll(platform.b ? Collections.singletonList(n.a) : Collections.emptyList());
      w retrofit = new w(client, baseUrl, Collections.unmodifiableList(converters),
          Collections.unmodifiableList(adapterFactories), callbackExecutor, false);

      // The service type must be a non-generic interface, as must all its super-interfaces
      if (!GiftApi.class.isInterface()) {
        throw new IllegalArgumentException("API declarations must be interfaces.");
      }
      // Breadth-first walk over GiftApi and each of its super-interfaces; type parameters on any
      // of them abort setup.
      ArrayDeque deque = new ArrayDeque<>(1);
      deque.add(GiftApi.class);
      while (!deque.isEmpty()) {
        Class type = (Class) deque.removeFirst();
        if (type.getTypeParameters().length != 0) {
          StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
          builder.append(type.getName());
          if (type != GiftApi.class) {
            builder.append(" which is an interface of ");
            builder.append(GiftApi.class.getName());
          }
          throw new IllegalArgumentException(builder.toString());
        }
        Collections.addAll(deque, type.getInterfaces());
      }
      // Only when retrofit.f is set, each non-static method is passed to retrofit.b during setup;
      // default methods are skipped when platform.b is set.
      if (retrofit.f) {
        r currentPlatform = r.a;
        for (Method method : GiftApi.class.getDeclaredMethods()) {
          if (!(currentPlatform.b && method.isDefault())
              && !Modifier.isStatic(method.getModifiers())) {
            retrofit.b(method);
          }
        }
      }
      api = (GiftApi) Proxy.newProxyInstance(GiftApi.class.getClassLoader(),
          new Class[]{GiftApi.class}, new i.v(retrofit, GiftApi.class));
    }
    return instance;
  }
}
