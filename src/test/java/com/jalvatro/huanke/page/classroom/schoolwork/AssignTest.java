/*
 * Drives MakeSchoolWorkActivity from teacher 1's classroom tab. It picks students through the
 * class and student dialogs, adds courseware and MIDI through the picker page's bridge, uploads
 * image, sound and video, then saves. The result is read back from the detail page, the teacher's
 * homework list and the backend's store. One test edits a stored homework from its detail page,
 * and one walks the form's checks in the order save reports them. The room field lets a test
 * reopen the tab's menus after the form has closed.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.config.ConfigInfo;
import com.jalvatro.huanke.databinding.ActivityMakeSchoolworkBinding;
import com.jalvatro.huanke.databinding.ActivitySchoolworkDetailBinding;
import com.jalvatro.huanke.databinding.ActivityWebviewBinding;
import com.jalvatro.huanke.databinding.FragmentClassRoomBinding;
import com.jalvatro.huanke.databinding.FragmentMySchoolWorkBinding;
import com.jalvatro.huanke.dialog.common.InputSoundDialog;
import com.jalvatro.huanke.dialog.content.SelectStudentDialog;
import com.jalvatro.huanke.page.classroom.ClassRoomFragment;
import com.jalvatro.huanke.page.classroom.adapter.UploadAdapter;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnActivity;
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

/** Setting homework for students of the school's classes, with its attachments, and changing it later. */
public class AssignTest extends HomeworkTest {

    /**
     * Set by newHomework or by the test itself, and used after saving to open the teacher's
     * homework list from the same tab.
     */
    private ClassRoomFragment room;

    /** The homework form opened from teacher 1's classroom tab. */
    private MakeSchoolWorkActivity newHomework() {
        room = classroom("1", ClassRoomFragment.class);
        FragmentClassRoomBinding b = binding(room);
        waitFor(() -> "5".equals(b.classesNum.getText().toString()));
        room.postSchoolWork();
        return next(index);
    }

