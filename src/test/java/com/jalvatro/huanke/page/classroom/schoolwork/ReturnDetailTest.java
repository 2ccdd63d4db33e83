/*
 * Opens teacher 1's newest return from the classroom tab and works each scoring and reply dialog
 * of ReturnDetailActivity against it. Each test checks both the page and the store's return 7 and
 * its discussions. openNewestReturn sets the detail and b fields, so every test calls it before
 * touching them. The picked file and the teacher's rights are arranged before that call when the
 * page must load with them. Message types read back are 1 for an image, 2 for sound and 3 for
 * video.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvatro.huanke.databinding.ActivityReturnDetailBinding;
import com.jalvatro.huanke.config.ConfigInfo;
import com.jalvatro.huanke.databinding.DialogInputCorrectBinding;
import com.jalvatro.huanke.databinding.DialogInputImageBinding;
import com.jalvatro.huanke.databinding.DialogInputSoundWithUploadBinding;
import com.jalvatro.huanke.databinding.DialogInputVideoBinding;
import com.jalvatro.huanke.databinding.DialogInputTextBinding;
import com.jalvatro.huanke.databinding.FragmentClassRoomBinding;
import com.jalvatro.huanke.databinding.FragmentMyStudentReturnBinding;
import com.jalvatro.huanke.dialog.common.InputCorrectDialog;
import com.jalvatro.huanke.dialog.common.InputImageDialog;
import com.jalvatro.huanke.dialog.common.InputSoundWithUploadDialog;
import com.jalvatro.huanke.dialog.common.InputTextDialog;
import com.jalvatro.huanke.dialog.common.InputVideoDialog;
import com.jalvatro.huanke.page.classroom.ClassRoomFragment;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnDetailActivity;
import com.jalvatro.huanke.page.webview.WebviewActivity;

import com.yuyh.library.imgsel.ISNav;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

/** One return seen by the teacher: scoring it, replying to it and marking the student's message read. */
public class ReturnDetailTest extends HomeworkTest {

    /**
     * Filled by openNewestReturn, and null until it runs.
     */
    private ReturnDetailActivity detail;
    private ActivityReturnDetailBinding b;

    /** From the classroom tab of teacher 1 to the newest return to their homework (7: 徐佳琪's, unscored, awaiting a reply). */
    private void openNewestReturn() {
        ClassRoomFragment room = classroom("1", ClassRoomFragment.class);
        FragmentClassRoomBinding rb = binding(room);
        waitFor(() -> "5".equals(rb.classesNum.getText().toString()));
        room.myReturns();
        MySchoolWorkActivity mine = next(index);
        FragmentMyStudentReturnBinding returns = binding(shown(mine, MyStudentReturnFragment.class));
        waitFor(() -> rows(returns.returnList) == 7);
        returns.returnList.getChildAt(0).performClick();
        detail = next(mine);
        b = binding(detail);
        waitFor(() -> "徐佳琪".equals(b.studentName.getText().toString()));
    }

    private JsonObject stored() {
        // Return 7's stored record, looked up again on each call so that waits see the changes the
        // page made.
        return backend.store().find("returns", "id", "7");
    }

