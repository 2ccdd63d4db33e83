/*
 * Opens the feedback form from a web page's more menu and checks its validation, screenshot
 * uploads and submission. Results are read from the backend store, which records each submission
 * and serves each uploaded file at its object-store URL. openFeedback sets the feedback and form
 * fields that pick, tiles and allUploaded rely on, so it runs first in each test. Screenshots are
 * real files in the cache dir, handed to the image selector. Tiles mix screenshots (item type 0)
 * with an add tile (item type 1) that sits last and disappears once nine screenshots are shown.
 */
package com.jalvatro.huanke.page.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvatro.huanke.AppTest;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.backend.Store;
import com.jalvatro.huanke.data.bean.ImageInfo;
import com.jalvatro.huanke.databinding.ActivityFeedbackBinding;
import com.jalvatro.huanke.dialog.common.ImagePreviewDialog;
import com.jalvatro.huanke.dialog.common.WebviewMoreDialog;
import com.jalvatro.huanke.page.index.IndexActivity;
import com.jalvatro.huanke.page.mine.MineFragment;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.page.welcome.WelcomeActivity;
import com.yuyh.library.imgsel.ISNav;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Feedback from a web page's menu: the form's rules, the screenshots uploaded to the object store, the preview. */
public class FeedbackTest extends AppTest {

    /**
     * Set by openFeedback and read by the helpers below.
     */
    private FeedbackActivity feedback;
    private ActivityFeedbackBinding form;

    /** Signed in as the teacher uid 2: an account page of the Mine tab. */
    private WebviewActivity openAccountPage() {
        signIn("2");
        IndexActivity index = (IndexActivity) startApp();
        ((MineFragment) index.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get()).accountSetting();
        return next(index);
    }

    /** The page's ⋯ menu, 反馈. */
    private void openFeedback(WebviewActivity web) {
        // Item 4 of the page's more menu opens the feedback form.
        web.more();
        ((WebviewMoreDialog) ShadowDialog.getLatestDialog()).doAction(4);
        feedback = next(web);
        form = binding(feedback);
    }

