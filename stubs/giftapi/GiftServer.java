// Stand-in: the gift API server, on this machine (127.0.0.1, a free port).
package giftapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GET applogin.php issues a user token and a refresh token as JSON; GET
 * connect.php?event_id=2&amp;click_id=TOKEN records a click for an issued user token (200), else 403.
 */
public final class GiftServer {
    private final HttpServer server;
    /** Issued user tokens and their clicks. */
    private final Map<String, Integer> clicks = new ConcurrentHashMap<>();

    private GiftServer(HttpServer server) {
        this.server = server;
    }

    public static GiftServer start() {
        try {
            HttpServer http = HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            GiftServer gift = new GiftServer(http);
            http.createContext("/applogin.php", gift::login);
            http.createContext("/connect.php", gift::connect);
            http.start();
            return gift;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Clicks recorded for a user token. */
    public int clicks(String token) {
        return clicks.getOrDefault(token, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private void login(HttpExchange exchange) throws IOException {
        String user = token();
        clicks.put(user, 0);
        byte[] body = ("{\"userToken\":\"" + user + "\",\"refreshToken\":\"" + token() + "\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private void connect(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        List<String> params = query == null ? List.of() : Arrays.asList(query.split("&"));
        String token = params.stream().filter(p -> p.startsWith("click_id=")).findFirst()
                .map(p -> p.substring(9)).orElse(null);
        boolean ok = params.contains("event_id=2") && token != null
                && clicks.computeIfPresent(token, (t, n) -> n + 1) != null;
        exchange.sendResponseHeaders(ok ? 200 : 403, -1);
        exchange.close();
    }
}
