// The stand-in server for the app's backend: the endpoints of the app's AccountService.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Sign-in with the SMS code sms.json sent, registration, and the session check. A request without a valid
 * uid + auth pair is still accepted by init.json, with a null user: that is how the app learns its login has
 * expired. A code is good for CODE_MINUTES; an unknown mobile's code stays good for register.json.
 */
final class AccountHandler extends Handler {

    static final int CODE_MINUTES = 10;

    AccountHandler() {
        get("/app/content/index/init.json", this::check);
        post("/app/member/index/login.json", this::login);
        post("/app/member/index/register.json", this::register);
        post("/app/member/index/register_role.json", this::setRole);
        post("/app/member/index/register_username.json", this::setRealName);
        post("/app/member/index/register_major.json", this::setMajor);
    }

    /** CheckInfo: the current user, with its auth token (the app stores what it gets). */
    private JsonObject check(Request request) {
        JsonObject user = request.user();
        JsonObject info = new JsonObject();
        info.add("user", user == null ? JsonNull.INSTANCE : Reply.user(user));
        return Reply.ok(info);
    }

    /** User with its auth token; error "1" wrong code, "2" code expired, "3" mobile not registered. */
    private JsonObject login(Request request) {
        JsonObject failed = codeFailure(request, "验证码已过期，请重新获取");
        if (failed != null) {
            return failed;
        }
        JsonObject user = request.store.find("users", "mobile", request.param("mobile"));
        if (user == null) {
            return Reply.fail("3", "该手机号尚未注册");
        }
        useCode(request);
        return Reply.ok(Reply.user(user));
    }

    /**
     * Creates the user of an unregistered mobile with role, name and majors; error "2" when its code has
     * expired (the app then has the phone verified again), "1" for any other refusal.
     */
    private JsonObject register(Request request) {
        JsonObject failed = codeFailure(request, "注册停留时间过长，请重新验证手机");
        if (failed != null) {
            return failed;
        }
        String mobile = request.param("mobile");
        if (request.store.find("users", "mobile", mobile) != null) {
            return Reply.fail("1", "该手机号已注册");
        }
        String refused = roleFailure(request.param("role"));
        refused = refused != null ? refused : nameFailure(request.param("username"));
        refused = refused != null ? refused : majorFailure(request);
        if (refused != null) {
            return Reply.fail("1", refused);
        }
        int uid = 0;
        for (JsonElement element : request.store.list("users")) {
            uid = Math.max(uid, Integer.parseInt(Store.text(element.getAsJsonObject(), "uid")));
        }
        JsonObject user = new JsonObject();
        user.addProperty("uid", String.valueOf(uid + 1));
        user.addProperty("mobile", mobile);
        user.addProperty("auth", UUID.randomUUID().toString().replace("-", ""));
        user.addProperty("username", request.param("username").trim());
        user.addProperty("avatar", "");
        user.addProperty("role", request.param("role"));
        user.addProperty("register_step", "10");
        user.addProperty("teacher_role", "0");
        user.addProperty("teacher_role_name", "");
        user.addProperty("major", request.param("major"));
        user.addProperty("other_majors", String.join(",", otherMajors(request)));
        request.store.list("users").add(user);
        useCode(request);
        return Reply.ok(Reply.user(user));
    }

    /** Registration step of the signed-in user: role, then register_step "2". */
    private JsonObject setRole(Request request) {
        return step(request, roleFailure(request.param("role")), "2", "role", request.param("role"));
    }

    /** Registration step of the signed-in user: name, then register_step "3". */
    private JsonObject setRealName(Request request) {
        String name = request.param("username");
        return step(request, nameFailure(name), "3", "username", name == null ? null : name.trim());
    }

    /** Registration step of the signed-in user: majors, then register_step "10". */
    private JsonObject setMajor(Request request) {
        return step(request, majorFailure(request), "10", "major", request.param("major"),
                "other_majors", String.join(",", otherMajors(request)));
    }

    /** Unless refused, sets the signed-in user's fields (key, value, ...) and moves its register_step on. */
    private static JsonObject step(Request request, String refused, String registerStep, String... fields) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        if (refused != null) {
            return Reply.fail("1", refused);
        }
        for (int i = 0; i < fields.length; i += 2) {
            user.addProperty(fields[i], fields[i + 1]);
        }
        user.addProperty("register_step", registerStep);
        return Reply.ok(null);
    }

    /** The refusal when the code is not the mobile's last one sent ("1") or has expired ("2"), else null. */
    private static JsonObject codeFailure(Request request, String expiredMsg) {
        String mobile = request.param("mobile");
        JsonObject sent = mobile == null ? null : request.store.find("sms_codes", "mobile", mobile);
        if (sent == null || !Store.text(sent, "code").equals(request.param("code"))) {
            return Reply.fail("1", "验证码错误");
        }
        if (System.currentTimeMillis() / 1000 - sent.get("time").getAsLong() > CODE_MINUTES * 60L) {
            return Reply.fail("2", expiredMsg);
        }
        return null;
    }

    /** A code signs in or registers once. */
    private static void useCode(Request request) {
        request.store.list("sms_codes").remove(request.store.find("sms_codes", "mobile", request.param("mobile")));
    }

    private static String roleFailure(String role) {
        return "1".equals(role) || "2".equals(role) ? null : "请选择身份";
    }

    private static String nameFailure(String name) {
        return name != null && !name.trim().isEmpty() ? null : "请填写真实姓名";
    }

    /** The main major is required; at most 3 others, none of them the main one; all from major.json's lists. */
    private static String majorFailure(Request request) {
        String major = request.param("major");
        List<String> others = otherMajors(request);
        List<String> known = new ArrayList<>();
        for (JsonElement type : request.store.list("majors")) {
            for (JsonElement child : type.getAsJsonObject().getAsJsonArray("children")) {
                known.add(Store.text(child.getAsJsonObject(), "value"));
            }
        }
        if (major == null || !known.contains(major)) {
            return "请选择主专业";
        }
        if (others.size() > 3) {
            return "最多可选择3项其他专业";
        }
        if (others.contains(major)) {
            return "已设置为主专业";
        }
        return known.containsAll(others) ? null : "请选择其他专业";
    }

    /** other_majors: comma-joined values, absent or empty for none. */
    private static List<String> otherMajors(Request request) {
        String joined = request.param("other_majors");
        List<String> others = new ArrayList<>();
        if (joined != null) {
            for (String value : joined.split(",")) {
                if (!value.trim().isEmpty() && !others.contains(value.trim())) {
                    others.add(value.trim());
                }
            }
        }
        return others;
    }
}
