package com.jalvatro.huanke;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;
import com.jalvatro.huanke.backend.Backend;
import com.jalvatro.huanke.backend.Store;
import com.jalvatro.huanke.data.bean.User;
import com.jalvatro.huanke.page.welcome.SplashActivity;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
    }

    @After
    public void stopBackend() {
        System.clearProperty("huanke.api.url");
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
        for (int i = 0; i < 500; i++) {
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
