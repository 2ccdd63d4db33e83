// The stand-in server for the app's backend: the homework endpoints of the app's ClassRoomService.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Homework, returns, scores and discussions (the /app/member/teacher/ homework paths of ClassRoomService).
 * Store collections (keys as in seed-classroom.json): "homeworks" (coursewares and midis as [{id, modelid}],
 * resolved through the "coursewares" and "midis" collections), "homework_students" (one per homework and
 * student, with the student's star, pass status and return_num), "returns" (a student's submissions, seeded:
 * no endpoint of the app creates one) and "discussions" (the messages under a return, counted by its
 * discuss_num). The caller must be a teacher of the school ("school_teachers"); changes need an ACL the
 * school grants (a trial school only its "trial_acls", an expired one none).
 */
final class HomeworkHandler extends Handler {

    private static final String PREFIX = "/app/member/teacher/";

    HomeworkHandler() {
        get(PREFIX + "my_homeworks.json", this::myHomeworks);
        get(PREFIX + "homework.json", this::homework);
        post(PREFIX + "post_homework.json", this::postHomework);
        get(PREFIX + "homework_relation_students.json", this::relationStudents);
        get(PREFIX + "homework_return.json", this::myReturns);
        get(PREFIX + "one_homework_return.json", this::homeworkReturns);
        get(PREFIX + "detail_return.json", this::returnDetail);
        get(PREFIX + "detail_return_discuss.json", this::discussions);
        post(PREFIX + "discuss.json", this::discuss);
        get(PREFIX + "update_discuss.json", this::readDiscuss);
        post(PREFIX + "score.json", this::score);
        get(PREFIX + "one_student_homework.json", this::studentReturns);
    }

    /** RowData<SchoolWork>: the caller's homework in the school, newest first. */
    private JsonObject myHomeworks(Request request) {
        JsonObject teacher = teacher(request);
        if (teacher == null) {
            return denied(request);
        }
        List<JsonObject> rows = request.store.select("homeworks", h -> request.param("school_id").equals(Store.text(h, "school_id"))
                && Store.text(teacher, "uid").equals(Store.text(h, "uid")));
        rows.sort(Comparator.comparing((JsonObject h) -> Store.text(h, "inputtime")).thenComparing(h -> number(h, "id")).reversed());
        return Reply.ok(page(request, rows, h -> homework(request.store, h)));
    }

    /** SchoolWork, null data when the school has no such homework. */
    private JsonObject homework(Request request) {
        if (teacher(request) == null) {
            return denied(request);
        }
        JsonObject homework = schoolHomework(request, request.param("id"));
        return Reply.ok(homework == null ? null : homework(request.store, homework));
    }

