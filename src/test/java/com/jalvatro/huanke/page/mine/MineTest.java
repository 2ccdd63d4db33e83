/*
 * Exercises the Mine tab and the settings screen, entering through startOnMine, which signs in,
 * starts the app and keeps the IndexActivity in index for the next() and shadow lookups that
 * follow. addRelease and addWork put records into the backend store while holding its lock, and
 * the tests refresh or check again to see the app pick them up. Settings are always reached
 * through the fragment's setting() and then next(index), and logout is checked while Settings is
 * still open, so both screens are expected to finish.
 */
package com.jalvatro.huanke.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvatro.huanke.AppTest;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.databinding.ActivitySettingBinding;
import com.jalvatro.huanke.databinding.FragmentMineBinding;
import com.jalvatro.huanke.dialog.common.AlertDialog;
import com.jalvatro.huanke.page.index.IndexActivity;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.page.welcome.WelcomeActivity;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The Mine tab: the user's summary and works, logout, and the settings screen. */
public class MineTest extends AppTest {

    private IndexActivity index;

    private MineFragment startOnMine(String uid) {
        signIn(uid);
        index = (IndexActivity) startApp();
        // get() throws if no MineFragment is attached yet, so this relies on the tab fragments
        // being present right after startApp.
        return (MineFragment) index.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
    }

    /**
     * Adds a release that is not forced, with an apk URL on the test backend. The tests add code
     * 110, which the app then offers as newer than the installed 1.0.9.
     */
    private void addRelease(int code, String description) {
        JsonObject release = new JsonObject();
        release.addProperty("code", code);
        release.addProperty("force", "0");
        release.addProperty("description", description);
        release.addProperty("apk", backend.url() + "app/download/huanke-" + code + ".apk");
        // Locks the store while adding, since the running backend reads from it during the test.
        synchronized (backend.store()) {
            backend.store().list("releases").add(release);
        }
    }

    private void addWork(String uid) {
        JsonObject record = new JsonObject();
        record.addProperty("uid", uid);
        record.addProperty("title", "渔舟唱晚 练习");
        synchronized (backend.store()) {
            backend.store().list("midi_records").add(record);
        }
    }

    @Test
    public void mineShowsTheUserAndTheirWorksRefreshesAndOpensTheWorksPage() {
        addWork("1");
        MineFragment mine = startOnMine("1");
        FragmentMineBinding binding = tab(index, MineFragment.class);
        // The first load shows one work; the name, ID and hidden new-version mark are checked
        // after it.
        waitFor(() -> "1".equals(binding.midiCount.getText().toString()));
        assertEquals("王老师", binding.userName.getText().toString());
        assertEquals("ID：1", binding.userId.getText().toString());
        assertEquals(View.GONE, binding.newVersion.getVisibility());

        // A second work and a release are added after the first load. The refresh plus a second of
        // idle time picks both up, so the count becomes 2 and the new-version mark shows.
        addWork("1");
        addRelease(110, "新增作品分享");
        binding.refreshLayout.autoRefresh();
        idleFor(Duration.ofSeconds(1));
        waitFor(() -> "2".equals(binding.midiCount.getText().toString()));
        assertEquals(View.VISIBLE, binding.newVersion.getVisibility());

        // With works present, the works page opens as a WebviewActivity with its title and url.
        mine.myMidis();
        Intent works = shadowOf(index).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), works.getComponent().getClassName());
        assertEquals("个人作品", works.getStringExtra("title"));
        assertEquals("/member/midi/records.html", works.getStringExtra("url"));

        // A refresh that cannot reach the server ends and keeps what is shown.
        refreshWithoutServer(binding.refreshLayout);
        assertEquals("2", binding.midiCount.getText().toString());
    }

    @Test
    public void aUserWithoutWorksIsToldThereAreNone() {
        MineFragment mine = startOnMine("3");
        FragmentMineBinding binding = tab(index, MineFragment.class);
        waitFor(() -> "李小雨".equals(binding.userName.getText().toString()));
        assertEquals("0", binding.midiCount.getText().toString());
        // With a zero count, myMidis only shows a toast and starts no activity.
        mine.myMidis();
        assertEquals("没有个人作品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(index).getNextStartedActivity());
    }

    @Test
    public void logoutForgetsTheUserAndClosesEveryScreenButWelcome() {
        MineFragment mine = startOnMine("2");
        mine.setting();
        SettingActivity setting = next(index);
        // Logout with Settings still open clears the current user, starts Welcome and finishes
        // both the index and settings activities.
        mine.logout();
        assertNull(UserDao.getCurrentUser());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
        assertTrue(index.isFinishing());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void settingsShowTheVersionAndOfferANewerReleaseOnlyWhenThereIsOne() {
        MineFragment mine = startOnMine("2");
        mine.setting();
        SettingActivity setting = next(index);
        ActivitySettingBinding binding = binding(setting);
        assertEquals("1.0.9", binding.versionNumber.getText().toString());
        // With no newer release, the check only reports that this is the latest version.
        setting.checkVersion();
        waitFor(() -> "当前版本已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        addRelease(110, "新增作品分享");
        setting.checkVersion();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("新增作品分享", ((TextView) update.findViewById(com.king.app.dialog.R.id.tvDialogContent)).getText().toString());
        // Confirming dismisses the dialog, and a check right after shows the upgrade-in-progress
        // toast instead of reopening it.
        update.findViewById(com.king.app.dialog.R.id.btnDialogConfirm).performClick();
        assertFalse(update.isShowing());
        setting.checkVersion();
        assertEquals("正在升级新版本", ShadowToast.getTextOfLatestToast());

        setting.aboutUs();
        assertEquals("/about.html", shadowOf(setting).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void clearingTheCacheAsksFirstAndThenEmptiesIt() throws Exception {
        MineFragment mine = startOnMine("2");
        mine.setting();
        SettingActivity setting = next(index);
        ActivitySettingBinding binding = binding(setting);
        File cached = new File(setting.getCacheDir(), "web/page.html");
        cached.getParentFile().mkdirs();
        // A 300 KB file under the cache's web folder gives the clear something to remove and a
        // non-zero size to start from.
        Files.write(cached.toPath(), new byte[300 * 1024]);

        setting.clearCache();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Back leaves the question showing, and Cancel closes it without deleting the file.
        ask.onBackPressed();
        assertTrue(ask.isShowing());
        assertEquals("是否清理缓存的数据与文件？", ((TextView) ask.findViewById(R.id.content)).getText().toString());
        ask.findViewById(R.id.cancel_btn).performClick();
        assertFalse(ask.isShowing());
        assertTrue(cached.exists());

        setting.clearCache();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // OK deletes the file, and the shown size then drops to 0.00M.
        ask.findViewById(R.id.ok_btn).performClick();
        waitFor(() -> "清理完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
        waitFor(() -> "0.00M".equals(binding.cacheSize.getText().toString()));
    }
}