    /** Screenshot files put where the image selector hands them over, picked with the add tile. */
    private List<File> pick(int count) throws Exception {
        List<File> files = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            // Names include nanoTime so files from repeated picks differ. Each file holds
            // "screenshot i" so uploads can be compared byte for byte.
            File file = new File(feedback.getCacheDir(), "shot-" + System.nanoTime() + ".png");
            Files.write(file.toPath(), ("screenshot " + i).getBytes(StandardCharsets.UTF_8));
            files.add(file);
            paths.add(file.getPath());
        }
        // The selector is primed with the paths, then the form's own image choice takes them as
        // picked.
        ISNav.getInstance().setPicked(paths);
        feedback.choseImage();
        return files;
    }

    private List<ImageInfo> tiles() {
        return ((ImageAdapter) form.images.getAdapter()).getData();
    }

    private boolean allUploaded() {
        // Only screenshot tiles (type 0) are counted, and status 2 is the state treated as
        // uploaded.
        return tiles().stream().filter(i -> i.getItemType() == 0).allMatch(i -> i.getStatus() == 2);
    }

    @Test
    public void feedbackWithScreenshotsIsUploadedAndStored() throws Exception {
        openFeedback(openAccountPage());
        form.contact.setText("13800000002");
        form.content.setText("曲谱页面打不开");
        List<File> shots = pick(2);
        // Two screenshots plus the add tile make three, with the add tile last.
        waitFor(() -> tiles().size() == 3 && allUploaded());
        assertEquals(1, tiles().get(2).getItemType());
        // A screenshot that is shown already, picked again, gets no second tile.
        ISNav.getInstance().setPicked(Collections.singletonList(shots.get(0).getPath()));
        feedback.choseImage();
        idleFor(Duration.ZERO);
        assertEquals(3, tiles().size());

        // Saving passes a slide check before the form submits and finishes.
        feedback.save();
        passSlideCheck();
        waitFor(feedback::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = backend.store().list("feedbacks").get(0).getAsJsonObject();
        assertEquals("2", Store.text(sent, "uid"));
        assertEquals("13800000002", Store.text(sent, "contact"));
        assertEquals("曲谱页面打不开", Store.text(sent, "content"));
        // picture is 1 when screenshots are attached, and 0 without them, as the next test shows.
        assertEquals("1", Store.text(sent, "picture"));
        assertEquals("android", Store.text(sent, "reffer"));
        assertEquals("1.0.9", Store.text(sent, "version"));
        // Each URL is fetched back from the object store and compared with the file picked in the
        // same position.
        JsonArray urls = sent.getAsJsonArray("picture_url");
        assertEquals(2, urls.size());
        for (int i = 0; i < 2; i++) {
            String url = urls.get(i).getAsString();
            assertTrue(url, url.startsWith(backend.ossEndpoint() + "/img/"));
            try (InputStream in = new URL(url).openStream()) {
                assertArrayEquals(Files.readAllBytes(shots.get(i).toPath()), in.readAllBytes());
            }
        }
    }

    @Test
    public void theFormNeedsAContactAndTextOrFinishedUploads() throws Exception {
        // Signed out (Welcome, an agreement page): no upload credentials are issued, so a screenshot stays uploading.
        WelcomeActivity welcome = (WelcomeActivity) startApp();
        welcome.openUserAgreement();
        openFeedback(next(welcome));
        // Contact is checked first, then that there is either text or an image.
        feedback.save();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        form.contact.setText("13800000009");
        feedback.save();
        assertEquals("请填写反馈内容或图片", ShadowToast.getTextOfLatestToast());

        pick(1);
        waitFor(() -> tiles().size() == 2);
        // Without credentials the upload does not finish, so the tile keeps its progress bar and
        // saving is refused.
        assertEquals(View.VISIBLE, itemView(form.images, 0).findViewById(R.id.progress).getVisibility());
        feedback.save();
        assertEquals("图片正在上传中，请稍后再试", ShadowToast.getTextOfLatestToast());

        // Deleting the only screenshot leaves just the add tile; after that, text alone is enough.
        itemView(form.images, 0).findViewById(R.id.del_btn).performClick();
        assertEquals(1, tiles().size());
        form.content.setText("没有截图也能反馈");
        feedback.save();
        passSlideCheck();
        waitFor(feedback::isFinishing);
        JsonObject sent = backend.store().list("feedbacks").get(0).getAsJsonObject();
        // When signed out, the record has no uid.
        assertNull(Store.text(sent, "uid"));
        assertEquals("0", Store.text(sent, "picture"));
        assertEquals(0, sent.getAsJsonArray("picture_url").size());
    }

    @Test
    public void atMostNineScreenshotsAndDeletingOneBringsTheAddTileBack() throws Exception {
        openFeedback(openAccountPage());
        // Ten are picked and nine kept, and the add tile is gone while nine are shown.
        pick(10);
        waitFor(() -> tiles().size() == 9 && allUploaded());
        assertTrue(tiles().stream().allMatch(i -> i.getItemType() == 0));

        // Deleting one leaves eight screenshots, and the add tile returns at position 8.
        itemView(form.images, 3).findViewById(R.id.del_btn).performClick();
        assertEquals(9, tiles().size());
        assertEquals(1, tiles().get(8).getItemType());
    }

    @Test
    public void tappingAScreenshotPreviewsThemAllSwipingCountsAndATapCloses() throws Exception {
        openFeedback(openAccountPage());
        pick(3);
        waitFor(() -> tiles().size() == 4 && allUploaded());
        itemView(form.images, 1).performClick();
        ImagePreviewDialog preview = (ImagePreviewDialog) ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        TextView count = preview.findViewById(R.id.page_num);
        // The count covers screenshots only and is 1-based: tile 1 shows 2/3.
        assertEquals("2/3", count.getText().toString());
        androidx.viewpager2.widget.ViewPager2 pager = preview.findViewById(R.id.content);
        pager.setCurrentItem(2);
        assertEquals("3/3", count.getText().toString());
        // ViewPager2's first child is its inner RecyclerView; a tap on the current page closes the
        // preview.
        itemView((RecyclerView) pager.getChildAt(0), 2).performClick();
        assertFalse(preview.isShowing());
    }
}
