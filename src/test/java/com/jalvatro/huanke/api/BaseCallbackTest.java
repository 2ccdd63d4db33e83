/*
 * Checks how BaseCallback routes responses, using the app's own OkHttp client and Retrofit pointed
 * at a MockWebServer through the huanke.api.url property. setUp starts the server, sets that
 * property, initialises GreenDao and clears the stored user before building the service, so each
 * test starts with no signed-in user. Each call runs synchronously and its response goes straight
 * to a recording callback. That callback's success, error and end events collect in order in
 * events, and each test checks them with a single assertEquals.
 */
package com.jalvatro.huanke.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.bean.User;
import com.jalvatro.huanke.sdk.greendao.GreenDaoHelper;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;

/** The response envelope's success rule and BaseCallback's routing, through the app's own Retrofit. */
@RunWith(RobolectricTestRunner.class)
public class BaseCallbackTest {
    private final MockWebServer server = new MockWebServer();
    private CommonService service;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("huanke.api.url", server.url("/").toString());
        GreenDaoHelper.getInstance().init(RuntimeEnvironment.getApplication());
        UserDao.clear();
        service = HttpProviders.buildRetrofit(HttpProviders.buildOkHttpClient(RuntimeEnvironment.getApplication()))
                .create(CommonService.class);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("huanke.api.url");
        server.shutdown();
    }

    /**
     * Runs the call on the test thread and passes its result to onResponse directly, so routing is
     * checked without an async callback thread. throwInSuccess makes onSuccess throw right after
     * recording its event, to show where that exception goes.
     */
    private <T> void run(Call<ResponseData<T>> call, boolean throwInSuccess) throws Exception {
        BaseCallback<T> callback = new BaseCallback<T>() {
            @Override
            protected void onSuccess(ResponseData<T> body) {
                events.add("success:" + body.isSuccess() + ":" + body.getMsg());
                if (throwInSuccess) throw new IllegalStateException("boom");
            }

            @Override
            protected void onError(Call<ResponseData<T>> call, Throwable t) {
                events.add("error");
            }

            @Override
            protected void onRequestEnd() {
                events.add("end");
            }
        };
        callback.onResponse(call, call.execute());
    }

    @Test
    public void errorZeroIsSuccessOtherCodesAreFailuresWithTheirMessage() throws Exception {
        // An error field of "0" gives isSuccess true. A "1" still reaches onSuccess, with
        // isSuccess false and the server's msg. Each call ends with one "end".
        server.enqueue(new MockResponse().setBody("{\"error\":\"0\",\"msg\":\"ok\",\"data\":null}"));
        server.enqueue(new MockResponse().setBody("{\"error\":\"1\",\"msg\":\"验证码错误\"}"));
        run(service.checkVersion(), false);
        run(service.checkVersion(), false);
        assertEquals(List.of("success:true:ok", "end", "success:false:验证码错误", "end"), events);
    }

    @Test
    public void httpErrorsBadJsonAndThrowingSuccessGoToOnError() throws Exception {
        // A 500, a 204 with no body, and a success whose handler throws all end in onError. The
        // third records its success first, and onRequestEnd still runs only once per call.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        server.enqueue(new MockResponse().setResponseCode(204));
        server.enqueue(new MockResponse().setBody("{\"error\":\"0\",\"msg\":\"x\"}"));
        run(service.checkVersion(), false);
        run(service.checkVersion(), false);
        run(service.checkVersion(), true);
        assertEquals(List.of("error", "end", "error", "end", "success:true:x", "error", "end"), events);
    }

    @Test
    public void storedUsersUidAndTokenGoWithEveryRequest() throws Exception {
        // Two responses are queued because two requests are made. takeRequest returns them in
        // order, and the first is sent before any user is saved.
        server.enqueue(new MockResponse().setBody("{\"error\":\"0\"}"));
        server.enqueue(new MockResponse().setBody("{\"error\":\"0\"}"));
        service.checkVersion().execute();
        RecordedRequest anonymous = server.takeRequest();
        assertNull(anonymous.getRequestUrl().queryParameter("auth"));

        User user = new User();
        user.setUid("7");
        user.setAuth("tok");
        UserDao.save(user);
        service.checkVersion().execute();
        RecordedRequest signed = server.takeRequest();
        assertEquals("/app/common/version.json", signed.getRequestUrl().encodedPath());
        assertEquals("7", signed.getRequestUrl().queryParameter("uid"));
        assertEquals("tok", signed.getRequestUrl().queryParameter("auth"));
            }
}