    /**
     * Creates a homework (no id) or changes the caller's own one: title (1..50), description (up to 800),
     * files, coursewares, midis and students (JSON arrays; each student must be in the class given).
     * SchoolWork with the id.
     */
    private JsonObject postHomework(Request request) {
        JsonObject teacher = teacher(request);
        if (teacher == null || !acl(request, "post_homework")) {
            return denied(request);
        }
        String schoolId = request.param("school_id");
        String title = request.param("title");
        String description = request.param("description") == null ? "" : request.param("description");
        if (title == null || title.trim().isEmpty()) {
            return Reply.fail("1", "请填写标题");
        }
        if (title.length() > 50) {
            return Reply.fail("1", "请输入50字以内的标题");
        }
        if (description.length() > 800) {
            return Reply.fail("1", "请输入800字以内的作业描述");
        }
        JsonArray files;
        JsonArray coursewares;
        JsonArray midis;
        JsonArray students;
        try {
            files = array(request.param("files"));
            coursewares = array(request.param("coursewares"));
            midis = array(request.param("midis"));
            students = array(request.param("students"));
        } catch (JsonParseException | IllegalStateException e) {
            return Reply.fail("1", "数据格式错误");
        }
        if (students.size() == 0) {
            return Reply.fail("1", "请选择班级/学员");
        }
        for (JsonElement element : students) {
            JsonObject student = element.getAsJsonObject();
            if (request.store.select("school_students", s -> schoolId.equals(Store.text(s, "school_id"))
                    && Store.text(student, "uid").equals(Store.text(s, "uid"))
                    && Store.text(student, "school_class_id").equals(Store.text(s, "class_id"))).isEmpty()) {
                return Reply.fail("1", "学员不在所选班级中");
            }
        }
        String uid = Store.text(teacher, "uid");
        JsonObject homework;
        String id = request.param("id");
        if (id == null) {
            homework = new JsonObject();
            homework.addProperty("id", nextId(request.store, "homeworks"));
            homework.addProperty("school_id", schoolId);
            homework.addProperty("uid", uid);
            homework.addProperty("inputtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            homework.addProperty("status", "1");
            homework.addProperty("is_delete", "0");
            request.store.list("homeworks").add(homework);
        } else {
            homework = schoolHomework(request, id);
            if (homework == null || !uid.equals(Store.text(homework, "uid"))) {
                return Reply.fail("1", "作业不存在或已取消");
            }
        }
        homework.addProperty("title", title);
        homework.addProperty("description", description);
        homework.add("files", files);
        homework.add("coursewares", coursewares);
        homework.add("midis", midis);
        link(request.store, homework, students);
        return Reply.ok(Reply.pick(homework, "id"));
    }

    /** Keeps the links of students still chosen (with their stars), adds the new ones, drops the rest. */
    private static void link(Store store, JsonObject homework, JsonArray students) {
        String homeworkId = Store.text(homework, "id");
        JsonArray links = store.list("homework_students");
        List<JsonObject> kept = new ArrayList<>();
        for (JsonElement element : students) {
            JsonObject student = element.getAsJsonObject();
            String uid = Store.text(student, "uid");
            List<JsonObject> old = store.select("homework_students", l -> homeworkId.equals(Store.text(l, "school_homework_id"))
                    && uid.equals(Store.text(l, "uid")));
            JsonObject link = old.isEmpty() ? new JsonObject() : old.get(0);
            if (old.isEmpty()) {
                link.addProperty("id", nextId(store, "homework_students"));
                link.addProperty("star", "0");
                link.addProperty("status", "0");
                link.addProperty("return_num", "0");
                links.add(link);
            }
            link.addProperty("school_id", Store.text(homework, "school_id"));
            link.addProperty("school_class_id", Store.text(student, "school_class_id"));
            link.addProperty("school_homework_id", homeworkId);
            link.addProperty("teacher_uid", Store.text(homework, "uid"));
            link.addProperty("uid", uid);
            kept.add(link);
        }
        for (JsonObject link : store.select("homework_students", l -> homeworkId.equals(Store.text(l, "school_homework_id")))) {
            if (!kept.contains(link)) {
                links.remove(link);
            }
        }
    }

    /** SchoolWorkStudent: tab "0" all, "1" passed, "2" not passed; totals over all. */
    private JsonObject relationStudents(Request request) {
        if (teacher(request) == null) {
            return denied(request);
        }
        JsonObject homework = schoolHomework(request, request.param("id"));
        String homeworkId = homework == null ? "" : Store.text(homework, "id");
        List<JsonObject> links = request.store.select("homework_students", l -> homeworkId.equals(Store.text(l, "school_homework_id")));
        long passed = links.stream().filter(HomeworkHandler::passed).count();
        String tab = request.param("tab");
        List<JsonObject> rows = select(links, l -> "1".equals(tab) ? passed(l) : !"2".equals(tab) || !passed(l));
        JsonObject data = new JsonObject();
        data.add("students", page(request, rows, l -> relation(request.store, l)));
        data.addProperty("pass_total", String.valueOf(passed));
        data.addProperty("unpass_total", String.valueOf(links.size() - passed));
        return Reply.ok(data);
    }

    /** SchoolWorkReturnInfo over the returns to the caller's homework in the school, newest first. */
    private JsonObject myReturns(Request request) {
        JsonObject teacher = teacher(request);
        if (teacher == null) {
            return denied(request);
        }
        List<JsonObject> returns = request.store.select("returns", r -> request.param("school_id").equals(Store.text(r, "school_id"))
                && Store.text(teacher, "uid").equals(Store.text(r, "teacher_uid")));
        return Reply.ok(returnInfo(request, returns, 1));
    }

    /** SchoolWorkReturnInfo over the returns of one homework; order 0 oldest first, 1 newest first. */
    private JsonObject homeworkReturns(Request request) {
        if (teacher(request) == null) {
            return denied(request);
        }
        JsonObject homework = schoolHomework(request, request.param("id"));
        String homeworkId = homework == null ? "" : Store.text(homework, "id");
        List<JsonObject> returns = request.store.select("returns", r -> homeworkId.equals(Store.text(r, "school_homework_id")));
        return Reply.ok(returnInfo(request, returns, "1".equals(request.param("order")) ? 1 : 0));
    }

    /** The tab's page ("0" all, "1" unscored, "2" awaiting a reply) and both waiting counts. */
    private static JsonObject returnInfo(Request request, List<JsonObject> returns, int order) {
        Comparator<JsonObject> byTime = Comparator.comparing((JsonObject r) -> Store.text(r, "inputtime")).thenComparing(r -> number(r, "id"));
        returns.sort(order == 1 ? byTime.reversed() : byTime);
        String tab = request.param("tab");
        List<JsonObject> rows = select(returns, r -> "1".equals(tab) ? unscored(r) : !"2".equals(tab) || waiting(r));
        JsonObject info = new JsonObject();
        info.add("homework_return", page(request, rows, r -> returnRow(request.store, r)));
        info.addProperty("unscore_total", String.valueOf(returns.stream().filter(HomeworkHandler::unscored).count()));
        info.addProperty("unreply_total", String.valueOf(returns.stream().filter(HomeworkHandler::waiting).count()));
        return info;
    }

    /** SchoolWorkReturnDetail: the homework, the return, the student's count of returns to it, discussions page 1. */
    private JsonObject returnDetail(Request request) {
        if (teacher(request) == null) {
            return denied(request);
        }
        JsonObject row = schoolReturn(request);
        if (row == null) {
            return Reply.fail("1", "还课不存在");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("return_total", String.valueOf(studentReturns(request.store, row).size()));
        detail.add("discuss_lists", discussionPage(request.store, Store.text(row, "id"), 1, 20));
        JsonObject homework = request.store.find("homeworks", "id", Store.text(row, "school_homework_id"));
        detail.add("homework", homework == null ? null : homework(request.store, homework));
        detail.add("row", returnRow(request.store, row));
        return Reply.ok(detail);
    }

    /** RowData<Discuss> of one return, newest first. */
    private JsonObject discussions(Request request) {
        if (teacher(request) == null) {
            return denied(request);
        }
        JsonObject row = schoolReturn(request);
        if (row == null) {
            return Reply.fail("1", "还课不存在");
        }
        return Reply.ok(discussionPage(request.store, Store.text(row, "id"), integer(request.param("page"), 1), integer(request.param("num"), 20)));
    }

    /** Adds the caller's reply (type "0" text, "1" image URL, "2" sound URL, "3" video file id); the return counts as replied. */
    private JsonObject discuss(Request request) {
        JsonObject teacher = teacher(request);
        if (teacher == null || !acl(request, "score_homework_return")) {
            return denied(request);
        }
        JsonObject row = schoolReturn(request);
        if (row == null) {
            return Reply.fail("1", "还课不存在");
        }
        String type = request.param("type");
        String content = request.param("content");
        if (type == null || !"0123".contains(type) || type.length() != 1 || content == null || content.trim().isEmpty()) {
            return Reply.fail("1", "请输入内容");
        }
        JsonObject discussion = new JsonObject();
        discussion.addProperty("id", nextId(request.store, "discussions"));
        discussion.addProperty("school_homework_return_id", Store.text(row, "id"));
        discussion.addProperty("uid", Store.text(teacher, "uid"));
        discussion.addProperty("type", type);
        discussion.addProperty("content", content);
        if ("1".equals(type)) {
            discussion.addProperty("thumb", content);
        }
        discussion.addProperty("inputtime", String.valueOf(System.currentTimeMillis() / 1000));
        request.store.list("discussions").add(discussion);
        row.addProperty("discuss_num", String.valueOf(integer(Store.text(row, "discuss_num"), 0) + 1));
        row.addProperty("discuss_status", "1");
        return Reply.ok(null);
    }

    /** Marks the student's discussion read: a return waiting for a reply ("2") counts as replied. */
    private JsonObject readDiscuss(Request request) {
        if (teacher(request) == null || !acl(request, "score_homework_return")) {
            return denied(request);
        }
        JsonObject row = schoolReturn(request);
        if (row == null) {
            return Reply.fail("1", "还课不存在");
        }
        if (waiting(row)) {
            row.addProperty("discuss_status", "1");
        }
        return Reply.ok(null);
    }

    /** Scores a return (score 1..5 gives as many stars, status "1" passed / "0" not) and the student's link to the homework. */
    private JsonObject score(Request request) {
        if (teacher(request) == null || !acl(request, "score_homework_return")) {
            return denied(request);
        }
        JsonObject row = schoolReturn(request);
        if (row == null) {
            return Reply.fail("1", "还课不存在");
        }
        int score = integer(request.param("score"), 0);
        String status = request.param("status");
        if (score < 1 || score > 5 || !("0".equals(status) || "1".equals(status))) {
            return Reply.fail("1", "请选择分数");
        }
        row.addProperty("score", String.valueOf(score));
        row.addProperty("star", String.valueOf(score));
        row.addProperty("status", status);
        row.addProperty("discuss_time", String.valueOf(System.currentTimeMillis() / 1000));
        row.addProperty("updatetime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        for (JsonObject link : request.store.select("homework_students", l -> Store.text(row, "school_homework_id").equals(Store.text(l, "school_homework_id"))
                && Store.text(row, "uid").equals(Store.text(l, "uid")))) {
            link.addProperty("star", String.valueOf(score));
            link.addProperty("status", status);
        }
        return Reply.ok(null);
    }

    /** StudentReturnDetail: the homework, the student's link to it (star, status) and all the student's returns; null data when either is missing. */
    private JsonObject studentReturns(Request request) {
        if (teacher(request) == null) {
            return denied(request);
        }
        JsonObject homework = schoolHomework(request, request.param("id"));
        String studentUid = request.param("student_uid");
        List<JsonObject> links = homework == null || studentUid == null ? List.of() : request.store.select("homework_students",
                l -> Store.text(homework, "id").equals(Store.text(l, "school_homework_id")) && studentUid.equals(Store.text(l, "uid")));
        if (links.isEmpty()) {
            return Reply.ok(null);
        }
        JsonObject link = links.get(0);
        List<JsonObject> returns = request.store.select("returns", r -> Store.text(homework, "id").equals(Store.text(r, "school_homework_id"))
                && studentUid.equals(Store.text(r, "uid")));
        returns.sort(Comparator.comparing((JsonObject r) -> Store.text(r, "inputtime")).thenComparing(r -> number(r, "id")).reversed());
        JsonObject data = new JsonObject();
        data.add("homework", homework(request.store, homework));
        data.add("return_data", Reply.rows(returns, 1, returns.size(), r -> returnRow(request.store, r)));
        JsonObject row = Reply.pick(link, "school_class_id", "school_homework_id", "uid", "teacher_uid", "star", "status");
        row.add("student", person(request.store, studentUid));
        row.add("teacher", person(request.store, Store.text(homework, "uid")));
        data.add("row", row);
        return Reply.ok(data);
    }

    // ---- bean shapes

    /** SchoolWork: the record with its author, attachments and counts. */
    static JsonObject homework(Store store, JsonObject homework) {
        String id = Store.text(homework, "id");
        JsonObject work = Reply.pick(homework, "id", "title", "description", "school_id", "uid", "inputtime", "status",
                "is_delete", "files");
        List<JsonObject> links = store.select("homework_students", l -> id.equals(Store.text(l, "school_homework_id")));
        List<JsonObject> returns = store.select("returns", r -> id.equals(Store.text(r, "school_homework_id")));
        work.addProperty("student_num", String.valueOf(links.size()));
        work.addProperty("homework_pass_num", String.valueOf(links.stream().filter(HomeworkHandler::passed).count()));
        work.addProperty("return_total", String.valueOf(returns.size()));
        work.addProperty("homework_return_num", String.valueOf(returns.stream().filter(HomeworkHandler::unscored).count()));
        work.addProperty("homework_discuss_num", String.valueOf(returns.stream().filter(HomeworkHandler::waiting).count()));
        work.add("user", person(store, Store.text(homework, "uid")));
        work.add("coursewares", references(store, homework, "coursewares",
                "id", "modelid", "title", "label", "thumb", "file", "picture"));
        work.add("midis", references(store, homework, "midis", "id", "title"));
        return work;
    }

    /** RowData of the homework's [{id, modelid}] references, each filled from the named catalogue when it has the id. */
    private static JsonObject references(Store store, JsonObject homework, String name, String... keys) {
        List<JsonObject> rows = new ArrayList<>();
        if (homework.has(name)) {
            for (JsonElement element : homework.getAsJsonArray(name)) {
                JsonObject ref = element.getAsJsonObject();
                JsonObject item = store.find(name, "id", Store.text(ref, "id"));
                JsonObject row = item == null ? new JsonObject() : Reply.pick(item, keys);
                row.addProperty("id", Store.text(ref, "id"));
                row.addProperty("modelid", Store.text(ref, "modelid"));
                row.addProperty("modleid", Store.text(ref, "modelid"));
                rows.add(row);
            }
        }
        return Reply.rows(rows, 1, rows.size());
    }

    /** RelationStudent with its student. */
    private static JsonObject relation(Store store, JsonObject link) {
        JsonObject relation = Reply.pick(link, "id", "school_id", "school_class_id", "school_homework_id", "teacher_uid", "uid", "star",
                "status", "return_num");
        relation.add("user", person(store, Store.text(link, "uid")));
        return relation;
    }

    /** SchoolWorkReturn: the record with its student, teacher and latest teacher reply. */
    static JsonObject returnRow(Store store, JsonObject record) {
        JsonObject row = Reply.pick(record, "id", "school_class_id", "school_homework_id", "uid", "teacher_uid", "inputtime",
                "score", "star", "status", "updatetime", "discuss_num", "discuss_status", "discuss_time", "videos", "midi_creation_lists");
        row.add("student", person(store, Store.text(record, "uid")));
        row.add("teacher", person(store, Store.text(record, "teacher_uid")));
        for (JsonObject discussion : discussions(store, Store.text(record, "id"))) {
            JsonObject author = store.find("users", "uid", Store.text(discussion, "uid"));
            if (author != null && "2".equals(Store.text(author, "role"))) {
                JsonObject reply = discuss(store, discussion);
                reply.addProperty("inputtime", new SimpleDateFormat("yyyy-MM-dd HH:mm")
                        .format(new Date(Long.parseLong(Store.text(discussion, "inputtime")) * 1000)));
                row.add("discuss_content", reply);
                break;
            }
        }
        return row;
    }

    private static JsonObject discussionPage(Store store, String returnId, int page, int num) {
        List<JsonObject> rows = discussions(store, returnId);
        return Reply.rows(rows, page, num, d -> discuss(store, d));
    }

    /** The discussions of a return, newest first. */
    private static List<JsonObject> discussions(Store store, String returnId) {
        List<JsonObject> rows = store.select("discussions", d -> returnId.equals(Store.text(d, "school_homework_return_id")));
        rows.sort(Comparator.comparing((JsonObject d) -> number(d, "inputtime")).thenComparing(d -> number(d, "id")).reversed());
        return rows;
    }

    /** Discuss with its author (the role tells a teacher's message from a student's). */
    private static JsonObject discuss(Store store, JsonObject discussion) {
        JsonObject discuss = Reply.pick(discussion, "type", "content", "thumb", "duration", "inputtime");
        discuss.add("user", person(store, Store.text(discussion, "uid")));
        return discuss;
    }

    /** User, Student or Teacher as the lists show them: no token. */
    private static JsonObject person(Store store, String uid) {
        JsonObject user = uid == null ? null : store.find("users", "uid", uid);
        return user == null ? null : Reply.pick(user, "uid", "username", "avatar", "role");
    }

    // ---- rules

    private static boolean passed(JsonObject link) {
        return "1".equals(Store.text(link, "status")) && integer(Store.text(link, "star"), 0) > 0;
    }

    private static boolean unscored(JsonObject row) {
        return integer(Store.text(row, "score"), 0) <= 0;
    }

    private static boolean waiting(JsonObject row) {
        return "2".equals(Store.text(row, "discuss_status"));
    }

    /** The returns of the same student to the same homework. */
    private static List<JsonObject> studentReturns(Store store, JsonObject record) {
        return store.select("returns", r -> Store.text(record, "school_homework_id").equals(Store.text(r, "school_homework_id"))
                && Store.text(record, "uid").equals(Store.text(r, "uid")));
    }

    /** The signed-in user when a teacher of the request's school, else null. */
    private static JsonObject teacher(Request request) {
        JsonObject user = request.user();
        return user == null || membership(request, user) == null ? null : user;
    }

    private static JsonObject membership(Request request, JsonObject user) {
        String schoolId = request.param("school_id");
        List<JsonObject> rows = schoolId == null ? List.of() : request.store.select("school_teachers",
                t -> schoolId.equals(Store.text(t, "school_id")) && Store.text(user, "uid").equals(Store.text(t, "uid")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Whether the caller's ACLs in the request's school hold the name and the school grants it. */
    private static boolean acl(Request request, String name) {
        JsonObject user = request.user();
        return user != null && ClassRoomHandler.acls(request.store, request.param("school_id"),
                Store.text(user, "uid")).contains(name);
    }

    private static JsonObject denied(Request request) {
        return request.user() == null ? Reply.needLogin() : Reply.fail("1", "无权访问该机构");
    }

    private static JsonObject schoolHomework(Request request, String id) {
        JsonObject homework = id == null ? null : request.store.find("homeworks", "id", id);
        return homework != null && request.param("school_id").equals(Store.text(homework, "school_id")) ? homework : null;
    }

    private static JsonObject schoolReturn(Request request) {
        String id = request.param("id");
        JsonObject row = id == null ? null : request.store.find("returns", "id", id);
        return row != null && request.param("school_id").equals(Store.text(row, "school_id")) ? row : null;
    }

    // ---- helpers

    /** RowData of the request's page (page from 1, num rows) of the rows. */
    private static JsonObject page(Request request, List<JsonObject> rows, Function<JsonObject, JsonObject> shape) {
        return Reply.rows(rows, Math.max(1, integer(request.param("page"), 1)), Math.max(1, integer(request.param("num"), 20)), shape);
    }

    private static List<JsonObject> select(List<JsonObject> rows, Predicate<JsonObject> test) {
        List<JsonObject> selected = new ArrayList<>();
        for (JsonObject row : rows) {
            if (test.test(row)) {
                selected.add(row);
            }
        }
        return selected;
    }

    private static JsonArray array(String json) {
        return json == null || json.isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    private static String nextId(Store store, String name) {
        long max = 0;
        for (JsonElement element : store.list(name)) {
            max = Math.max(max, number(element.getAsJsonObject(), "id"));
        }
        return String.valueOf(max + 1);
    }

    private static long number(JsonObject record, String key) {
        String text = Store.text(record, key);
        try {
            return text == null ? 0 : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int integer(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
