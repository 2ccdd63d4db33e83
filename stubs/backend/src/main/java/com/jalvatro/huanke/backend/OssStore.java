// The stand-in server for the app's backend: the object store the app uploads to, speaking the part of the OSS
// HTTP API its uploads use, on a port of its own.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's bucket on an endpoint of its own: the OSS SDK sends requests for a custom-domain or IP endpoint to
 * /KEY (for an IP, //KEY), so objects are addressed by the path without its leading "/"s and are public at
 * url() + "/" + KEY. PUT (PutObject) takes the STS credentials sts.json issued (the store's "sts_credentials"):
 * the x-oss-security-token header and "Authorization: OSS ACCESS_KEY_ID:SIGNATURE", the HMAC-SHA1 of the
 * request's canonical string (resource /BUCKET/KEY) under the key's secret. It replies with the ETag and the
 * CRC-64 the SDK checks; a refusal is the OSS error XML with 403. GET of a stored object is public (the app links
 * uploads by URL). Objects are kept in memory.
 */
final class OssStore {

    /** The bucket the app uploads to (sdk.oss.OssUtil names it). */
    private static final String BUCKET = "qnsapp123";

    private record StoredObject(byte[] data, String type) {
    }

    private final Store store;
    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();
    private final HttpServer server;

    OssStore(int port, Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The endpoint: scheme, host and port, without a trailing "/". */
    String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Stores an object for the backend itself (e.g. an uploaded video). */
    void put(String key, byte[] data, String type) {
        objects.put(key, new StoredObject(data, type));
    }

    void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        // A request for //KEY reads as authority KEY's first segment: put the two back together.
        URI uri = exchange.getRequestURI();
        String key = ((uri.getAuthority() == null ? "" : uri.getAuthority()) + uri.getPath()).replaceFirst("^/+", "");
        String method = exchange.getRequestMethod();
        byte[] body = exchange.getRequestBody().readAllBytes();
        Headers out = exchange.getResponseHeaders();
        out.set("x-oss-request-id", UUID.randomUUID().toString());
        int status = 200;
        byte[] reply = new byte[0];
        String[] refusal = null;
        if ("PUT".equals(method)) {
            refusal = refusal(exchange, key);
            if (refusal == null) {
                put(key, body, exchange.getRequestHeaders().getFirst("Content-Type"));
                out.set("ETag", "\"" + md5(body) + "\"");
                out.set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
            } else {
                status = 403;
            }
        } else if ("GET".equals(method) && objects.containsKey(key)) {
            StoredObject object = objects.get(key);
            if (object.type() != null) {
                out.set("Content-Type", object.type());
            }
            out.set("ETag", "\"" + md5(object.data()) + "\"");
            reply = object.data();
        } else if ("GET".equals(method)) {
            status = 404;
            refusal = new String[]{"NoSuchKey", "The specified key does not exist."};
        } else {
            status = 405;
            refusal = new String[]{"MethodNotAllowed", "The specified method is not allowed against this resource."};
        }
        if (refusal != null) {
            reply = error(refusal[0], refusal[1], out);
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(reply);
        }
        System.out.println("OSS " + method + " /" + key + " -> " + status + (refusal == null ? "" : " " + refusal[0]));
    }

    /** Why a PUT is refused as {code, message}, or null when its credentials and signature hold. */
    private String[] refusal(HttpExchange exchange, String key) {
        Headers headers = exchange.getRequestHeaders();
        String authorization = headers.getFirst("Authorization");
        if (authorization == null || !authorization.matches("OSS [^:]+:.+")) {
            return new String[]{"AccessDenied", "You have no right to access this object because of bucket acl."};
        }
        String keyId = authorization.substring(4, authorization.indexOf(':'));
        JsonObject credentials;
        synchronized (store) {
            credentials = store.find("sts_credentials", "AccessKeyId", keyId);
        }
        if (credentials == null) {
            return new String[]{"InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records."};
        }
        if (!Store.text(credentials, "SecurityToken").equals(headers.getFirst("x-oss-security-token"))) {
            return new String[]{"InvalidSecurityToken", "The security token you provided is invalid."};
        }
        if (Instant.parse(Store.text(credentials, "Expiration")).isBefore(Instant.now())) {
            return new String[]{"SecurityTokenExpired", "The security token you provided has expired."};
        }
        StringBuilder canonical = new StringBuilder(exchange.getRequestMethod()).append('\n');
        for (String name : new String[]{"Content-MD5", "Content-Type", "Date"}) {
            canonical.append(headers.getFirst(name) == null ? "" : headers.getFirst(name)).append('\n');
        }
        Map<String, String> ossHeaders = new TreeMap<>();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            String name = header.getKey().toLowerCase(Locale.ROOT);
            if (name.startsWith("x-oss-")) {
                ossHeaders.put(name, String.join(",", header.getValue()));
            }
        }
        ossHeaders.forEach((name, value) -> canonical.append(name).append(':').append(value).append('\n'));
        canonical.append('/').append(BUCKET).append('/').append(key);
        String expected = "OSS " + keyId + ":" + hmacSha1(Store.text(credentials, "AccessKeySecret"), canonical.toString());
        if (!expected.equals(authorization)) {
            return new String[]{"SignatureDoesNotMatch", "The request signature we calculated does not match the signature you provided."};
        }
        return null;
    }

    private static byte[] error(String code, String message, Headers out) {
        out.set("Content-Type", "application/xml");
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + out.getFirst("x-oss-request-id") + "</RequestId><HostId>127.0.0.1</HostId></Error>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static String hmacSha1(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CRC-64/ECMA-182 as OSS reports it (reflected, initial value and final xor all ones). */
    private static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }
}
