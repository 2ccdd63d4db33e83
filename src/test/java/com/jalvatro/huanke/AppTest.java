package com.jalvatro.huanke;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvatro.huanke.backend.Backend;
import com.jalvatro.huanke.backend.Store;
import com.jalvatro.huanke.data.bean.User;
import com.jalvatro.huanke.dialog.auth.SlideAuthDialog;
import com.jalvatro.huanke.page.welcome.SplashActivity;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as it starts (MyApplication, then the launcher SplashActivity) against the backend replacement on
 * this machine, following the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start(0);
        System.setProperty("huanke.api.url", backend.url());
        System.setProperty("huanke.oss.endpoint", backend.ossEndpoint());
    }

    @After
    public void stopBackend() {
        // Runs what the test left queued on the main looper (e.g. EventBus main-thread deliveries posted from a
        // bridge thread): Robolectric would drop it, leaving EventBus's main poster waiting in the later tests.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("huanke.api.url");
        System.clearProperty("huanke.oss.endpoint");
        backend.stop();
    }

    /** Stores the seeded user as the app does after a login. */
    protected void signIn(String uid) {
        JsonObject seeded = backend.store().find("users", "uid", uid);
        User user = new User();
        user.setUid(uid);
        user.setUsername(Store.text(seeded, "username"));
        user.setAuth(Store.text(seeded, "auth"));
        user.setRole(Store.text(seeded, "role"));
        UserDao.save(user);
    }

    /** Starts the launcher and lets its timer open the next screen. */
    protected Activity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(Duration.ofMillis(5500));
        return next(splash);
    }

    /** Runs the main looper until the condition holds, while the app's HTTP calls run on their own threads. */
    protected void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    /** The data binding of the screen's content view. */
    protected <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The data binding of the Index tab (a fragment of the given class) of an Index screen. */
    protected <B extends ViewDataBinding> B tab(Activity index, Class<? extends Fragment> type) {
        return DataBindingUtil.getBinding(((FragmentActivity) index).getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get().getView());
    }

    /** The view of a list's row, laid out on a phone-wide list as tall as its rows (null if there is no such row). */
    protected View itemView(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Plays the slide-check page of the dialog on top: fetches the page its WebView loads and, as the page does when
     * the slider reaches the end, hands the token in it to the dialog's "app" interface on another thread (the
     * WebView's bridge thread). Returns that token.
     */
    protected String passSlideCheck() {
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.webview);
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String token = page.replaceAll("(?s).*<script id=\"token\" type=\"application/json\">(.*?)</script>.*", "$1");
            SlideAuthDialog.JsInterface app = (SlideAuthDialog.JsInterface) shadowOf(web).getJavascriptInterface("app");
            Thread bridge = new Thread(() -> app.getSlideData(token));
            bridge.start();
            bridge.join();
            return token;
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Stops the server, pulls the list down and waits until its refresh has ended. */
    protected void refreshWithoutServer(SmartRefreshLayout layout) {
        backend.stop();
        idleFor(Duration.ofSeconds(1));
        layout.autoRefresh();
        idleFor(Duration.ofSeconds(1));
        waitFor(() -> {
            idleFor(Duration.ofMillis(100));
            return layout.getState() == RefreshState.None;
        });
    }

    protected void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Creates and shows the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened from " + from.getClass().getSimpleName(), intent);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

}
