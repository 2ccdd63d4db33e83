// The stand-in server for the app's backend: the endpoints of the app's CommonService.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The update check. The app sends no version of its own, so the store's "client_version" says which
 * build (version code) the clients run; "releases" lists the published builds.
 */
final class CommonHandler extends Handler {

    CommonHandler() {
        get("/app/common/version.json", this::version);
        get("/attachment/attachments/sts.json", this::sts);
        get("/attachment/attachments/video.json", this::videoSignature);
        post("/index.php", this::feedback);
        post("/app/common/sms.json", this::sms);
        get("/app/linkage/major.json", this::majors);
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

    /**
     * Sends a login/registration code to the mobile, once the request carries a passed slide check
     * ({@link SlideCheck}). The code is kept as the mobile's last one, with its time, in "sms_codes"; the log
     * line stands in for the SMS gateway.
     */
    private JsonObject sms(Request request) {
        String mobile = request.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return Reply.fail("1", "请填写正确的手机号码");
        }
        if (!SlideCheck.pass(request)) {
            return Reply.fail("1", "滑动验证失败，请重新验证");
        }
        JsonObject sent = request.store.find("sms_codes", "mobile", mobile);
        if (sent == null) {
            sent = new JsonObject();
            sent.addProperty("mobile", mobile);
            request.store.list("sms_codes").add(sent);
        }
        sent.addProperty("code", String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
        sent.addProperty("time", System.currentTimeMillis() / 1000);
        System.out.println("SMS to " + mobile + ": code " + Store.text(sent, "code"));
        return Reply.ok(null);
    }

    /** List of Major: the types, each with the majors one can pick as children. */
    private JsonObject majors(Request request) {
        return Reply.ok(request.store.list("majors").deepCopy());
    }

    /**
     * The feedback form (index.php?m=formguide&formid=41, the only form), taken after a passed slide check
     * ({@link SlideCheck}): contact, content, the uploaded screenshots' URLs (picture_url[]) and the device fields,
     * kept in "feedbacks" with the sender's uid (null when signed out).
     */
    private JsonObject feedback(Request request) {
        if (!SlideCheck.pass(request)) {
            return Reply.fail("1", "滑动验证失败，请重新验证");
        }
        JsonObject user = request.user();
        JsonArray feedbacks = request.store.list("feedbacks");
        JsonObject feedback = new JsonObject();
        feedback.addProperty("id", String.valueOf(feedbacks.size() + 1));
        feedback.addProperty("uid", user == null ? null : Store.text(user, "uid"));
        for (String field : new String[]{"content", "contact", "time", "model", "picture", "reffer", "page_referer",
                "os_system", "version"}) {
            feedback.addProperty(field, request.param("info[" + field + "]"));
        }
        JsonArray urls = new JsonArray();
        request.params("picture_url[]").forEach(urls::add);
        feedback.add("picture_url", urls);
        feedbacks.add(feedback);
        return Reply.ok(null);
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Temporary credentials for the object store ({@link OssStore}), for a signed-in user: kept in
     * "sts_credentials" (with the uid) until they expire, an hour later unless the store's
     * "sts_lifetime_seconds" says otherwise.
     */
    private JsonObject sts(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        JsonObject credentials = new JsonObject();
        credentials.addProperty("AccessKeyId", "STS." + randomText(12));
        credentials.addProperty("AccessKeySecret", randomText(24));
        credentials.addProperty("SecurityToken", randomText(48));
        String lifetime = Store.text(request.store.root(), "sts_lifetime_seconds");
        long seconds = lifetime == null ? 3600 : Long.parseLong(lifetime);
        credentials.addProperty("Expiration", Instant.now().plusSeconds(seconds).truncatedTo(ChronoUnit.SECONDS).toString());
        credentials.addProperty("uid", Store.text(user, "uid"));
        request.store.list("sts_credentials").add(credentials);
        return Reply.ok(Reply.pick(credentials, "AccessKeyId", "AccessKeySecret", "SecurityToken", "Expiration"));
    }

    /**
     * A video upload signature ({@link VodHandler} takes it) for a signed-in user, in the video class the
     * request names: kept in "video_signatures" until it expires an hour later.
     */
    private JsonObject videoSignature(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Reply.needLogin();
        }
        JsonObject signature = new JsonObject();
        signature.addProperty("signature", randomText(32));
        signature.addProperty("uid", Store.text(user, "uid"));
        signature.addProperty("classid", request.param("classid"));
        signature.addProperty("expire_time", Instant.now().getEpochSecond() + 3600);
        request.store.list("video_signatures").add(signature);
        return Reply.ok(Reply.pick(signature, "signature"));
    }

    /** Random URL-safe text from the given number of bytes. */
    private static String randomText(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(random);
    }
}
