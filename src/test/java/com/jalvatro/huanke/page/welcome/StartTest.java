/*
 * Drives the app from launch under Robolectric: SplashActivity leads to WelcomeActivity, and a
 * stored user instead sends startApp to IndexActivity. Each test first seeds state through signIn
 * or the backend's store, then starts the app and polls with waitFor, because the screens change
 * asynchronously. The two classroom tests differ only in the uid signed in, and that uid decides
 * which classroom fragment the menu's item 2 shows. The last two tests check how a changed auth
 * value and a forced release on the backend alter the start.
 */
package com.jalvatro.huanke.page.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvatro.huanke.AppTest;
import com.jalvatro.huanke.databinding.ActivityIndexBinding;
import com.jalvatro.huanke.databinding.ActivitySplashBinding;
import com.jalvatro.huanke.databinding.ActivityWelcomeBinding;
import com.jalvatro.huanke.page.account.LoginActivity;
import com.jalvatro.huanke.page.classroom.ClassRoomFragment;
import com.jalvatro.huanke.page.classroom.ClassRoomStudentFragment;
import com.jalvatro.huanke.page.index.IndexActivity;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The program's start: splash, then Welcome without a stored user or Index with one. */
public class StartTest extends AppTest {

    @Test
    public void splashShowsThePromoAndSkipOpensWelcomeWhereLoginNeedsTheAgreement() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ActivitySplashBinding splashBinding = binding(splash);
        // Polls until btnJumpTo is visible, and only then clicks jump, which must finish the
        // splash.
        waitFor(() -> splashBinding.btnJumpTo.getVisibility() == View.VISIBLE);
        splashBinding.jump.performClick();
        assertTrue(splash.isFinishing());

        WelcomeActivity welcome = next(splash);
        ActivityWelcomeBinding welcomeBinding = binding(welcome);
        // Before agreeStatement, openLogin only shows the agreement view; the null next-started
        // activity proves nothing was launched.
        welcome.openLogin();
        assertEquals(View.VISIBLE, welcomeBinding.agreement.getVisibility());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // After agreeing, the same openLogin call hides the agreement and starts LoginActivity, so
        // the order agree-then-open is what this step checks.
        welcome.agreeStatement();
        welcome.openLogin();
        assertEquals(View.GONE, welcomeBinding.agreement.getVisibility());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withAStoredTeacherTheTimerOpensIndexWithTheTeachersClassroom() {
        // Signing in before startApp means a user is stored when the app starts; without it the
        // cast to IndexActivity would fail.
        signIn("2");
        IndexActivity index = (IndexActivity) startApp();
        ActivityIndexBinding indexBinding = binding(index);
        assertEquals(4, indexBinding.mainView.getAdapter().getItemCount());
        indexBinding.menu.setCurrentItem(2);
        // Fragments attach after the page switch rather than at once, so the test polls until a
        // ClassRoomFragment is present before checking that the student variant is absent.
        waitFor(() -> !index.getSupportFragmentManager().getFragments().isEmpty()
                && index.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ClassRoomFragment));
        assertFalse(index.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ClassRoomStudentFragment));
        assertFalse(index.isFinishing());
    }

    @Test
    public void aStudentGetsTheStudentsClassroom() {
        signIn("3");
        IndexActivity index = (IndexActivity) startApp();
        ActivityIndexBinding indexBinding = binding(index);
        indexBinding.menu.setCurrentItem(2);
        waitFor(() -> index.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ClassRoomStudentFragment));
    }

    @Test
    public void aRevokedTokenLogsOutToWelcome() {
        signIn("2");
        // Changing the backend's auth for uid "2" after signIn leaves the app sending a uid and
        // auth pair that no longer match, which init.json answers with a null user.
        backend.store().find("users", "uid", "2").addProperty("auth", "revoked");
        Activity index = startApp();
        // The index finishes itself and starts WelcomeActivity only after that reply arrives,
        // hence the polling.
        waitFor(index::isFinishing);
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(index).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aForcedReleaseShowsAnUpdateDialogThatCannotBeCancelled() {
        // force "1" marks the release as forced; it is added before startApp so the start-up check
        // already sees it.
        JsonObject release = new JsonObject();
        release.addProperty("code", 110);
        release.addProperty("name", "1.1.0");
        release.addProperty("force", "1");
        release.addProperty("description", "修复问题");
        backend.store().list("releases").add(release);
        signIn("3");
        startApp();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A back press followed by 100 ms of idle time must leave the dialog showing, and the user
        // stays signed in as uid "3".
        dialog.onBackPressed();
        idleFor(Duration.ofMillis(100));
        assertTrue(dialog.isShowing());
        assertEquals(UserDao.getCurrentUser().getUid(), "3");
    }
}