    /** Picks the first two students of the first class. */
    private void pickTwoStudents(MakeSchoolWorkActivity form) {
        form.selectClasses();
        RecyclerView classes = ShadowDialog.getLatestDialog().findViewById(R.id.classes_list);
        // The class dialog lists 5 classes. Tapping the first replaces it with a
        // SelectStudentDialog that lists that class's 7 students.
        waitFor(() -> rows(classes) == 5);
        classes.getChildAt(0).performClick();
        SelectStudentDialog students = (SelectStudentDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = students.findViewById(R.id.student_list);
        waitFor(() -> rows(list) == 7);
        list.getChildAt(0).performClick();
        idleFor(Duration.ofMillis(100));
        list.getChildAt(1).performClick();
        students.ok();
    }

    /** The picker page the form opened, answering through its "qns" bridge as the page script does. */
    private WebviewActivity.ContentInterface page(Activity form) {
        WebviewActivity web = next(form);
        WebView view = (WebView) ((ActivityWebviewBinding) binding(web)).content.getView();
        // The picker runs in a WebView. Its JavaScript interface named qns is called directly with
        // the JSON a page would pass back.
        return (WebviewActivity.ContentInterface) shadowOf(view).getJavascriptInterface("qns");
    }

    private static UploadAdapter uploads(ActivityMakeSchoolworkBinding b) {
        return (UploadAdapter) b.resList.getAdapter();
    }

    @Test
    public void homeworkWithStudentsCoursewareMidiImageSoundAndVideoIsSavedAndShown() throws IOException {
        MakeSchoolWorkActivity form = newHomework();
        ActivityMakeSchoolworkBinding b = binding(form);
        b.title.setText("小步舞曲 第二段");
        b.content.setText("左手慢练十遍");
        // The counter shows the characters typed over the 800 limit, so the six characters of the
        // description give 6/800.
        assertEquals("6/800", b.contentCount.getText().toString());
        pickTwoStudents(form);
        assertEquals("2人", b.selectedNum.getText().toString());

        form.addCourseware();
        // modelid 30 marks courseware. The file id inside is what a tap on the listed item later
        // passes on as the fileId extra.
        page(form).refreshSelectedCourseware("{\"modelid\":\"30\",\"data\":[{\"id\":\"1\",\"title\":\"小步舞曲示范演奏\","
                + "\"thumb\":\"https://img.example/courseware/1.jpg\",\"file\":[{\"id\":\"5285890800000101\"}]}]}");
        form.addMidi();
        page(form).refreshHomeworkSelectedMIDI("{\"modelid\":\"31\",\"data\":[{\"id\":\"2\",\"title\":\"高山流水\"}]}");
        assertEquals(1, rows(b.coursewareList));
        assertEquals(1, rows(b.midiList));

        // The image picker's result is set before addImages, so the pick returns score.jpg.
        ISNav.getInstance().setPicked(Collections.singletonList(file("score.jpg").getPath()));
        form.addImages();
        waitFor(() -> uploads(b).getData().size() == 1);
        form.addSound();
        InputSoundDialog sound = (InputSoundDialog) ShadowDialog.getLatestDialog();
        // The recorder writes no sound, so speak fills the take between the stop and the second
        // recordeSound. Once stopped, that second call uploads the take, and an empty take would
        // fail to upload.
        sound.recordeSound();
        sound.stopRecorde();
        speak();
        sound.recordeSound();
        form.addVideos();
        // The video chooser's request is answered with play.mp4 as its result.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file("play.mp4"))));
        // Status 100 is a finished upload; the empty image in the checks test stays at 102.
        waitFor(() -> uploads(b).getData().size() == 3 && uploads(b).getData().stream().allMatch(u -> u.getStatus() == 100));

        form.save();
        waitFor(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        SchoolWorkDetailActivity detail = next(form);
        ActivitySchoolworkDetailBinding db = binding(detail);
        waitFor(() -> "小步舞曲 第二段".equals(db.title.getText().toString()) && rows(db.resList) == 3);
        assertEquals("（2人）", db.studentNum.getText().toString());
        assertEquals(1, rows(db.midiList));
        db.coursewareList.getChildAt(0).performClick();
        // The courseware tap starts an activity carrying the file id given to the picker above.
        assertEquals("5285890800000101", started(detail).getStringExtra("fileId"));
        StringBuilder types = new StringBuilder();
        for (JsonElement attached : backend.store().find("homeworks", "title", "小步舞曲 第二段").getAsJsonArray("files")) {
            types.append(attached.getAsJsonObject().get("type").getAsString());
        }
        // Attachment types are stored in the order added: 1 for the image, 2 for the sound, 3 for
        // the video, which join to read 123.
        assertEquals("123", types.toString());

        room.mySchoolWork();
        MySchoolWorkActivity mine = next(index);
        FragmentMySchoolWorkBinding works = binding(shown(mine, MySchoolWorkFragment.class));
        // The list had two rows before this homework. Saving adds a third row, the first, whose
        // inner list holds the new homework with its two students and none passed.
        waitFor(() -> rows(works.schoolWorkList) == 3);
        RecyclerView today = works.schoolWorkList.getChildAt(0).findViewById(R.id.list);
        assertEquals("学员2人 | 0人通过", ((TextView) today.getChildAt(0).findViewById(R.id.count_info)).getText().toString());
    }

    @Test
    public void aHomeworkEditedFromItsDetailKeepsItsStudentsAndSavesTheChange() {
        room = classroom("1", ClassRoomFragment.class);
        FragmentClassRoomBinding rb = binding(room);
        waitFor(() -> "5".equals(rb.classesNum.getText().toString()));
        room.mySchoolWork();
        MySchoolWorkActivity mine = next(index);
        FragmentMySchoolWorkBinding works = binding(shown(mine, MySchoolWorkFragment.class));
        waitFor(() -> rows(works.schoolWorkList) == 2);
        ((RecyclerView) works.schoolWorkList.getChildAt(1).findViewById(R.id.list)).getChildAt(0).performClick();
        // The tap on row 1's first inner item opens the returns of that stored homework, and
        // work_detail leads on to its detail page.
        SchoolWorkReturnActivity returns = next(mine);
        returns.findViewById(R.id.work_detail).performClick();
        SchoolWorkDetailActivity detail = next(returns);
        ActivitySchoolworkDetailBinding db = binding(detail);
        waitFor(() -> "巴赫小步舞曲练习".equals(db.title.getText().toString()));
        db.actionEdit.performClick();
        MakeSchoolWorkActivity form = next(detail);
        ActivityMakeSchoolworkBinding b = binding(form);
        // The edit form is filled from the stored homework: its title, its 7 students and its one
        // attachment.
        waitFor(() -> "巴赫小步舞曲练习".equals(b.title.getText().toString()) && "7".equals(b.selectedNum.getText().toString()));
        assertEquals(1, rows(b.resList));
        b.title.setText("巴赫小步舞曲 慢练");
        form.save();
        waitFor(form::isFinishing);
        SchoolWorkDetailActivity saved = next(form);
        ActivitySchoolworkDetailBinding sb = binding(saved);
        // The detail and its students come from two requests.
        waitFor(() -> "巴赫小步舞曲 慢练".equals(sb.title.getText().toString()) && sb.studentNum.length() > 0);
        // Saving a changed title keeps the 7 students with their results, 2 passed and 5 not.
        assertEquals("（7人）", sb.studentNum.getText().toString());
        assertEquals("通过2人 / 未通过5人", sb.moreStudent.getText().toString());
        assertEquals(1, rows(sb.resList));
    }

    @Test
    public void theFormChecksTitleDescriptionStudentsUploadsAndTheMidiLimit() throws IOException {
        // Counted first, so the end can prove the refused save stored nothing.
        int homeworks = backend.store().list("homeworks").size();
        MakeSchoolWorkActivity form = newHomework();
        ActivityMakeSchoolworkBinding b = binding(form);
        form.save();
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        // Fifty-one characters, one over the title limit of 50.
        b.title.setText(String.join("", Collections.nCopies(51, "字")));
        form.save();
        assertEquals("请输入50字以内的标题", ShadowToast.getTextOfLatestToast());
        b.title.setText("音阶");
        b.content.setText(String.join("", Collections.nCopies(801, "字")));
        assertEquals("801/800", b.contentCount.getText().toString());
        form.save();
        assertEquals("请输入800字以内的作业描述", ShadowToast.getTextOfLatestToast());
        // An empty description passes, because the next complaint is about the missing students.
        b.content.setText("");
        form.save();
        assertEquals("选择班级/学员", ShadowToast.getTextOfLatestToast());

        pickTwoStudents(form);
        File empty = file("scale.jpg");
        // A zero-byte image fails its upload and stays at status 102, and save refuses while that
        // upload is not done.
        Files.write(empty.toPath(), new byte[0]);
        ISNav.getInstance().setPicked(Collections.singletonList(empty.getPath()));
        form.addImages();
        waitFor(() -> uploads(b).getData().size() == 1 && uploads(b).getData().get(0).getStatus() == 102);
        form.save();
        assertEquals("文件上传中,或上传失败", ShadowToast.getTextOfLatestToast());
        assertEquals(homeworks, backend.store().list("homeworks").size());
        // Rewriting the same path with 2048 bytes lets the re-upload button succeed, giving a url
        // under the OSS endpoint's img folder.
        file("scale.jpg");
        b.resList.getChildAt(0).findViewById(R.id.re_upload_btn).performClick();
        waitFor(() -> uploads(b).getData().get(0).getStatus() == 100);
        assertTrue(uploads(b).getData().get(0).getUrl().startsWith(ConfigInfo.ossEndpoint() + "/img/"));

        form.addMidi();
        StringBuilder six = new StringBuilder();
        // Six MIDI entries reach the limit, so a further addMidi is refused with a toast and opens
        // no picker page.
        for (int i = 1; i <= 6; i++) {
            six.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"title\":\"MIDI ").append(i).append("\"}");
        }
        page(form).refreshHomeworkSelectedMIDI("{\"modelid\":\"31\",\"data\":[" + six + "]}");
        form.addMidi();
        assertEquals("最多添加6个MIDI音乐", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
