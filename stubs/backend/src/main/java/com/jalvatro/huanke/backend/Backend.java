// The stand-in server for the app's backend: serves the app's HTTP API from an in-memory store.
//
// Start it as a user would, from the repository root (port 8090, the app's default, unless given):
//     mvn -q -pl stubs/backend compile exec:java [-Dexec.args=PORT | -Dhuanke.backend.port=PORT]
// or, after `mvn -q -pl stubs/backend compile`:
//     java -cp stubs/backend/target/classes:$HOME/.m2/repository/com/google/code/gson/gson/2.8.6/gson-2.8.6.jar \
//         com.jalvatro.huanke.backend.Backend [PORT]
package com.jalvatro.huanke.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens on 127.0.0.1 only. Tests start one in-process with {@link #start(int)} (port 0 = any free
 * port), point the app at {@link #url()}, read or change {@link #store()} and {@link #stop()} it.
 * Every reply is JSON; one line per request goes to stdout.
 */
public final class Backend {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Store store = Store.seed();
    private final Map<String, Handler.Route> routes = new LinkedHashMap<>();
    private final HttpServer server;
    /** The media files (MIDI tracks) on a port of their own: the backend's + 2, any free one for port 0. */
    private final Media media;
    private final OssStore oss;

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("huanke.backend.port", 8090);
        Backend backend = start(port);
        System.out.println("backend listening on " + backend.url());
        System.out.println("object store listening on " + backend.ossEndpoint());
    }

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Backend(int port) throws IOException {
        oss = new OssStore(port == 0 ? 0 : port + 1, store);
        routes.putAll(new VodHandler(oss).routes);
        for (Handler handler : List.of(new AccountHandler(), new CommonHandler(), new ContentHandler(),
                new IndexHandler(), new ClassRoomHandler(), new HomeworkHandler(), new MidiHandler(), new MineHandler(), new QxkHandler())) {
            routes.putAll(handler.routes);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.createContext("/content/page/afs.html", new SlideCheck(store));
        server.createContext("/app/common/synclogin.json", new SyncLogin(store));
        server.start();
        media = new Media(port == 0 ? 0 : port + 2);
        store.root().addProperty("media_url", media.url());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL the app takes: host root ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The live data; lock it (synchronized) to change it while requests may run. */
    public Store store() {
        return store;
    }

    /** The object store's endpoint the app uploads to (its port is the backend's + 1, any free one for port 0). */
    public String ossEndpoint() {
        return oss.url();
    }

    public void stop() {
        server.stop(0);
        media.stop();
        oss.stop();
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject reply;
        Request request = null;
        try {
            request = Request.read(exchange, store);
            Handler.Route route = routes.get(request.path);
            if (route == null) {
                status = 404;
                reply = Reply.fail("404", "no such endpoint: " + request.path);
            } else if (!route.method().equals(request.method)) {
                status = 405;
                reply = Reply.fail("405", request.path + " takes " + route.method());
            } else {
                synchronized (store) {
                    reply = route.endpoint().handle(request);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = Reply.fail("500", String.valueOf(e));
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath()
                + (request == null ? "" : " " + request.logParams()) + " -> " + status
                + " error=" + Store.text(reply, "error"));
    }
}