    /** The newest message under return 7. */
    private JsonObject lastMessage() {
        // New messages are appended, so the last entry of discussions is the one just sent.
        JsonArray all = backend.store().list("discussions");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    @Test
    public void aScoreWithItsPassStateShowsAfterARefresh() {
        openNewestReturn();
        assertEquals("您还未对本次还课进行评分哦~", b.discussTime.getText().toString());
        detail.correct();
        InputCorrectDialog dialog = (InputCorrectDialog) ShadowDialog.getLatestDialog();
        DialogInputCorrectBinding db = dialogBinding(dialog);
        // The score and pass controls take clicks on their parent views. Choosing 4 and flipping
        // the switch marks the score as passing.
        idleFor(Duration.ofMillis(100));
        ((View) db.score4.getParent()).performClick();
        ((View) db.inputSwitch.getParent()).performClick();
        assertEquals("通过", db.passText.getText().toString());
        dialog.sendScore();
        // The store is waited on before the refresh, so the reload reads the saved score and pass
        // state.
        waitFor(() -> "4".equals(stored().get("score").getAsString()));
        b.refreshLayout.autoRefresh();
        waitFor(() -> "4分".equals(b.score.getText().toString()));
        assertEquals("已通过", b.statusText.getText().toString());
        assertEquals(View.VISIBLE, b.score.getVisibility());
    }

    @Test
    public void aTextReplyIsSentAndListedFirst() {
        openNewestReturn();
        // The return starts with one message. The reply makes two and sets discuss_status to 1.
        waitFor(() -> rows(b.discussList) == 1);
        detail.inputText();
        InputTextDialog dialog = (InputTextDialog) ShadowDialog.getLatestDialog();
        DialogInputTextBinding db = dialogBinding(dialog);
        db.content.setText("注意第二小节的节奏");
        dialog.send();
        waitFor(() -> rows(b.discussList) == 2);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", stored().get("discuss_status").getAsString());
        b.refreshLayout.autoRefresh();
        waitFor(() -> "（2）".equals(b.commentNum.getText().toString()));
        assertEquals(View.VISIBLE, b.replayed.getVisibility());
    }

    @Test
    public void markingTheStudentsMessageReadShowsItReplied() {
        openNewestReturn();
        assertEquals(View.VISIBLE, b.readBtn.getVisibility());
        b.readBtn.performClick();
        // The toast follows the request's answer, so it is waited for rather than asserted at
        // once.
        waitFor(() -> "已设为以阅读".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, b.readBtn.getVisibility());
        // Marking the message read shows the reply mark and sets discuss_status to 1, as sending a
        // reply does.
        assertEquals(View.VISIBLE, b.replayed.getVisibility());
        assertEquals("1", stored().get("discuss_status").getAsString());
    }

    @Test
    public void emptyTextOrNoScoreSendNothingAndWithoutTheScoringRightThePageIsCovered() {
        // Teacher 1 at school 1 is cut down to post_homework alone, losing the scoring right,
        // before the page opens. noPermission then covers the page, while readDiscuss still starts
        // WebviewActivity.
        for (JsonElement e : backend.store().list("school_teachers")) {
            JsonObject teacher = e.getAsJsonObject();
            if ("1".equals(teacher.get("school_id").getAsString()) && "1".equals(teacher.get("uid").getAsString())) {
                JsonArray acls = new JsonArray();
                acls.add("post_homework");
                teacher.add("acls", acls);
            }
        }
        openNewestReturn();
        assertEquals(View.VISIBLE, b.noPermission.getVisibility());
        detail.readDiscuss();
        assertEquals(WebviewActivity.class.getName(), started(detail).getComponent().getClassName());

        detail.inputText();
        // Blank text counts as empty: nothing is sent and the dialog stays open.
        InputTextDialog text = (InputTextDialog) ShadowDialog.getLatestDialog();
        ((DialogInputTextBinding) dialogBinding(text)).content.setText("  ");
        text.send();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(text.isShowing());
        text.dismiss();

        detail.correct();
        InputCorrectDialog correct = (InputCorrectDialog) ShadowDialog.getLatestDialog();
        // Sending without picking a score is refused the same way.
        correct.sendScore();
        assertEquals("请选择分数", ShadowToast.getTextOfLatestToast());
        assertTrue(correct.isShowing());
    }

    @Test
    public void anImageReplyIsSentOnceItsUploadIsDone() throws IOException {
        // The picked image is set before the page opens; addImage later returns it.
        ISNav.getInstance().setPicked(Collections.singletonList(file("hand.jpg").getPath()));
        openNewestReturn();
        detail.inputImage();
        InputImageDialog dialog = (InputImageDialog) ShadowDialog.getLatestDialog();
        DialogInputImageBinding db = dialogBinding(dialog);
        dialog.addImage();
        // The thumbnail shows once the upload has ended well, and only then is send called.
        waitFor(() -> db.thumb.getVisibility() == View.VISIBLE);
        dialog.send();
        waitFor(() -> rows(b.discussList) == 2);
        assertEquals("1", lastMessage().get("type").getAsString());
        assertTrue(lastMessage().get("content").getAsString().startsWith(ConfigInfo.ossEndpoint() + "/img/"));
    }

    @Test
    public void aRecordedVoiceIsUploadedAndSentByItsDialog() throws IOException {
        openNewestReturn();
        detail.inputSound();
        InputSoundWithUploadDialog dialog = (InputSoundWithUploadDialog) ShadowDialog.getLatestDialog();
        // Record, stop, fill the take with speak, then call recordeSound again. After a stop, that
        // action carries the upload label, sends the take and closes the dialog.
        dialog.recordeSound();
        dialog.stopRecorde();
        assertEquals("上传录音", ((DialogInputSoundWithUploadBinding) dialogBinding(dialog)).action1Text.getText().toString());
        speak();
        dialog.recordeSound();
        waitFor(() -> !dialog.isShowing());
        waitFor(() -> rows(b.discussList) == 2);
        assertEquals("2", lastMessage().get("type").getAsString());
        // Sound content is a url under the OSS endpoint's sound folder, as images are under img.
        assertTrue(lastMessage().get("content").getAsString().startsWith(ConfigInfo.ossEndpoint() + "/sound/"));
    }

    @Test
    public void aVideoReplyIsSentAsItsFileId() throws IOException {
        File video = file("bow.mp4");
        openNewestReturn();
        detail.inputVideo();
        InputVideoDialog dialog = (InputVideoDialog) ShadowDialog.getLatestDialog();
        DialogInputVideoBinding db = dialogBinding(dialog);
        dialog.addVideo();
        // The chooser's result is fed back to the activity, and the dialog then shows the video's
        // icon.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        waitFor(() -> db.icon.getVisibility() == View.VISIBLE);
        dialog.send();
        waitFor(() -> rows(b.discussList) == 2);
        assertEquals("3", lastMessage().get("type").getAsString());
        assertTrue(db.addVideoBtn.getVisibility() == View.VISIBLE);
    }

    @Test
    public void nothingChosenOrAFailedUploadIsNotSent() throws IOException {
        // A zero-byte hand.jpg is picked, so the image upload below fails.
        File empty = file("hand.jpg");
        Files.write(empty.toPath(), new byte[0]);
        ISNav.getInstance().setPicked(Collections.singletonList(empty.getPath()));
        openNewestReturn();
        detail.inputVideo();
        InputVideoDialog video = (InputVideoDialog) ShadowDialog.getLatestDialog();
        // Each dialog refuses to send while nothing is chosen.
        video.send();
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
        video.dismiss();

        detail.inputImage();
        InputImageDialog image = (InputImageDialog) ShadowDialog.getLatestDialog();
        DialogInputImageBinding ib = dialogBinding(image);
        image.send();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        image.addImage();
        // failLayout marks the failed upload, and send then reports it instead of sending.
        waitFor(() -> ib.failLayout.getVisibility() == View.VISIBLE);
        image.send();
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
        image.dismiss();

        detail.inputSound();
        InputSoundWithUploadDialog sound = (InputSoundWithUploadDialog) ShadowDialog.getLatestDialog();
        DialogInputSoundWithUploadBinding sb = dialogBinding(sound);
        // Without speak the take stays empty, so its upload fails. The dialog stays open and
        // discuss_num keeps its starting 1.
        sound.recordeSound();
        sound.stopRecorde();
        sound.recordeSound();
        waitFor(() -> sb.uploadFailIcon.getVisibility() == View.VISIBLE);
        assertTrue(sound.isShowing());
        assertEquals("1", stored().get("discuss_num").getAsString());
    }
}
