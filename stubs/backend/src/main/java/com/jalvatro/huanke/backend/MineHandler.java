// The stand-in server for the app's backend: the endpoints of the app's MineService.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonObject;

/**
 * The signed-in user's own data.
 */
final class MineHandler extends Handler {

    MineHandler() {
        get("/app/member/index/info.json", this::info);
    }

    /** User: the current user, with its auth token (the app overwrites its stored user with it). */
    private JsonObject info(Request request) {
        JsonObject user = request.user();
        return user == null ? Reply.needLogin() : Reply.ok(Reply.user(user));
    }
}
