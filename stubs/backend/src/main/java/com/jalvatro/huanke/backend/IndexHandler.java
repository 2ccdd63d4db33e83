// The stand-in server for the app's backend: the endpoints of the app's IndexService.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * The splash promotion. Promotions in the store's "welcomes" run from starttime to endtime
 * (yyyy-MM-dd, both days included).
 */
final class IndexHandler extends Handler {

    IndexHandler() {
        get("/app/content/index/welcome.json", this::welcome);
    }

    /** Welcome: the running promotion that started last, null when none runs today. */
    private JsonObject welcome(Request request) {
        LocalDate today = LocalDate.now();
        JsonObject shown = null;
        for (JsonElement element : request.store.list("welcomes")) {
            JsonObject promo = element.getAsJsonObject();
            LocalDate start = LocalDate.parse(Store.text(promo, "starttime"));
            boolean running = !today.isBefore(start) && !today.isAfter(LocalDate.parse(Store.text(promo, "endtime")));
            if (running && (shown == null || start.isAfter(LocalDate.parse(Store.text(shown, "starttime"))))) {
                shown = promo;
            }
        }
        return Reply.ok(shown == null ? null : Reply.pick(shown, "id", "name", "linkurl", "imageurl"));
    }
}
