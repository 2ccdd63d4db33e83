// The stand-in server for the app's backend: the endpoints of the app's CommonService.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The update check. The app sends no version of its own, so the store's "client_version" says which
 * build (version code) the clients run; "releases" lists the published builds.
 */
final class CommonHandler extends Handler {

    CommonHandler() {
        get("/app/common/version.json", this::version);
    }

    /**
     * Version of the newest release above the client's build, null when up to date. The update is
     * forced when any release the client lacks is forced.
     */
    private JsonObject version(Request request) {
        int client = request.store.root().get("client_version").getAsInt();
        JsonObject newest = null;
        boolean force = false;
        for (JsonElement element : request.store.list("releases")) {
            JsonObject release = element.getAsJsonObject();
            int code = release.get("code").getAsInt();
            if (code <= client) {
                continue;
            }
            force |= "1".equals(Store.text(release, "force"));
            if (newest == null || code > newest.get("code").getAsInt()) {
                newest = release;
            }
        }
        if (newest == null) {
            return Reply.ok(null);
        }
        JsonObject version = Reply.pick(newest, "description", "apk");
        version.addProperty("force", force ? "1" : "0");
        return Reply.ok(version);
    }
}
