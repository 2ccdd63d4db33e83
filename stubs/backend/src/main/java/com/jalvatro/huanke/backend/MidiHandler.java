// The stand-in server for the app's backend: the endpoints of the app's MidiService.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * MIDI practice. Store collections: "midi_gathers" (albums: id, title, thumb, school_id "0" for the platform's
 * own, recommend "1" for the recommended ones), "midis" (id, gather_id, title, src and demonstration as paths
 * of the media files this server holds (see Media), durations in seconds, puid of the score), "midi_scores" (the
 * Score keys),
 * "school_children" (school_id, child_id: a school's child schools) and "midi_records" (the works saved).
 * Schools and their members are the classroom part's; homework MIDIs are the [{id}] "midis" of "homeworks" (for a
 * student, of those "homework_students" links to him).
 * A school's albums open for members of that school or of a school above or below it, except an expired
 * school's for students; the answer "2" (no permission) still carries the item without its media.
 * The envelope's "forbidden" is "1" when the school asked about has expired.
 */
final class MidiHandler extends Handler {

    private static final String PREFIX = "/app/member/midi/";

    MidiHandler() {
        get(PREFIX + "index.json", this::index);
        get(PREFIX + "school.json", this::school);
        get(PREFIX + "gather.json", this::gather);
        get(PREFIX + "midi.json", this::midi);
        get(PREFIX + "my.json", this::my);
        get(PREFIX + "homeworks.json", this::homeworks);
        post(PREFIX + "children.json", this::children);
        post(PREFIX + "save_record.json", this::save);
    }

    /** MidiIndex: recommended albums; with a school, two of its albums and five homework MIDIs. */
    private JsonObject index(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        JsonObject data = new JsonObject();
        List<JsonObject> recommended = request.store.select("midi_gathers", g -> "1".equals(Store.text(g, "recommend")));
        data.add("position", Reply.rows(recommended, 1, recommended.size(), r -> albumBean(request, r)));
        String schoolId = request.param("school_id");
        if (schoolId != null) {
            JsonObject school = MineHandler.memberSchool(request.store, Store.text(user, "uid"), schoolId);
            if (school == null) {
                return Reply.fail("1", "你不在该学校");
            }
            data.add("midi_gather", Reply.rows(albums(request.store, schoolId), 1, 2, r -> albumBean(request, r)));
            data.add("midis", Reply.rows(homeworkMidis(request.store, user, schoolId), 1, 5, r -> midiBean(request, r)));
            data.add("school", school);
        }
        return forbidden(Reply.ok(data), request.store, schoolId);
    }

    /** RowData<MidiAlbum>: one school's albums, page by page (sid, page, num). */
    private JsonObject school(Request request) {
        if (request.user() == null) {
            return Reply.needLogin();
        }
        return Reply.ok(Reply.rows(albums(request.store, request.param("sid")), number(request, "page", 1), number(request, "num", 20), r -> albumBean(request, r)));
    }

    /** MidiAlbumDetail: the album, its school and MIDIs; "2" without permission. */
    private JsonObject gather(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        JsonObject gather = request.store.find("midi_gathers", "id", String.valueOf(request.param("id")));
        if (gather == null) {
            return Reply.fail("1", "弦列不存在");
        }
        JsonObject data = new JsonObject();
        data.add("row", albumBean(request, gather));
        JsonObject school = request.store.find("schools", "id", String.valueOf(Store.text(gather, "school_id")));
        if (school != null) {
            data.add("school", Reply.pick(school, "id", "title", "active_status"));
        }
        int permission = permission(request.store, user, gather);
        if (permission < 0) {
            JsonObject reply = Reply.fail("2", "没有权限查看该弦列");
            reply.add("data", data);
            return reply;
        }
        JsonArray lists = new JsonArray();
        for (JsonObject midi : request.store.select("midis", m -> Store.text(gather, "id").equals(Store.text(m, "gather_id")))) {
            lists.add(midiBean(request, midi));
        }
        data.add("lists", lists);
        data.addProperty("permission", permission);
        return Reply.ok(data);
    }

    /** MidiDetail: the MIDI with its media and score; "2", without the media, when its album is closed. */
    private JsonObject midi(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        JsonObject midi = request.store.find("midis", "id", String.valueOf(request.param("id")));
        if (midi == null) {
            return Reply.fail("1", "MIDI不存在");
        }
        JsonObject gather = request.store.find("midi_gathers", "id", String.valueOf(Store.text(midi, "gather_id")));
        int permission = gather == null ? 1 : permission(request.store, user, gather);
        JsonObject data = new JsonObject();
        JsonObject row = midiBean(request, midi);
        JsonObject score = request.store.find("midi_scores", "id", String.valueOf(Store.text(midi, "puid")));
        if (score != null) {
            data.add("pu", score.deepCopy());
        }
        data.add("row", row);
        JsonObject reply;
        if (permission < 0) {
            row.remove("src");
            row.remove("demonstration");
            reply = Reply.fail("2", "没有权限使用该MIDI");
            reply.add("data", data);
        } else {
            data.addProperty("permission", permission);
            reply = Reply.ok(data);
        }
        return forbidden(reply, request.store, request.param("school_id"));
    }

