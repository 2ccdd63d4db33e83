// The stand-in server for the app's backend: the endpoints of the app's ContentService.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The scores and songs of each instrument site ("gangqin", "guzheng", "guoqin"; no site means "gangqin").
 * The store keeps the items ("contents": the Content keys plus id and site; catid "1" song, "2" score,
 * "3"/"5" song set, "4"/"6" score set), the banner pictures ("galleries": the Gallary keys plus site and
 * place "home" or "content"), the sections ("positions": posid, title, place, catids, num: the newest num
 * items of the site in those catids), the home tools ("tools", the Tool keys) and the hot search words
 * ("search_keywords": site, word, hits). Lists are newest first (inputtime, then id) and paged 1-based.
 */
final class ContentHandler extends Handler {

    /** The catids of each list name the app sends (name of lists.json, type of search.json). */
    private static final Map<String, List<String>> TYPES = Map.of(
            "pu", List.of("2"), "qu", List.of("1"),
            "pudan", List.of("4", "6"), "qudan", List.of("3", "5"));
    /** The items of the recommended lists: songs and scores. */
    private static final List<String> RECOMMENDED = List.of("1", "2");
    private static final String[] CONTENT = {"title", "url", "thumb", "catid", "num", "inputtime", "zhengren",
            "nandu", "diaoshi", "puid"};

    ContentHandler() {
        get("/app/content/home/index.json", this::home);
        get("/app/content/index/index.json", this::index);
        get("/app/content/index/position.json", this::position);
        get("/app/content/index/lists.json", this::lists);
        get("/app/content/index/search.json", this::search);
        get("/app/content/index/search_keywords.json", this::hotWords);
    }

    /** HomeData: home banner, tools, recommend [0] newest scores and [1] newest songs (6 each), home sections. */
    private JsonObject home(Request request) {
        String site = site(request);
        JsonArray recommend = new JsonArray();
        recommend.add(Reply.rows(contents(request.store, site, List.of("2"), ""), 1, 6));
        recommend.add(Reply.rows(contents(request.store, site, List.of("1"), ""), 1, 6));
        JsonObject data = new JsonObject();
        data.add("gallery", gallery(request.store, site, "home"));
        data.add("tap", request.store.list("tools").deepCopy());
        data.add("recommend", recommend);
        data.add("positions", positions(request.store, site, "home"));
        return Reply.ok(data);
    }

    /** ContentIndex: content banner, content sections, and the first page of 20 recommended items. */
    private JsonObject index(Request request) {
        String site = site(request);
        JsonObject data = new JsonObject();
        data.add("gallery", gallery(request.store, site, "content"));
        data.add("positions", positions(request.store, site, "content"));
        data.add("recommend", Reply.rows(contents(request.store, site, RECOMMENDED, ""), 1, 20));
        return Reply.ok(data);
    }

    /** A page of the recommended items that index.json starts. */
    private JsonObject position(Request request) {
        return Reply.ok(Reply.rows(contents(request.store, site(request), RECOMMENDED, ""),
                number(request, "page", 1), number(request, "num", 20)));
    }

    /** A page of the site's items of the named list; an unknown or empty name lists every item. */
    private JsonObject lists(Request request) {
        return Reply.ok(Reply.rows(contents(request.store, site(request), TYPES.get(request.param("name")), ""),
                number(request, "page", 1), number(request, "num", 20)));
    }

    /** A page of the site's items of the type whose title or author holds the keyword (any case). */
    private JsonObject search(Request request) {
        String keyword = request.param("keyword");
        return Reply.ok(Reply.rows(contents(request.store, site(request), TYPES.get(request.param("name")),
                keyword == null ? "" : keyword.trim()), number(request, "page", 1), number(request, "num", 20)));
    }

    /** HotWords: the site's words, most searched first. */
    private JsonObject hotWords(Request request) {
        String site = site(request);
        List<JsonObject> words = request.store.select("search_keywords", w -> site.equals(Store.text(w, "site")));
        words.sort(Comparator.comparingInt((JsonObject w) -> w.get("hits").getAsInt()).reversed());
        JsonArray shown = new JsonArray();
        words.forEach(w -> shown.add(w.get("word")));
        JsonObject data = new JsonObject();
        data.add("words", shown);
        return Reply.ok(data);
    }

    private static String site(Request request) {
        String site = request.param("site");
        return site == null ? "gangqin" : site;
    }

    /** The site's items in the catids (all when null) matching the keyword, newest first, as Content. */
    private static List<JsonObject> contents(Store store, String site, List<String> catids, String keyword) {
        String needle = keyword.toLowerCase(Locale.ROOT);
        List<JsonObject> found = store.select("contents", item -> site.equals(Store.text(item, "site"))
                && (catids == null || catids.contains(Store.text(item, "catid")))
                && (matches(item, "title", needle) || matches(item, "zhengren", needle)));
        found.sort(Comparator.comparing((JsonObject item) -> Store.text(item, "inputtime"))
                .thenComparingInt(item -> item.get("id").getAsInt()).reversed());
        List<JsonObject> shown = new ArrayList<>();
        found.forEach(item -> shown.add(Reply.pick(item, CONTENT)));
        return shown;
    }

    private static boolean matches(JsonObject item, String key, String needle) {
        String value = Store.text(item, key);
        return value != null && value.toLowerCase(Locale.ROOT).contains(needle);
    }

    private static JsonArray gallery(Store store, String site, String place) {
        JsonArray shown = new JsonArray();
        for (JsonElement element : store.list("galleries")) {
            JsonObject picture = element.getAsJsonObject();
            if (site.equals(Store.text(picture, "site")) && place.equals(Store.text(picture, "place"))) {
                shown.add(Reply.pick(picture, "id", "modelid", "imageurl", "alt", "linkurl", "description"));
            }
        }
        return shown;
    }

    /** The place's sections, each with the newest num items of the site in its catids. */
    private static JsonArray positions(Store store, String site, String place) {
        JsonArray shown = new JsonArray();
        for (JsonElement element : store.list("positions")) {
            JsonObject position = element.getAsJsonObject();
            if (!place.equals(Store.text(position, "place"))) {
                continue;
            }
            List<String> catids = new ArrayList<>();
            position.getAsJsonArray("catids").forEach(catid -> catids.add(catid.getAsString()));
            JsonObject section = Reply.pick(position, "posid", "title");
            section.add("lists", Reply.rows(contents(store, site, catids, ""), 1, position.get("num").getAsInt())
                    .get("rows"));
            shown.add(section);
        }
        return shown;
    }

    private static int number(Request request, String name, int absent) {
        String value = request.param(name);
        return value == null ? absent : Math.max(1, Integer.parseInt(value));
    }
}
