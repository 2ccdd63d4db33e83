// The stand-in server for the app's backend: the video service that the app's video upload and player stand-ins
// (sdk.cos.TXUGCPublish, com.tencent.txcplayeradapter.TXCPlayerAdapter) call in place of the vendor's.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;

/**
 * An upload signed with a signature from video.json is stored in the object store (key vod/FILE_ID.EXT) and recorded in
 * "vod_videos" {fileId, uid, classid, name, url}. A fileId with its play signature (the lowercase hex MD5 of the
 * fileId, as the app signs it) resolves to the stored video's URL.
 */
final class VodHandler extends Handler {

    /** The first fileId handed out; ids count up from it. */
    private static final long FIRST_FILE_ID = 5285890900000001L;

    private final OssStore oss;

    VodHandler(OssStore oss) {
        this.oss = oss;
        post("/attachment/attachments/video_upload.json", this::upload);
        get("/attachment/attachments/play.json", this::play);
    }

    /**
     * Multipart "signature", "customKey" and "video" (the file). Replies with the upload result itself,
     * {"videoId", "videoURL", "coverURL"} (no cover is made: null), or a failure envelope.
     */
    private JsonObject upload(Request request) {
        String text = request.param("signature");
        JsonObject signature = text == null ? null : request.store.find("video_signatures", "signature", text);
        if (signature == null || signature.get("expire_time").getAsLong() < Instant.now().getEpochSecond()) {
            return Reply.fail("1", "上传签名无效");
        }
        Request.Upload video = request.file("video");
        if (video == null || video.data().length == 0) {
            return Reply.fail("1", "没有视频文件");
        }
        JsonArray videos = request.store.list("vod_videos");
        String fileId = String.valueOf(FIRST_FILE_ID + videos.size());
        String name = video.filename();
        String key = "vod/" + fileId + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        oss.put(key, video.data(), video.type());
        JsonObject record = new JsonObject();
        record.addProperty("fileId", fileId);
        record.addProperty("uid", Store.text(signature, "uid"));
        record.addProperty("classid", Store.text(signature, "classid"));
        record.addProperty("name", name);
        record.addProperty("url", oss.url() + "/" + key);
        videos.add(record);
        JsonObject reply = new JsonObject();
        reply.addProperty("videoId", fileId);
        reply.addProperty("videoURL", oss.url() + "/" + key);
        reply.add("coverURL", JsonNull.INSTANCE);
        return reply;
    }

    /** {"url"} of the video fileId names, when psign is its play signature. */
    private JsonObject play(Request request) {
        String fileId = request.param("fileId");
        JsonObject video = fileId == null ? null : request.store.find("vod_videos", "fileId", fileId);
        if (video == null) {
            return Reply.fail("1", "视频不存在");
        }
        if (!md5Hex(fileId).equals(request.param("psign"))) {
            return Reply.fail("1", "播放签名无效");
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", Store.text(video, "url"));
        return Reply.ok(data);
    }

    private static String md5Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
