// The stand-in server for the app's backend: the endpoints of the app's QxkService.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A school's membership cards. The store keeps the card types ("school_cards": id, school_id, name, label, days),
 * each teacher's stock of them ("card_stocks": school_id, uid, card_id, current_num, sale_num), the cards a teacher
 * was given ("card_distributions", the QxkReceiveInfo keys), the cards a teacher sold ("card_sales", the
 * QxkSaleInfo keys) and when a student's membership of a school ends ("card_members": school_id, uid,
 * active_expired_time, epoch seconds). Teachers and students of a school are the classroom part's
 * "school_teachers" (school_id, uid, teacher_role, teacher_role_name, acls) and "school_students"; a trial school
 * grants only the rights in "trial_acls", an expired one none.
 * A sold card waits for the student to activate it; one left unactivated for a day goes back to the teacher.
 */
final class QxkHandler extends Handler {

    private static final long DAY = 24 * 60 * 60;

    QxkHandler() {
        get("/app/member/card/index.json", r -> teacher(r, this::index));
        get("/app/member/card/lists.json", r -> teacher(r, this::cards));
        get("/app/member/card/students.json", r -> teacher(r, this::students));
        get("/app/member/card/sale_list.json", r -> teacher(r, this::sales));
        get("/app/member/card/distribute_list.json", r -> teacher(r, this::distributions));
        post("/app/member/card/sale.json", r -> teacher(r, this::sale));
    }

    private interface TeacherEndpoint {
        JsonObject handle(Request request, JsonObject user, JsonObject school, JsonObject member);
    }

