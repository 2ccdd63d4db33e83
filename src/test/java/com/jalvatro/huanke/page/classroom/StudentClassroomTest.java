/*
 * Checks the student classroom tab of user 3: the applet name loaded from the school's record, and
 * what toApplet does with it. One test shadows WXAPIFactory with WeChat so the launch request the
 * app builds can be read back. The other runs without the shadow and edits the school's applet in
 * the store, refreshing between edits.
 */
package com.jalvatro.huanke.page.classroom;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.jalvatro.huanke.databinding.FragmentClassRoomStudentBinding;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The student's classroom tab: the student and their school's mini program, opened in WeChat. */
public class StudentClassroomTest extends ClassroomTest {

    /** WeChat as an installed program that takes every request: the requests the app sent it. */
    @Implements(WXAPIFactory.class)
    public static class WeChat {
        /**
         * Static, so it outlives each test; the test that reads it clears it first.
         */
        static final List<Object> requests = new ArrayList<>();

        @Implementation
        public static IWXAPI createWXAPI(Context context, String appId) {
            // A dynamic proxy answers every IWXAPI call. sendReq records its request and reports
            // success, other boolean methods answer false, and the rest answer null.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                if (method.getName().equals("sendReq")) {
                    requests.add(args[0]);
                    return true;
                }
                // Returning false here makes any boolean query, such as an install check, come out
                // negative.
                return method.getReturnType() == boolean.class ? false : null;
            });
        }
    }

    /**
     * Robolectric shadows only classes in instrumented packages, so the SDK's openapi package is
     * listed for the WeChat shadow to take effect.
     */
    @Test
    @Config(shadows = WeChat.class, instrumentedPackages = "com.tencent.mm.opensdk.openapi")
    public void theStudentSeesTheirSchoolsMiniProgramAndOpensItInWeChat() {
        WeChat.requests.clear();
        ClassRoomStudentFragment room = classroom("3", ClassRoomStudentFragment.class);
        FragmentClassRoomStudentBinding b = binding(room);
        waitFor(() -> "琴韵课堂".equals(b.appletName.getText().toString()));
        assertEquals("李小雨", b.userName.getText().toString());
        room.toApplet();
        assertEquals(1, WeChat.requests.size());
        WXLaunchMiniProgram.Req req = (WXLaunchMiniProgram.Req) WeChat.requests.get(0);
        assertEquals("gh_3a7c91e2b5d4", req.userName);
        // The path carries school_id=1, the school whose applet name the tab shows.
        assertEquals("pages/classroom/index?school_id=1", req.path);
        assertEquals(WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE, req.miniprogramType);
        assertEquals("正在启动微信，请稍后", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutWeChatOrWithoutAMiniProgramTheStudentIsToldWhy() {
        ClassRoomStudentFragment room = classroom("3", ClassRoomStudentFragment.class);
        FragmentClassRoomStudentBinding b = binding(room);
        waitFor(() -> "琴韵课堂".equals(b.appletName.getText().toString()));
        // No shadow is configured here, so the SDK's own factory is used and the launch ends in
        // the not-installed message.
        room.toApplet();
        assertEquals("打开失败，请确认是否安装微信", ShadowToast.getTextOfLatestToast());

        // The appid is cleared and the title changed, then a refresh reloads them. This shows that
        // an empty appid gives a different message from a missing WeChat.
        backend.store().find("schools", "id", "1").getAsJsonObject("applet").addProperty("appid", "");
        backend.store().find("schools", "id", "1").getAsJsonObject("applet").addProperty("title", "琴韵课堂（未开通）");
        b.refreshLayout.autoRefresh();
        waitFor(() -> "琴韵课堂（未开通）".equals(b.appletName.getText().toString()));
        room.toApplet();
        assertEquals("未设置对应的小程序,请与管理员联系", ShadowToast.getTextOfLatestToast());

        // A refresh that cannot reach the server ends and keeps what is shown.
        refreshWithoutServer(b.refreshLayout);
        assertEquals("琴韵课堂（未开通）", b.appletName.getText().toString());
    }
}
