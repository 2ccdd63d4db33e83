// The stand-in server for the app's backend: the school, class, student and ranking endpoints of the app's ClassRoomService.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Schools (seed-classroom.json: "schools", "school_teachers", "school_students", "school_applications"), their
 * classes, students and rankings. A teacher sees a school's data only while in its school_teachers; the rights
 * (acls) a teacher has there hold while the school is active ("2"), a trial school ("1") grants only those also in
 * "trial_acls", an expired one ("0") none. Counts of homework and returns are over the teacher's own homework, the
 * card count over the teacher's cards left ("card_stocks"), the courseware count over the school's "coursewares".
 */
final class ClassRoomHandler extends Handler {

    private static final String[] SCHOOL = {"id", "title", "thumb", "province", "city", "county", "address", "active_status"};
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    ClassRoomHandler() {
        get("/app/member/school/lists.json", this::lists);
        get("/app/member/school/search.json", this::search);
        get("/app/member/school/index.json", this::index);
        get("/app/member/school/classes.json", this::classes);
        get("/app/member/school/students.json", this::students);
        get("/app/member/school/rank.json", r -> rank(r, null));
        get("/app/member/class/detail.json", this::classDetail);
        get("/app/member/class/students.json", this::classStudents);
        get("/app/member/class/rank.json", r -> rank(r, r.param("id")));
        get("/app/member/class/homework_return.json", this::classReturns);
        get("/app/member/index/check_school_acl.json", this::checkAcl);
        get("/app/member/teacher/apply_school_result.json", this::applyResult);
        get("/app/member/teacher/apply_school.json", this::apply);
        get("/app/member/teacher/student.json", this::student);
        get("/app/member/teacher/student_homework.json", this::studentHomework);
        get("/app/member/teacher/student_homework_return.json", this::studentReturns);
        get("/app/member/student/welcome.json", this::welcome);
    }

    /** The teacher's row of the school in "school_teachers", or null when not a teacher there. */
    private static JsonObject membership(Store store, String schoolId, String uid) {
        for (JsonObject row : store.select("school_teachers", r -> eq(r, "school_id", schoolId) && eq(r, "uid", uid))) {
            return row;
        }
        return null;
    }

    /** What the teacher may do in the school now: their rights, limited by the school's state. */
    static List<String> acls(Store store, String schoolId, String uid) {
        JsonObject school = schoolId == null ? null : store.find("schools", "id", schoolId);
        JsonObject member = membership(store, schoolId, uid);
        List<String> acls = new ArrayList<>();
        if (school == null || member == null || "0".equals(Store.text(school, "active_status"))) {
            return acls;
        }
        List<String> trial = strings(store.root().get("trial_acls"));
        for (String acl : strings(member.get("acls"))) {
            if (!"1".equals(Store.text(school, "active_status")) || trial.contains(acl)) {
                acls.add(acl);
            }
        }
        return acls;
    }

    /** The School bean of a stored school as the given teacher sees it. */
    private static JsonObject school(Store store, JsonObject record, String uid) {
        String id = Store.text(record, "id");
        JsonObject school = Reply.pick(record, SCHOOL);
        JsonArray acls = new JsonArray();
        acls(store, id, uid).forEach(acls::add);
        school.add("acls", acls);
        school.addProperty("class_num", String.valueOf(store.select("classes", r -> eq(r, "school_id", id)).size()));
        school.addProperty("student_num", String.valueOf(studentUids(store, id, null).size()));
        school.addProperty("homework_num", String.valueOf(store.select("homeworks",
                r -> eq(r, "school_id", id) && eq(r, "uid", uid) && !"1".equals(Store.text(r, "is_delete"))).size()));
        school.addProperty("courseware_num", String.valueOf(store.select("coursewares", r -> eq(r, "school_id", id)).size()));
        int cards = 0;
        for (JsonObject stock : store.select("card_stocks", r -> eq(r, "school_id", id) && eq(r, "uid", uid))) {
            cards += number(Store.text(stock, "current_num"), 0);
        }
        school.addProperty("card_num", String.valueOf(cards));
        List<JsonObject> mine = store.select("returns", r -> eq(r, "school_id", id) && eq(r, "teacher_uid", uid));
        school.addProperty("homework_return_num", String.valueOf(count(mine, ClassRoomHandler::unscored)));
        school.addProperty("homework_discuss_num", String.valueOf(count(mine, ClassRoomHandler::unreplied)));
        JsonObject member = membership(store, id, uid);
        school.addProperty("teacher_role", member == null ? "0" : Store.text(member, "teacher_role"));
        return school;
    }