    /** Runs the endpoint for a signed-in teacher of the school_id school, after returning day-old unactivated cards. */
    private static JsonObject teacher(Request request, TeacherEndpoint endpoint) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        String schoolId = request.param("school_id");
        JsonObject school = schoolId == null ? null : request.store.find("schools", "id", schoolId);
        JsonObject member = school == null ? null : record(request.store, "school_teachers", schoolId, Store.text(user, "uid"));
        if (member == null) {
            return Reply.fail("1", "您不是该机构的老师");
        }
        returnUnactivated(request.store);
        return endpoint.handle(request, user, school, member);
    }

    /** QxkIndexData: the teacher with the school role, the school, and the teacher's cards. */
    private JsonObject index(Request request, JsonObject user, JsonObject school, JsonObject member) {
        JsonObject data = new JsonObject();
        JsonObject shown = Reply.user(user);
        shown.add("teacher_role", member.get("teacher_role"));
        shown.add("teacher_role_name", member.get("teacher_role_name"));
        data.add("user", shown);
        JsonObject schoolShown = Reply.pick(school, "id", "title", "thumb", "active_status");
        schoolShown.add("teacher_role", member.get("teacher_role"));
        data.add("school", schoolShown);
        data.add("cards", cardInfos(request.store, school, user));
        return Reply.ok(data);
    }

    /** Cards: the school's card types with the teacher's stock of each. */
    private JsonObject cards(Request request, JsonObject user, JsonObject school, JsonObject member) {
        JsonObject data = new JsonObject();
        data.add("cards", cardInfos(request.store, school, user));
        return Reply.ok(data);
    }

    /** RowData of Student: every student of the school once, with the end of the membership ("0" never started). */
    private JsonObject students(Request request, JsonObject user, JsonObject school, JsonObject member) {
        String schoolId = Store.text(school, "id");
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> rows = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonElement element : request.store.list("school_students")) {
            String uid = Store.text(element.getAsJsonObject(), "uid");
            JsonObject student = request.store.find("users", "uid", uid);
            if (!schoolId.equals(Store.text(element.getAsJsonObject(), "school_id")) || seen.contains(uid) || student == null) {
                continue;
            }
            seen.add(uid);
            JsonObject membership = record(request.store, "card_members", schoolId, uid);
            String expires = membership == null ? "0" : Store.text(membership, "active_expired_time");
            JsonObject row = Reply.pick(student, "uid", "username", "avatar");
            row.addProperty("active_expired_time", expires);
            row.addProperty("expired", !"0".equals(expires) && Long.parseLong(expires) < now ? "1" : "0");
            rows.add(row);
        }
        return Reply.ok(Reply.rows(rows, 1, Math.max(rows.size(), 1)));
    }

    /** RowData of QxkSaleInfo: the teacher's sales in the school, newest first. */
    private JsonObject sales(Request request, JsonObject user, JsonObject school, JsonObject member) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sale : mine(request.store, "card_sales", school, "teacher_uid", user)) {
            JsonObject row = sale.deepCopy();
            row.add("teacher", person(request.store, Store.text(sale, "teacher_uid")));
            row.add("student", person(request.store, Store.text(sale, "student_uid")));
            rows.add(row);
        }
        return Reply.ok(Reply.rows(rows, page(request, "page", 1), page(request, "num", 20)));
    }

    /** RowData of QxkReceiveInfo: the cards given to the teacher in the school, newest first. */
    private JsonObject distributions(Request request, JsonObject user, JsonObject school, JsonObject member) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject given : mine(request.store, "card_distributions", school, "destination_uid", user)) {
            JsonObject row = given.deepCopy();
            row.add("source", person(request.store, Store.text(given, "source_uid")));
            row.add("destination", person(request.store, Store.text(given, "destination_uid")));
            rows.add(row);
        }
        return Reply.ok(Reply.rows(rows, page(request, "page", 1), page(request, "num", 20)));
    }

    /** Sells one card of the teacher's stock to a student of the school; the student has a day to activate it. */
    private JsonObject sale(Request request, JsonObject user, JsonObject school, JsonObject member) {
        String schoolId = Store.text(school, "id");
        if ("0".equals(Store.text(school, "active_status"))) {
            return Reply.fail("1", "机构已过期");
        }
        if (!ClassRoomHandler.acls(request.store, schoolId, Store.text(user, "uid")).contains("distribute_card")) {
            return Reply.fail("1", "您没有发卡权限");
        }
        JsonObject card = request.store.find("school_cards", "id", String.valueOf(request.param("card_id")));
        if (card == null || !schoolId.equals(Store.text(card, "school_id"))) {
            return Reply.fail("1", "卡类型不存在");
        }
        String studentUid = String.valueOf(request.param("student_uid"));
        JsonObject student = record(request.store, "school_students", schoolId, studentUid);
        if (student == null) {
            return Reply.fail("1", "该学员不在本机构");
        }
        JsonObject stock = stock(request.store, schoolId, Store.text(user, "uid"), Store.text(card, "id"));
        if (stock == null || Integer.parseInt(Store.text(stock, "current_num")) < 1) {
            return Reply.fail("1", "“" + Store.text(card, "name") + "”数量不足");
        }
        add(stock, "current_num", -1);
        add(stock, "sale_num", 1);
        JsonArray sales = request.store.list("card_sales");
        JsonObject sale = new JsonObject();
        sale.addProperty("id", String.valueOf(sales.size() + 1));
        sale.addProperty("school_id", schoolId);
        sale.addProperty("school_card_id", Store.text(card, "id"));
        sale.addProperty("school_card_name", Store.text(card, "name"));
        sale.addProperty("school_card_label", Store.text(card, "label"));
        sale.addProperty("days", Store.text(card, "days"));
        sale.addProperty("teacher_uid", Store.text(user, "uid"));
        sale.addProperty("student_uid", studentUid);
        sale.addProperty("status", "0");
        sale.addProperty("inputtime", String.valueOf(System.currentTimeMillis() / 1000));
        sale.addProperty("activetime", "0");
        sale.addProperty("remark", "");
        sales.add(sale);
        return Reply.ok(null);
    }

    /** Sales not activated within a day become "-1" and their card goes back to the teacher's stock. */
    private static void returnUnactivated(Store store) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement element : store.list("card_sales")) {
            JsonObject sale = element.getAsJsonObject();
            if ("0".equals(Store.text(sale, "status")) && Long.parseLong(Store.text(sale, "inputtime")) + DAY < now) {
                sale.addProperty("status", "-1");
                JsonObject stock = stock(store, Store.text(sale, "school_id"), Store.text(sale, "teacher_uid"),
                        Store.text(sale, "school_card_id"));
                add(stock, "current_num", 1);
                add(stock, "sale_num", -1);
            }
        }
    }

    private static JsonArray cardInfos(Store store, JsonObject school, JsonObject user) {
        JsonArray cards = new JsonArray();
        for (JsonElement element : store.list("school_cards")) {
            JsonObject card = element.getAsJsonObject();
            if (!Store.text(school, "id").equals(Store.text(card, "school_id"))) {
                continue;
            }
            JsonObject stock = stock(store, Store.text(school, "id"), Store.text(user, "uid"), Store.text(card, "id"));
            JsonObject info = new JsonObject();
            info.addProperty("value", Store.text(card, "id"));
            info.addProperty("label", Store.text(card, "label"));
            info.addProperty("name", Store.text(card, "name"));
            info.addProperty("days", Store.text(card, "days"));
            info.addProperty("current_num", stock == null ? "0" : Store.text(stock, "current_num"));
            info.addProperty("sale_num", stock == null ? "0" : Store.text(stock, "sale_num"));
            cards.add(info);
        }
        return cards;
    }

    /** The collection's records of the school whose owner key is the user, newest (last stored) first. */
    private static List<JsonObject> mine(Store store, String name, JsonObject school, String owner, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : store.list(name)) {
            JsonObject row = element.getAsJsonObject();
            if (Store.text(school, "id").equals(Store.text(row, "school_id"))
                    && Store.text(user, "uid").equals(Store.text(row, owner))) {
                rows.add(0, row);
            }
        }
        return rows;
    }

    /** The record of the collection for the school and uid, or null. */
    private static JsonObject record(Store store, String name, String schoolId, String uid) {
        for (JsonElement element : store.list(name)) {
            JsonObject row = element.getAsJsonObject();
            if (schoolId.equals(Store.text(row, "school_id")) && uid.equals(Store.text(row, "uid"))) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject stock(Store store, String schoolId, String uid, String cardId) {
        for (JsonElement element : store.list("card_stocks")) {
            JsonObject row = element.getAsJsonObject();
            if (schoolId.equals(Store.text(row, "school_id")) && uid.equals(Store.text(row, "uid"))
                    && cardId.equals(Store.text(row, "card_id"))) {
                return row;
            }
        }
        return null;
    }

    private static void add(JsonObject record, String key, int delta) {
        record.addProperty(key, String.valueOf(Integer.parseInt(Store.text(record, key)) + delta));
    }

    /** A user as the beans' Teacher or Student (uid, username, avatar), or null for none (uid "0": the platform). */
    private static JsonObject person(Store store, String uid) {
        JsonObject user = uid == null ? null : store.find("users", "uid", uid);
        return user == null ? null : Reply.pick(user, "uid", "username", "avatar");
    }

    private static int page(Request request, String name, int absent) {
        String value = request.param(name);
        return value == null ? absent : Math.max(1, Integer.parseInt(value));
    }
}
