/*
 * Stand-in for the app's REST backend, which can't be had here: a small in-memory server (JDK
 * HttpServer plus Gson) on 127.0.0.1 that answers the endpoints of app/network/api with the JSON
 * shapes and error bodies the app parses. Run: java server.StubServer [port] (0 = any free port);
 * tests call StubServer.start(port). Data files (prices.json, addresses.json) are read from
 * stubs/server under the working directory, or from the folder named by -Dstubserver.dir.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class StubServer {

    private static volatile StubServer running;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonArray prices;
    final JsonArray addresses;
    final Accounts accounts = new Accounts(this);
    final Routes routes = new Routes(this);
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        prices = data("prices.json").getAsJsonObject().getAsJsonArray("prices");
        addresses = data("addresses.json").getAsJsonObject().getAsJsonArray("addresses");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the given port (0 = any free port); the static test hooks act on it. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        running = server;
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        if (running == this) {
            running = null;
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub server listening on 127.0.0.1:" + server.port());
    }

    // ---- Test hooks, acting on the server started last ----

    /** The last code "sent" to this phone number or e-mail address, or null. */
    public static String lastCode(String phoneOrEmail) {
        StubServer server = running();
        synchronized (server) {
            return server.accounts.lastCode(phoneOrEmail);
        }
    }

    /** Whether this user's registration carried an anonymous (client credentials) token the server issued. */
    public static boolean registeredAnonymously(String phoneOrEmail) {
        StubServer server = running();
        synchronized (server) {
            return server.accounts.registeredAnonymously(phoneOrEmail);
        }
    }

    /** Sets a user's payment package, e.g. ("+447700900123", "pro", "active", false), updated now. */
    public static void setPackage(String phoneOrEmail, String type, String status, boolean expired) {
        setPackage(phoneOrEmail, type, status, expired, System.currentTimeMillis());
    }

    /** The same, the package last updated at the given time (epoch milliseconds). */
    public static void setPackage(String phoneOrEmail, String type, String status, boolean expired, long updated) {
        StubServer server = running();
        synchronized (server) {
            server.accounts.setPackage(phoneOrEmail, type, status, expired, updated);
        }
    }

    /**
     * Test hook standing for the payment provider's confirmation to the backend (Stripe's webhook): the user's
     * pending subscription, made by the app's subscribe call, becomes the user's active package.
     */
    public static void confirmPayment(String phoneOrEmail) {
        StubServer server = running();
        synchronized (server) {
            server.accounts.confirmPayment(phoneOrEmail);
        }
    }

    /** Lets every access token expire, so the next call answers 401 and the app refreshes. */
    public static void expireTokens() {
        StubServer server = running();
        synchronized (server) {
            server.accounts.expireTokens();
        }
    }

    private static StubServer running() {
        StubServer server = running;
        if (server == null) {
            throw new IllegalStateException("No stub server is running");
        }
        return server;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String text;
        try {
            Call call = new Call(exchange);
            JsonElement answer;
            synchronized (this) {
                answer = dispatch(call);
            }
            status = answer == null && call.status == 200 ? 204 : call.status;
            text = answer == null ? null : gson.toJson(answer);
        } catch (Fail fail) {
            status = fail.status;
            text = gson.toJson(fail.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            text = gson.toJson(obj("code", 500, "message", String.valueOf(e)));
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        if (status == 401) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        }
        if (text == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/ld+json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }

    private JsonElement dispatch(Call call) {
        String path = call.path;
        if (path.equals("/api/token") && call.method.equals("POST")) {
            return accounts.token(call);
        }
        if (path.startsWith("/api/users") || path.startsWith("/api/payment/")) {
            return accounts.handle(call);
        }
        if (path.startsWith("/api/route") || path.startsWith("/api/sync_route") || path.equals("/api/missing-addresses")) {
            return routes.handle(call);
        }
        throw Fail.simple(404, "No route found for \"" + call.method + " " + path + "\"");
    }

    private static JsonElement data(String name) {
        String dir = System.getProperty("stubserver.dir");
        Path folder = dir != null ? Paths.get(dir) : Files.isDirectory(Paths.get("stubs", "server"))
                ? Paths.get("stubs", "server") : Paths.get(".");
        try (Reader reader = Files.newBufferedReader(folder.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new UncheckedIOException("Stub server data file " + folder.resolve(name), e);
        }
    }

    /** One request: method, decoded path, query, bearer header and body text. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final String authorization;
        final String text;
        int status = 200;

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            URI uri = exchange.getRequestURI();
            path = uri.getPath();
            decodeForm(uri.getRawQuery(), query);
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        JsonObject json() {
            if (text.isBlank()) {
                return new JsonObject();
            }
            try {
                return JsonParser.parseString(text).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                throw Fail.badRequest("Syntax error", null);
            }
        }

        Map<String, String> form() {
            Map<String, String> form = new HashMap<>();
            decodeForm(text, form);
            return form;
        }

        /** The last path segment, so an id sent as an IRI (/api/users/7) also works. */
        static String lastSegment(String path) {
            return path.substring(path.lastIndexOf('/') + 1);
        }

        private static void decodeForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }

    /** An error answer, with the body shape the app's error classes read for its status. */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, JsonObject body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }

        /** Read as SimpleError {code, message}: 401, 402, 403, 404, 409, 424. */
        static Fail simple(int code, String message) {
            return new Fail(code, obj("code", code, "message", message));
        }

        /** Read as BadRequestError {message, payload {invalid_points_indexes}}. */
        static Fail badRequest(String message, JsonArray invalidPoints) {
            return new Fail(400, obj("message", message,
                    "payload", invalidPoints == null ? null : obj("invalid_points_indexes", invalidPoints)));
        }

        /** Read as UnprocessableEntityError {type, title, detail, violations}. */
        static Fail invalid(JsonArray violations) {
            StringBuilder detail = new StringBuilder();
            for (JsonElement violation : violations) {
                JsonObject v = violation.getAsJsonObject();
                detail.append(detail.length() == 0 ? "" : "\n")
                        .append(str(v, "propertyPath")).append(": ").append(str(v, "message"));
            }
            return new Fail(422, obj("@context", "/api/contexts/ConstraintViolationList",
                    "@type", "ConstraintViolationList", "type", "https://tools.ietf.org/html/rfc2616#section-10",
                    "title", "An error occurred", "detail", detail.toString(), "violations", violations));
        }

        static Fail invalid(String propertyPath, String message, Long availableIn) {
            JsonArray violations = new JsonArray();
            violations.add(violation(propertyPath, message, availableIn));
            return invalid(violations);
        }
    }

    // ---- JSON helpers ----

    static JsonObject violation(String propertyPath, String message, Long availableIn) {
        return obj("propertyPath", propertyPath, "message", message,
                "payload", availableIn == null ? null : obj("availableIn", availableIn));
    }

    /** A Hydra collection as PaginationListResponseModel reads it. */
    static JsonObject collection(String type, String id, JsonArray members, long totalItems) {
        return obj("@context", "/api/contexts/" + type, "@id", id, "@type", "hydra:Collection",
                "hydra:member", members, "hydra:totalItems", totalItems);
    }

    /** Builds an object from key, value pairs; null values are left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) {
                object.add(key, (JsonElement) value);
            } else if (value instanceof Number) {
                object.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                object.addProperty(key, (Boolean) value);
            } else if (value != null) {
                object.addProperty(key, value.toString());
            }
        }
        return object;
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    static boolean blank(String value) {
        return value == null || value.isBlank();
    }

    static String firstOf(String value, String other) {
        return blank(value) ? other : value;
    }

    /** Dates as the app parses them: yyyy-MM-dd'T'HH:mm:ssZ. */
    static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(millis);
    }
}
