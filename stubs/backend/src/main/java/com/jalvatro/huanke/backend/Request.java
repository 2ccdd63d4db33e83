// The stand-in server for the app's backend: one incoming request, its parameters and its user.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Query parameters and, for POST, the form-urlencoded body or the text parts of a multipart one, in one map
 * (a repeated key such as picture_url[] keeps every value); a multipart body's files apart. The app sends the stored user's uid and auth on every request.
 */
final class Request {

    final String method;
    final String path;
    final Store store;
    /** The server's root as the client addressed it (its Host header), ending in "/". */
    String base;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    /** The file parts of a multipart/form-data body, by part name. */
    private final Map<String, Upload> files = new LinkedHashMap<>();

    /** A file part: its file name, type and bytes. */
    record Upload(String filename, String type, byte[] data) {
    }

    private Request(String method, String path, Store store) {
        this.method = method;
        this.path = path;
        this.store = store;
    }

    static Request read(HttpExchange exchange, Store store) throws IOException {
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(), store);
        request.parse(exchange.getRequestURI().getRawQuery());
        request.base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            request.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } else if (type != null && type.startsWith("multipart/form-data")) {
            request.parseMultipart(type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), exchange.getRequestBody().readAllBytes());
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

    private static final Pattern PART_NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern PART_FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)");

    /** Text parts join the parameters; parts with a filename go to files. */
    private void parseMultipart(String boundary, byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0 && !text.startsWith("--", start + delimiter.length())) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int end = headersEnd < 0 ? -1 : text.indexOf("\r\n" + delimiter, headersEnd);
            if (end < 0) {
                return;
            }
            String headers = new String(text.substring(start, headersEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, end);
            Matcher name = PART_NAME.matcher(headers);
            Matcher filename = PART_FILENAME.matcher(headers);
            Matcher type = PART_TYPE.matcher(headers);
            if (name.find() && filename.find()) {
                files.put(name.group(1), new Upload(filename.group(1), type.find() ? type.group(1).trim() : null, content));
            } else if (name.find(0)) {
                params.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            }
            start = end + 2;
        }
    }

    /** The file part of a multipart body with the given name, null when absent. */
    Upload file(String name) {
        return files.get(name);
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
