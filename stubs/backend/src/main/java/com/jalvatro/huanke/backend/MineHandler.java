// The stand-in server for the app's backend: the endpoints of the app's MineService.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The signed-in user's own data.
 */
final class MineHandler extends Handler {

    MineHandler() {
        get("/app/member/index/info.json", this::info);
        get("/app/member/ucenter/index.json", this::ucenter);
        get("/app/member/index/schools.json", this::schools);
    }

    /** User: the current user, with its auth token (the app overwrites its stored user with it). */
    private JsonObject info(Request request) {
        JsonObject user = request.user();
        return user == null ? Reply.needLogin() : Reply.ok(Reply.user(user));
    }

    /**
     * MineIndex: the user, and as "diantai" the user's works (the MIDI recordings saved, "midi_records"): their
     * count and the web page that lists them; no diantai while the user has none.
     */
    private JsonObject ucenter(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        int works = 0;
        for (JsonElement record : request.store.list("midi_records")) {
            works += Store.text(user, "uid").equals(Store.text(record.getAsJsonObject(), "uid")) ? 1 : 0;
        }
        JsonObject index = new JsonObject();
        index.add("user", Reply.pick(user, "uid", "username", "avatar"));
        if (works > 0) {
            JsonObject diantai = new JsonObject();
            diantai.addProperty("zhengqus", String.valueOf(works));
            diantai.addProperty("url", "/member/midi/records.html");
            index.add("diantai", diantai);
        }
        return Reply.ok(index);
    }

    /** List<School>: the schools the user teaches or studies in. */
    private JsonObject schools(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        JsonArray schools = new JsonArray();
        for (JsonElement element : request.store.list("schools")) {
            JsonObject school = memberSchool(request.store, Store.text(user, "uid"), Store.text(element.getAsJsonObject(), "id"));
            if (school != null) {
                schools.add(school);
            }
        }
        return Reply.ok(schools);
    }

    /**
     * The School of a school the user teaches in ("school_teachers": with their teacher_role and the acls it
     * grants: only "trial_acls" in a trial school, none in an expired one) or studies in ("school_students"),
     * else null.
     */
    static JsonObject memberSchool(Store store, String uid, String schoolId) {
        JsonObject school = store.find("schools", "id", schoolId);
        JsonObject teacher = null;
        boolean student = false;
        for (JsonElement element : store.list("school_teachers")) {
            JsonObject row = element.getAsJsonObject();
            if (schoolId.equals(Store.text(row, "school_id")) && uid.equals(Store.text(row, "uid"))) {
                teacher = row;
            }
        }
        for (JsonElement element : store.list("school_students")) {
            JsonObject row = element.getAsJsonObject();
            student |= schoolId.equals(Store.text(row, "school_id")) && uid.equals(Store.text(row, "uid"));
        }
        if (school == null || teacher == null && !student) {
            return null;
        }
        JsonObject bean = Reply.pick(school, "id", "title", "thumb", "province", "city", "county", "address",
                "class_num", "student_num", "homework_num", "courseware_num", "card_num", "homework_return_num",
                "homework_discuss_num", "active_status");
        JsonArray acls = new JsonArray();
        ClassRoomHandler.acls(store, schoolId, uid).forEach(acls::add);
        bean.add("acls", acls);
        bean.addProperty("teacher_role", teacher == null ? "0" : Store.text(teacher, "teacher_role"));
        return bean;
    }
}
