// The stand-in server for the app's backend: the in-memory data it serves.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * A JSON tree loaded afresh from the seed files for every backend: named collections (arrays of records,
 * e.g. "users") and settings (e.g. "client_version"). Records use the app's bean keys, plus keys only
 * the server reads (a user's mobile). Endpoints and tests read and change it in place.
 */
public final class Store {

    private final JsonObject root;

    private Store(JsonObject root) {
        this.root = root;
    }

    /** seed.json, then each part's seed-PART.json where there is one: their collections are joined. */
    static Store seed() {
        Store store = new Store(load("/seed.json"));
        for (String part : new String[]{"account", "content", "classroom", "homework", "midi", "qxk", "common"}) {
            if (Store.class.getResource("/seed-" + part + ".json") != null) {
                for (Map.Entry<String, JsonElement> entry : load("/seed-" + part + ".json").entrySet()) {
                    if (entry.getValue().isJsonArray()) {
                        store.list(entry.getKey()).addAll(entry.getValue().getAsJsonArray());
                    } else {
                        store.root.add(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        return store;
    }

    private static JsonObject load(String resource) {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public JsonObject root() {
        return root;
    }

    /** The named collection, created empty if the seed has none. */
    public JsonArray list(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The first record of the collection whose key has the given value, or null. */
    public JsonObject find(String name, String key, String value) {
        for (JsonElement element : list(name)) {
            JsonObject record = element.getAsJsonObject();
            if (value.equals(text(record, key))) {
                return record;
            }
        }
        return null;
    }

    /** The records of the collection that keep accepts, in order. */
    public List<JsonObject> select(String name, Predicate<JsonObject> keep) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : list(name)) {
            if (keep.test(element.getAsJsonObject())) {
                records.add(element.getAsJsonObject());
            }
        }
        return records;
    }

    /** A field as text, null when absent or null. */
    public static String text(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