    /** MyMidis: two albums of my school, and two of each school above it (parentlists). */
    private JsonObject my(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        String schoolId = request.param("school_id");
        JsonObject school = MineHandler.memberSchool(request.store, Store.text(user, "uid"), String.valueOf(schoolId));
        if (school == null) {
            return Reply.fail("1", "你不在该学校");
        }
        JsonObject data = new JsonObject();
        data.add("gathers", Reply.rows(albums(request.store, schoolId), 1, 2, r -> albumBean(request, r)));
        data.add("school", school);
        JsonArray parents = new JsonArray();
        for (String parent = parent(request.store, schoolId); parent != null; parent = parent(request.store, parent)) {
            parents.add(schoolMidis(request, parent));
        }
        data.add("parentlists", parents);
        return Reply.ok(data);
    }

    /** RowData<Midi>: the homework MIDIs of a school, page by page. */
    private JsonObject homeworks(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        String schoolId = String.valueOf(request.param("school_id"));
        if (MineHandler.memberSchool(request.store, Store.text(user, "uid"), schoolId) == null) {
            return Reply.fail("1", "你不在该学校");
        }
        return Reply.ok(Reply.rows(homeworkMidis(request.store, user, schoolId), number(request, "page", 1), number(request, "num", 20), r -> midiBean(request, r)));
    }

