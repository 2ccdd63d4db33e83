// The stand-in server for the app's backend: the endpoints of the app's AccountService.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Sign-in and the session check. A request without a valid uid + auth pair is still accepted by
 * init.json, with a null user: that is how the app learns its login has expired.
 */
final class AccountHandler extends Handler {

    AccountHandler() {
        get("/app/content/index/init.json", this::check);
    }

    /** CheckInfo: the current user, with its auth token (the app stores what it gets). */
    private JsonObject check(Request request) {
        JsonObject user = request.user();
        JsonObject info = new JsonObject();
        info.add("user", user == null ? JsonNull.INSTANCE : Reply.user(user));
        return Reply.ok(info);
    }
}
