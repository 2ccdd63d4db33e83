// The stand-in server for the app's backend: the reply envelope and bean shapes.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Function;

/**
 * Every reply is {"error","msg","data"}: error "0" means accepted, any other code is a failure the
 * app shows through msg. Bean fields are the JSON keys; store records may hold more keys than the
 * app's beans, so replies copy only the bean's keys.
 */
final class Reply {

    /** The keys of the app's User bean. */
    static final String[] USER = {"uid", "username", "avatar", "auth", "role", "register_step",
            "teacher_role", "teacher_role_name"};

    private Reply() {
    }

    /** Success; null data is sent as "data":null. */
    static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", "0");
        reply.addProperty("msg", "");
        reply.add("data", data == null ? JsonNull.INSTANCE : data);
        return reply;
    }

    static JsonObject fail(String error, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", error);
        reply.addProperty("msg", msg);
        return reply;
    }

    /** For endpoints that need the uid and auth of a known user. */
    static JsonObject needLogin() {
        return fail("-1", "请先登录");
    }

    /** A copy of the given keys that the record has. */
    static JsonObject pick(JsonObject record, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (record.has(key)) {
                copy.add(key, record.get(key).deepCopy());
            }
        }
        return copy;
    }

    static JsonObject user(JsonObject user) {
        return pick(user, USER);
    }

    /** RowData {"total","rows"}: page (from 1) of num records, each as shape makes it; total counts all. */
    static JsonObject rows(List<JsonObject> all, int page, int num, Function<JsonObject, ? extends JsonElement> shape) {
        JsonArray rows = new JsonArray();
        for (int i = Math.max(0, (page - 1) * num); i < Math.min(all.size(), page * num); i++) {
            rows.add(shape.apply(all.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("rows", rows);
        return data;
    }

    /** RowData of all the rows. */
    static JsonObject rows(JsonArray all) {
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("rows", all);
        return data;
    }

    /** RowData of the page of records as they are. */
    static JsonObject rows(List<JsonObject> all, int page, int num) {
        return rows(all, page, num, record -> record);
    }
}
