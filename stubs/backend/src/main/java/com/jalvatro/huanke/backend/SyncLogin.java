// The stand-in server for the app's backend: the web sign-in the app's in-app browser goes through.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URI;

/**
 * GET /app/common/synclogin.json?uid&auth&forward: the app's web pages open through it with the stored login.
 * A known uid + auth pair is handed to the web as the cookies uid and auth (the web pages read the user from
 * them); either way the reply is a 302 to forward (a path of this site or a full URL; the site root if absent).
 */
final class SyncLogin implements HttpHandler {

    private final Store store;

    SyncLogin(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Request request = Request.read(exchange, store);
        JsonObject user;
        synchronized (store) {
            user = request.user();
        }
        String forward = request.param("forward");
        String location = URI.create(request.base).resolve(forward == null || forward.isEmpty() ? "/" : forward).toString();
        if (user != null) {
            exchange.getResponseHeaders().add("Set-Cookie", "uid=" + Store.text(user, "uid") + "; Path=/");
            exchange.getResponseHeaders().add("Set-Cookie", "auth=" + Store.text(user, "auth") + "; Path=/; HttpOnly");
        }
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
        System.out.println("GET " + request.path + " " + request.logParams() + " -> 302 " + location
                + (user == null ? " (not signed in)" : " signed in"));
    }
}
