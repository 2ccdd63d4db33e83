// Stand-in for the slide-check (captcha) sign-in service the app's SlideAuthDialog loads, which no registry
// serves: only the page the dialog shows, at /content/page/afs.html on the host of the app's slide-check setting.
package com.jalvatro.huanke.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Every load of the page issues a token (nc_token, sessionid, sig), kept in the store's "slide_checks". When the
 * slider reaches its end, the page hands the token to the app through the dialog's JavaScript interface
 * app.getSlideData(json); sms.json then takes it once ({@link #pass}).
 */
final class SlideCheck implements HttpHandler {

    private final Store store;

    SlideCheck(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject token = new JsonObject();
        token.addProperty("nc_token", UUID.randomUUID().toString());
        token.addProperty("sessionid", UUID.randomUUID().toString());
        token.addProperty("sig", UUID.randomUUID().toString());
        synchronized (store) {
            store.list("slide_checks").add(token);
        }
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head>"
                + "<body style=\"margin:0;padding:16px;font-family:sans-serif\"><p>请按住滑块，拖动到最右边</p>"
                + "<input id=\"slider\" type=\"range\" min=\"0\" max=\"100\" value=\"0\" style=\"width:100%\">"
                + "<script id=\"token\" type=\"application/json\">" + token + "</script>"
                + "<script>document.getElementById('slider').addEventListener('change', function (e) {"
                + " if (e.target.value == 100) { app.getSlideData(document.getElementById('token').textContent); }"
                + " else { e.target.value = 0; } });</script></body></html>";
        byte[] body = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        System.out.println("GET " + exchange.getRequestURI().getRawPath() + " -> 200 slide check issued " + token);
    }

    /** Whether the request carries a token this page issued and not yet taken; a passing token is used up. */
    static boolean pass(Request request) {
        JsonObject issued = request.store.find("slide_checks", "nc_token", String.valueOf(request.param("afs_token")));
        if (issued == null || !Store.text(issued, "sessionid").equals(request.param("afs_sessionid"))
                || !Store.text(issued, "sig").equals(request.param("Sig"))) {
            return false;
        }
        request.store.list("slide_checks").remove(issued);
        return true;
    }
}