    /**
     * ChildrenSchoolMidis: the schools below a school, level by level. The cursor (paging) holds the ids of the
     * level being listed, the offset in it and the ids of the next level found so far; an empty page ends it.
     */
    private JsonObject children(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        String schoolId = String.valueOf(request.param("school_id"));
        if (MineHandler.memberSchool(request.store, Store.text(user, "uid"), schoolId) == null) {
            return Reply.fail("1", "你不在该学校");
        }
        List<String> ids = request.param("ids") == null ? children(request.store, schoolId) : split(request.param("ids"));
        List<String> next = split(request.param("nextids"));
        int offset = number(request, "offset", 0);
        if (offset >= ids.size() && !next.isEmpty()) {
            ids = next;
            next = new ArrayList<>();
            offset = 0;
        }
        List<String> page = ids.subList(Math.min(offset, ids.size()), Math.min(offset + number(request, "num", 20), ids.size()));
        JsonArray rows = new JsonArray();
        for (String id : page) {
            rows.add(schoolMidis(request, id));
            next.addAll(children(request.store, id));
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("offset", String.valueOf(offset + page.size()));
        paging.addProperty("ids", String.join(",", ids));
        paging.addProperty("nextids", String.join(",", next));
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        data.add("paging", paging);
        return Reply.ok(data);
    }

    /** Saves a recording made over a MIDI (midiid, src of the upload, title, school_id) as the user's work. */
    private JsonObject save(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        String title = request.param("title");
        String src = request.param("src");
        if (request.store.find("midis", "id", String.valueOf(request.param("midiid"))) == null) {
            return Reply.fail("1", "MIDI不存在");
        }
        if (title == null || title.trim().isEmpty()) {
            return Reply.fail("1", "请填写录音作品标题");
        }
        if (src == null || src.isEmpty()) {
            return Reply.fail("1", "请先上传录音");
        }
        JsonArray records = request.store.list("midi_records");
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(records.size() + 1));
        record.addProperty("uid", Store.text(user, "uid"));
        record.addProperty("midiid", request.param("midiid"));
        record.addProperty("src", src);
        record.addProperty("title", title.trim());
        record.addProperty("school_id", request.param("school_id"));
        record.addProperty("inputtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        records.add(record);
        return Reply.ok(null);
    }

    /** 1 for a member, 2 for the manager of the album's school, -1 when closed to the user (see the class). */
    private static int permission(Store store, JsonObject user, JsonObject gather) {
        String schoolId = Store.text(gather, "school_id");
        JsonObject school = store.find("schools", "id", String.valueOf(schoolId));
        if (school == null) {
            return 1;
        }
        if ("0".equals(Store.text(school, "active_status")) && !"2".equals(Store.text(user, "role"))) {
            return -1;
        }
        String uid = Store.text(user, "uid");
        JsonObject member = MineHandler.memberSchool(store, uid, schoolId);
        if (member != null) {
            return "10".equals(Store.text(member, "teacher_role")) ? 2 : 1;
        }
        for (JsonElement element : store.list("schools")) {
            String other = Store.text(element.getAsJsonObject(), "id");
            if (MineHandler.memberSchool(store, uid, other) != null && (above(store, other, schoolId) || above(store, schoolId, other))) {
                return 1;
            }
        }
        return -1;
    }

    /** Whether school a is above school b. */
    private static boolean above(Store store, String a, String b) {
        for (String p = parent(store, b); p != null; p = parent(store, p)) {
            if (p.equals(a)) {
                return true;
            }
        }
        return false;
    }

    private static String parent(Store store, String schoolId) {
        JsonObject link = store.find("school_children", "child_id", schoolId);
        return link == null ? null : Store.text(link, "school_id");
    }

    private static List<String> children(Store store, String schoolId) {
        return store.select("school_children", l -> schoolId.equals(Store.text(l, "school_id")))
                .stream().map(l -> Store.text(l, "child_id")).collect(Collectors.toList());
    }

    private static JsonObject forbidden(JsonObject reply, Store store, String schoolId) {
        JsonObject school = schoolId == null ? null : store.find("schools", "id", schoolId);
        reply.addProperty("forbidden", school != null && "0".equals(Store.text(school, "active_status")) ? "1" : "0");
        return reply;
    }

    private static List<JsonObject> albums(Store store, String schoolId) {
        return store.select("midi_gathers", g -> String.valueOf(schoolId).equals(Store.text(g, "school_id")));
    }

    /** The MIDIs of the school's homework (for a student, of the homework set for them), newest homework first. */
    private static List<JsonObject> homeworkMidis(Store store, JsonObject user, String schoolId) {
        String uid = Store.text(user, "uid");
        boolean student = !"2".equals(Store.text(user, "role"));
        List<JsonObject> homeworks = store.select("homeworks", h -> schoolId.equals(Store.text(h, "school_id"))
                && !"1".equals(Store.text(h, "is_delete")) && h.has("midis")
                && (!student || !store.select("homework_students", l -> uid.equals(Store.text(l, "uid"))
                && Store.text(h, "id").equals(Store.text(l, "school_homework_id"))).isEmpty()));
        homeworks.sort((a, b) -> String.valueOf(Store.text(b, "inputtime")).compareTo(String.valueOf(Store.text(a, "inputtime"))));
        List<JsonObject> midis = new ArrayList<>();
        for (JsonObject homework : homeworks) {
            for (JsonElement ref : homework.getAsJsonArray("midis")) {
                JsonObject midi = store.find("midis", "id", String.valueOf(Store.text(ref.getAsJsonObject(), "id")));
                if (midi != null && !midis.contains(midi)) {
                    midis.add(midi);
                }
            }
        }
        return midis;
    }

    /** SchoolMidis: a school with two of its albums. */
    private JsonObject schoolMidis(Request request, String schoolId) {
        JsonObject school = request.store.find("schools", "id", schoolId);
        JsonObject row = school == null ? new JsonObject() : Reply.pick(school, "id", "title", "active_status");
        row.add("gathers", Reply.rows(albums(request.store, schoolId), 1, 2, r -> albumBean(request, r)));
        return row;
    }

    /** MidiAlbum: with its count of MIDIs and its school's title. */
    private JsonObject albumBean(Request request, JsonObject gather) {
        JsonObject album = Reply.pick(gather, "id", "title", "thumb");
        String id = Store.text(gather, "id");
        album.addProperty("midis", String.valueOf(request.store.select("midis", m -> id.equals(Store.text(m, "gather_id"))).size()));
        JsonObject school = request.store.find("schools", "id", String.valueOf(Store.text(gather, "school_id")));
        if (school != null) {
            album.add("school", Reply.pick(school, "id", "title"));
        }
        return album;
    }

    /** Midi: with its media as URLs of this server's media files ("media_url", set at start). */
    private JsonObject midiBean(Request request, JsonObject stored) {
        JsonObject midi = Reply.pick(stored, "id", "title", "src", "src_duration", "demonstration", "demonstration_duration");
        for (String key : new String[]{"src", "demonstration"}) {
            String path = Store.text(stored, key);
            midi.addProperty(key, path == null || path.isEmpty() ? "" : Store.text(request.store.root(), "media_url") + path);
        }
        return midi;
    }

    private static List<String> split(String ids) {
        return ids == null || ids.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(ids.split(",")));
    }

    private static int number(Request request, String name, int absent) {
        String value = request.param(name);
        return value == null || value.isEmpty() ? absent : Integer.parseInt(value);
    }
}
