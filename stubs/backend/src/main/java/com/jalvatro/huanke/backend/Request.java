// The stand-in server for the app's backend: one incoming request, its parameters and its user.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query parameters and, for POST, the form-urlencoded body, in one map (a repeated key such as
 * picture_url[] keeps every value). The app sends the stored user's uid and auth on every request.
 */
final class Request {

    final String method;
    final String path;
    final Store store;
    private final Map<String, List<String>> params = new LinkedHashMap<>();

    private Request(String method, String path, Store store) {
        this.method = method;
        this.path = path;
        this.store = store;
    }

    static Request read(HttpExchange exchange, Store store) throws IOException {
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(), store);
        request.parse(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            request.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        }
        return request;
    }

    private void parse(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    /** The first value of a parameter, null when absent. */
    String param(String name) {
        List<String> values = params.get(name);
        return values == null ? null : values.get(0);
    }

    List<String> params(String name) {
        return params.getOrDefault(name, List.of());
    }

    /** The user whose uid and auth token the request carries, or null. */
    JsonObject user() {
        String uid = param("uid");
        String auth = param("auth");
        JsonObject user = uid == null ? null : store.find("users", "uid", uid);
        return user != null && auth != null && auth.equals(Store.text(user, "auth")) ? user : null;
    }

    /** The parameters for the log line, without the token. */
    String logParams() {
        Map<String, List<String>> shown = new LinkedHashMap<>(params);
        shown.remove("auth");
        return shown.toString();
    }
}