    /** User, Student or Teacher as the lists show them: no token; null when unknown. */
    private static JsonObject person(Store store, String uid) {
        JsonObject user = uid == null ? null : store.find("users", "uid", uid);
        return user == null ? null : Reply.pick(user, "uid", "username", "avatar", "role");
    }

    private static boolean unscored(JsonObject ret) {
        return number(Store.text(ret, "score"), 0) <= 0;
    }

    private static boolean unreplied(JsonObject ret) {
        return "2".equals(Store.text(ret, "discuss_status"));
    }

    // ---- schools and joining

    /** List<School>: the schools the teacher is in. */
    private JsonObject lists(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        JsonArray schools = new JsonArray();
        for (JsonObject member : request.store.select("school_teachers", r -> eq(r, "uid", uid(user)))) {
            JsonObject record = request.store.find("schools", "id", Store.text(member, "school_id"));
            if (record != null) {
                schools.add(school(request.store, record, uid(user)));
            }
        }
        return Reply.ok(schools);
    }

    /** RowData<School>: schools whose name holds the keyword. */
    private JsonObject search(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        String keyword = request.param("keyword");
        if (keyword == null || keyword.isBlank()) {
            return Reply.fail("1", "请输入机构名称");
        }
        List<JsonObject> found = request.store.select("schools", r -> Store.text(r, "title").contains(keyword.trim()));
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject record : found) {
            shown.add(school(request.store, record, uid(user)));
        }
        return Reply.ok(page(request, shown));
    }

    /** JoinStatus: 99 joined, 0 applied and waiting, -1 refused, 1 not applied. */
    private JsonObject applyResult(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        JsonObject record = request.store.find("schools", "id", String.valueOf(request.param("school_id")));
        if (record == null) {
            return Reply.fail("1", "机构不存在");
        }
        JsonObject application = application(request.store, Store.text(record, "id"), uid(user));
        int status = membership(request.store, Store.text(record, "id"), uid(user)) != null ? 99
                : application == null ? 1 : Integer.parseInt(Store.text(application, "status"));
        JsonObject data = new JsonObject();
        data.add("school", school(request.store, record, uid(user)));
        data.addProperty("status", status);
        return Reply.ok(data);
    }

    /** Records the teacher's application (a refused one is sent again), to wait for the school. */
    private JsonObject apply(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        if (!"2".equals(Store.text(user, "role"))) {
            return Reply.fail("1", "只有老师可以申请加入机构");
        }
        String schoolId = String.valueOf(request.param("school_id"));
        if (request.store.find("schools", "id", schoolId) == null) {
            return Reply.fail("1", "机构不存在");
        }
        if (membership(request.store, schoolId, uid(user)) != null) {
            return Reply.fail("1", "已经加入该机构");
        }
        JsonObject application = application(request.store, schoolId, uid(user));
        if (application != null && "0".equals(Store.text(application, "status"))) {
            return Reply.fail("1", "已经发出申请，请等待机构验证");
        }
        if (application == null) {
            application = new JsonObject();
            application.addProperty("school_id", schoolId);
            application.addProperty("uid", uid(user));
            request.store.list("school_applications").add(application);
        }
        application.addProperty("status", "0");
        application.addProperty("inputtime", LocalDateTime.now().format(MINUTES));
        return Reply.ok(null);
    }

    /** Answers whether the teacher holds the named right in the school now. */
    private JsonObject checkAcl(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        if (!acls(request.store, request.param("school_id"), uid(user)).contains(request.param("name"))) {
            JsonObject reply = Reply.fail("1", "没有权限");
            reply.addProperty("forbidden", "1");
            return reply;
        }
        return Reply.ok(null);
    }

    // ---- the dashboard, classes and students

    /** ClassRoomIndex: the teacher in the school, its counts, four classes, the newest returners, this month's rank. */
    private JsonObject index(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        Store store = request.store;
        String schoolId = String.valueOf(request.param("school_id"));
        JsonObject member = membership(store, schoolId, uid(user));
        JsonObject me = person(store, uid(user));
        me.addProperty("teacher_role", member == null ? "0" : Store.text(member, "teacher_role"));
        me.addProperty("teacher_role_name", member == null ? "" : Store.text(member, "teacher_role_name"));
        JsonObject data = new JsonObject();
        data.add("user", me);
        JsonObject record = store.find("schools", "id", schoolId);
        if (member == null || record == null) {
            return Reply.ok(data);
        }
        data.add("school", school(store, record, uid(user)));
        List<JsonObject> classes = new ArrayList<>();
        for (JsonObject c : store.select("classes", r -> eq(r, "school_id", schoolId))) {
            classes.add(classRow(store, c));
        }
        data.add("classes", Reply.rows(classes, 1, 4));
        List<JsonObject> mine = store.select("returns", r -> eq(r, "school_id", schoolId) && eq(r, "teacher_uid", uid(user)));
        mine.sort(Comparator.comparing((JsonObject r) -> Store.text(r, "inputtime")).reversed());
        JsonArray newest = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject ret : mine) {
            if (newest.size() < 4 && seen.add(Store.text(ret, "uid"))) {
                JsonObject student = person(store, Store.text(ret, "uid"));
                student.addProperty("score", Store.text(ret, "score"));
                student.addProperty("inputtime", String.valueOf(LocalDateTime.parse(Store.text(ret, "inputtime"), MINUTES)
                        .atZone(ZoneId.systemDefault()).toEpochSecond()));
                newest.add(student);
            }
        }
        data.add("last_return_students", newest);
        data.add("rank", ranking(store, schoolId, null, "month", LocalDate.now()));
        return Reply.ok(data);
    }

    /** RowData<Classes> of the school, paged. */
    private JsonObject classes(Request request) {
        JsonObject denied = denied(request);
        if (denied != null) {
            return denied;
        }
        String schoolId = request.param("school_id");
        List<JsonObject> classes = new ArrayList<>();
        for (JsonObject c : request.store.select("classes", r -> eq(r, "school_id", schoolId))) {
            classes.add(classRow(request.store, c));
        }
        return Reply.ok(page(request, classes));
    }

    /** RowData<Student>: every student of the school once, in the order they joined, paged. */
    private JsonObject students(Request request) {
        JsonObject denied = denied(request);
        if (denied != null) {
            return denied;
        }
        List<JsonObject> students = new ArrayList<>();
        for (String uid : studentUids(request.store, request.param("school_id"), null)) {
            students.add(studentRow(request.store, request.param("school_id"), uid));
        }
        return Reply.ok(page(request, students));
    }

    /** ClassDetail: the school, the class and its students. */
    private JsonObject classDetail(Request request) {
        JsonObject denied = denied(request);
        if (denied != null) {
            return denied;
        }
        JsonObject c = schoolClass(request);
        if (c == null) {
            return Reply.fail("1", "班级不存在");
        }
        JsonObject data = new JsonObject();
        data.add("school", school(request.store, request.store.find("schools", "id", request.param("school_id")), uid(request.user())));
        data.add("classinfo", classRow(request.store, c));
        data.add("students", classStudentRows(request.store, c));
        return Reply.ok(data);
    }

    /** RowData<Student>: all students of the class. */
    private JsonObject classStudents(Request request) {
        JsonObject denied = denied(request);
        if (denied != null) {
            return denied;
        }
        JsonObject c = schoolClass(request);
        if (c == null) {
            return Reply.fail("1", "班级不存在");
        }
        return Reply.ok(Reply.rows(classStudentRows(request.store, c)));
    }

    /** SchoolWorkReturnInfo: the class's returns filtered by tab, ordered by time, paged. */
    private JsonObject classReturns(Request request) {
        JsonObject denied = denied(request);
        if (denied != null) {
            return denied;
        }
        JsonObject c = schoolClass(request);
        if (c == null) {
            return Reply.fail("1", "班级不存在");
        }
        List<JsonObject> all = request.store.select("returns", r -> eq(r, "school_class_id", Store.text(c, "id")));
        List<JsonObject> shown = byTab(all, request.param("tab"));
        Comparator<JsonObject> byTime = Comparator.comparing(r -> Store.text(r, "inputtime"));
        shown.sort("1".equals(request.param("order")) ? byTime.reversed() : byTime);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ret : shown) {
            rows.add(HomeworkHandler.returnRow(request.store, ret));
        }
        JsonObject data = new JsonObject();
        data.add("homework_return", page(request, rows));
        data.addProperty("unscore_total", String.valueOf(count(all, ClassRoomHandler::unscored)));
        data.addProperty("unreply_total", String.valueOf(count(all, ClassRoomHandler::unreplied)));
        return Reply.ok(data);
    }

    /** StudentInfo: one student of the school and the school's classes they are in. */
    private JsonObject student(Request request) {
        JsonObject denied = denied(request);
        if (denied != null) {
            return denied;
        }
        String schoolId = request.param("school_id");
        String uid = request.param("student_uid");
        if (!studentUids(request.store, schoolId, null).contains(uid)) {
            return Reply.fail("1", "学员不存在");
        }
        JsonArray classes = new JsonArray();
        for (JsonObject s : request.store.select("school_students", r -> eq(r, "school_id", schoolId) && eq(r, "uid", uid))) {
            JsonObject c = request.store.find("classes", "id", String.valueOf(Store.text(s, "class_id")));
            if (c != null) {
                classes.add(classRow(request.store, c));
            }
        }
        JsonObject data = new JsonObject();
        data.add("student", studentRow(request.store, schoolId, uid));
        data.add("classes", classes);
        return Reply.ok(data);
    }

    /** RowData<StudentSchoolWork>: the homework set for the student in the school, newest first, paged; no pass state before a score. */
    private JsonObject studentHomework(Request request) {
        JsonObject denied = denied(request);
        if (denied != null) {
            return denied;
        }
        Store store = request.store;
        String uid = request.param("student_uid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject link : store.select("homework_students", r -> eq(r, "school_id", request.param("school_id")) && eq(r, "uid", uid))) {
            JsonObject homework = store.find("homeworks", "id", Store.text(link, "school_homework_id"));
            if (homework == null || "1".equals(Store.text(homework, "is_delete"))) {
                continue;
            }
            JsonObject row = Reply.pick(link, "id", "school_id", "school_class_id", "school_homework_id", "teacher_uid", "uid",
                    "star", "status", "return_num");
            if (number(Store.text(link, "star"), 0) <= 0) {
                row.addProperty("status", "");
            }
            row.addProperty("title", Store.text(homework, "title"));
            row.addProperty("inputtime", Store.text(homework, "inputtime"));
            String last = null;
            for (JsonObject ret : store.select("returns", r -> eq(r, "school_homework_id", Store.text(homework, "id")) && eq(r, "uid", uid))) {
                last = last == null || last.compareTo(Store.text(ret, "inputtime")) < 0 ? Store.text(ret, "inputtime") : last;
            }
            row.addProperty("returntime", last);
            row.add("student", person(store, uid));
            row.add("teacher", person(store, Store.text(link, "teacher_uid")));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Store.text(r, "inputtime")).reversed());
        return Reply.ok(page(request, rows));
    }

    /** StudentReturnInfo: the student's returns in the school filtered by tab, newest first, paged. */
    private JsonObject studentReturns(Request request) {
        JsonObject denied = denied(request);
        if (denied != null) {
            return denied;
        }
        List<JsonObject> all = request.store.select("returns",
                r -> eq(r, "school_id", request.param("school_id")) && eq(r, "uid", request.param("student_uid")));
        List<JsonObject> shown = byTab(all, request.param("tab"));
        shown.sort(Comparator.comparing((JsonObject r) -> Store.text(r, "inputtime")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ret : shown) {
            rows.add(HomeworkHandler.returnRow(request.store, ret));
        }
        JsonObject paged = page(request, rows);
        JsonObject data = new JsonObject();
        data.add("rows", paged.get("rows"));
        data.addProperty("total", String.valueOf(shown.size()));
        data.addProperty("unscore_total", String.valueOf(count(all, ClassRoomHandler::unscored)));
        data.addProperty("unreply_total", String.valueOf(count(all, ClassRoomHandler::unreplied)));
        return Reply.ok(data);
    }

    // ---- rankings

    /** RowData<Student>: the school's (or one class's) students by the stars of their returns in the period. */
    private JsonObject rank(Request request, String classId) {
        JsonObject denied = denied(request);
        if (denied != null) {
            return denied;
        }
        if (classId != null && schoolClass(request) == null) {
            return Reply.fail("1", "班级不存在");
        }
        for (String period : new String[]{"month", "week", "day"}) {
            if (request.param(period) != null) {
                try {
                    return Reply.ok(Reply.rows(ranking(request.store, request.param("school_id"), classId, period, LocalDate.parse(request.param(period)))));
                } catch (DateTimeParseException e) {
                    return Reply.fail("1", "日期格式错误");
                }
            }
        }
        return Reply.fail("1", "请选择排行周期");
    }

    /** Students with stars in the month, week (Monday on) or day holding the given day, most stars first. */
    private static JsonArray ranking(Store store, String schoolId, String classId, String period, LocalDate day) {
        LocalDate from = period.equals("month") ? day.withDayOfMonth(1)
                : period.equals("week") ? day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) : day;
        LocalDate to = period.equals("month") ? from.plusMonths(1) : period.equals("week") ? from.plusWeeks(1) : from.plusDays(1);
        Map<String, Integer> stars = new LinkedHashMap<>();
        for (JsonObject ret : store.select("returns", r -> eq(r, "school_id", schoolId) && (classId == null || eq(r, "school_class_id", classId)))) {
            LocalDate when = LocalDate.parse(Store.text(ret, "inputtime").substring(0, 10));
            int star = Integer.parseInt(Store.text(ret, "star"));
            if (star > 0 && !when.isBefore(from) && when.isBefore(to)) {
                stars.merge(Store.text(ret, "uid"), star, Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(stars.entrySet());
        ranked.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, Integer> entry : ranked) {
            JsonObject student = person(store, entry.getKey());
            student.addProperty("star", String.valueOf(entry.getValue()));
            rows.add(student);
        }
        return rows;
    }

    // ---- the student's own classroom

    /** StudentClassRoom: the student and the mini program of the school they learn in. */
    private JsonObject welcome(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        JsonObject data = new JsonObject();
        data.add("user", person(request.store, uid(user)));
        for (JsonObject s : request.store.select("school_students", r -> eq(r, "uid", uid(user)))) {
            JsonObject school = request.store.find("schools", "id", Store.text(s, "school_id"));
            if (school != null && school.has("applet")) {
                data.add("applet", school.get("applet").deepCopy());
                break;
            }
        }
        return Reply.ok(data);
    }

    // ---- helpers

    /** Refuses a request without a signed-in user, or from one who is not a teacher of school_id. */
    private static JsonObject denied(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        if (membership(request.store, request.param("school_id"), uid(user)) == null) {
            return Reply.fail("1", "您不是该机构的老师");
        }
        return null;
    }

    /** The class "id" of school_id, or null. */
    private static JsonObject schoolClass(Request request) {
        JsonObject c = request.param("id") == null ? null : request.store.find("classes", "id", request.param("id"));
        return c != null && eq(c, "school_id", request.param("school_id")) ? c : null;
    }

    private static JsonObject classRow(Store store, JsonObject c) {
        String id = Store.text(c, "id");
        JsonObject row = Reply.pick(c, "id", "title", "school_id", "teacher_uids");
        List<JsonObject> returns = store.select("returns", r -> eq(r, "school_class_id", id));
        row.addProperty("student_num", String.valueOf(studentUids(store, Store.text(c, "school_id"), id).size()));
        row.addProperty("homework_return_num", String.valueOf(count(returns, ClassRoomHandler::unscored)));
        row.addProperty("homework_discuss_num", String.valueOf(count(returns, ClassRoomHandler::unreplied)));
        JsonArray teachers = new JsonArray();
        for (String uid : String.valueOf(Store.text(c, "teacher_uids")).split(",")) {
            JsonObject teacher = person(store, uid.trim());
            if (teacher != null) {
                teachers.add(teacher);
            }
        }
        row.add("teachers", teachers);
        return row;
    }

    private static JsonArray classStudentRows(Store store, JsonObject c) {
        JsonArray students = new JsonArray();
        for (String uid : studentUids(store, Store.text(c, "school_id"), Store.text(c, "id"))) {
            students.add(studentRow(store, Store.text(c, "school_id"), uid));
        }
        return students;
    }

    /** A Student: the user, when they joined the school, and their returns waiting for a score or a reply. */
    private static JsonObject studentRow(Store store, String schoolId, String uid) {
        JsonObject student = person(store, uid);
        for (JsonObject s : store.select("school_students", r -> eq(r, "school_id", schoolId) && eq(r, "uid", uid))) {
            student.addProperty("inputtime", Store.text(s, "inputtime"));
            break;
        }
        List<JsonObject> returns = store.select("returns", r -> eq(r, "school_id", schoolId) && eq(r, "uid", uid));
        student.addProperty("student_uid", uid);
        student.addProperty("homework_return_num", String.valueOf(count(returns, ClassRoomHandler::unscored)));
        student.addProperty("homework_discuss_num", String.valueOf(count(returns, ClassRoomHandler::unreplied)));
        return student;
    }

    /** The uids of the school's (or one class's) students, each once, in the order they joined. */
    private static Set<String> studentUids(Store store, String schoolId, String classId) {
        Set<String> uids = new LinkedHashSet<>();
        for (JsonObject s : store.select("school_students", r -> eq(r, "school_id", schoolId) && (classId == null || eq(r, "class_id", classId)))) {
            uids.add(Store.text(s, "uid"));
        }
        return uids;
    }

    private static JsonObject application(Store store, String schoolId, String uid) {
        for (JsonObject row : store.select("school_applications", r -> eq(r, "school_id", schoolId) && eq(r, "uid", uid))) {
            return row;
        }
        return null;
    }

    /** Returns tab "1" waiting for a score, "2" waiting for the teacher's reply, else all. */
    private static List<JsonObject> byTab(List<JsonObject> returns, String tab) {
        Predicate<JsonObject> shown = "1".equals(tab) ? ClassRoomHandler::unscored
                : "2".equals(tab) ? ClassRoomHandler::unreplied : r -> true;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ret : returns) {
            if (shown.test(ret)) {
                rows.add(ret);
            }
        }
        return rows;
    }

    /** RowData of page "page" (from 1) of "num" rows (20 when absent). */
    private static JsonObject page(Request request, List<JsonObject> all) {
        return Reply.rows(all, Math.max(1, number(request.param("page"), 1)), Math.max(1, number(request.param("num"), 20)));
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static int count(List<JsonObject> rows, Predicate<JsonObject> counted) {
        return (int) rows.stream().filter(counted).count();
    }

    private static List<String> strings(JsonElement array) {
        List<String> strings = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            array.getAsJsonArray().forEach(e -> strings.add(e.getAsString()));
        }
        return strings;
    }

    private static boolean eq(JsonObject record, String key, String value) {
        return value != null && value.equals(Store.text(record, key));
    }

    private static String uid(JsonObject user) {
        return Store.text(user, "uid");
    }
}
