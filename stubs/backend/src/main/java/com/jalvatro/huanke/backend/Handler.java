// The stand-in server for the app's backend: base of the per-service handlers.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The endpoints of one of the app's Retrofit services, by path. Each endpoint computes its reply
 * (the envelope, see {@link Reply}) from the store and the request; the backend calls it holding
 * the store's lock.
 */
abstract class Handler {

    interface Endpoint {
        JsonObject handle(Request request);
    }

    record Route(String method, Endpoint endpoint) {
    }

    final Map<String, Route> routes = new LinkedHashMap<>();

    void get(String path, Endpoint endpoint) {
        routes.put(path, new Route("GET", endpoint));
    }

    void post(String path, Endpoint endpoint) {
        routes.put(path, new Route("POST", endpoint));
    }
}
