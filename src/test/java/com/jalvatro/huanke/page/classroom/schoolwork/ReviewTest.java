/*
 * Drives the teacher screens for homework and for the returns students hand in, through the app's
 * UI under Robolectric, against a backend whose store each test edits before opening a screen.
 * Each test first reaches the classroom tab through room(), then opens the homework screen and
 * follows taps from activity to activity with next(). Lists are read through their view bindings.
 * The asserted row counts and tab labels cover the seeded rows plus whatever the store already
 * holds, so changing the seed data moves these numbers.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.databinding.ActivityMySchoolworkBinding;
import com.jalvatro.huanke.databinding.ActivityReturnDetailBinding;
import com.jalvatro.huanke.databinding.ActivitySchoolworkReturnBinding;
import com.jalvatro.huanke.databinding.ActivityStudentReturnsBinding;
import com.jalvatro.huanke.databinding.FragmentClassRoomBinding;
import com.jalvatro.huanke.databinding.FragmentMySchoolWorkBinding;
import com.jalvatro.huanke.databinding.FragmentMyStudentReturnBinding;
import com.jalvatro.huanke.databinding.FragmentRelationStudentsBinding;
import com.jalvatro.huanke.databinding.FragmentSchoolworkReturnsBinding;
import com.jalvatro.huanke.dialog.common.ImagePreviewDialog;
import com.jalvatro.huanke.dialog.common.SoundPlayerDialog;
import com.jalvatro.huanke.page.classroom.ClassRoomFragment;
import com.jalvatro.huanke.page.classroom.ClassroomTest;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.RelationStudentFragment;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnDetailActivity;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnActivity;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnFragment;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.StudentReturnsActivity;
import com.jalvatro.huanke.page.player.VideoPlayerActivity;
import com.jalvatro.huanke.page.webview.WebviewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The teacher's homework and the returns handed in to it. */
public class ReviewTest extends ClassroomTest {

    /** The classroom tab of teacher 1 once its school (1) has loaded. */
    private ClassRoomFragment room() {
        ClassRoomFragment room = classroom("1", ClassRoomFragment.class);
        FragmentClassRoomBinding b = binding(room);
        // The class count reading 5 shows that school 1 has loaded; callers tap its entries only
        // after that.
        waitFor(() -> "5".equals(b.classesNum.getText().toString()));
        return room;
    }

    @Test
    public void myHomeworkIsGroupedByDayPagesOnAndMyReturnsFilterByWhatWaits() {
        // Twenty homeworks, ids 100 to 119, two per day: i / 2 maps i = 0 and 1 to 2024-04-10 and
        // i = 18 and 19 to 2024-04-19, giving ten new days.
        for (int i = 0; i < 20; i++) {
            JsonObject homework = new JsonObject();
            homework.addProperty("id", String.valueOf(100 + i));
            homework.addProperty("school_id", "1");
            homework.addProperty("uid", "1");
            homework.addProperty("title", "音阶练习" + i);
            homework.addProperty("inputtime", "2024-04-" + (10 + i / 2) + " 18:00");
            backend.store().list("homeworks").add(homework);
        }
        room().mySchoolWork();
        MySchoolWorkActivity mine = next(index);
        ActivityMySchoolworkBinding b = binding(mine);
        FragmentMySchoolWorkBinding works = binding(shown(mine, MySchoolWorkFragment.class));
        // The list's rows are day groups, not homeworks: 11 on the first page and one more after a
        // load-more.
        waitFor(() -> rows(works.schoolWorkList) == 11);
        b.refreshLayout.autoLoadMore();
        waitFor(() -> rows(works.schoolWorkList) == 12);
        // Each group row holds its own nested list, and the top group is expected to contain just
        // one homework.
        RecyclerView first = works.schoolWorkList.getChildAt(0).findViewById(R.id.list);
        assertEquals(1, rows(first));

        // Tab 1 swaps in the returns fragment, whose two filter tabs show their counts in
        // brackets.
        b.tabBar.selectTab(b.tabBar.getTabAt(1));
        MyStudentReturnFragment returns = shown(mine, MyStudentReturnFragment.class);
        FragmentMyStudentReturnBinding rb = binding(returns);
        waitFor(() -> rows(rb.returnList) == 7);
        assertEquals("待评分(3)", rb.tabReturnText.getText().toString());
        assertEquals("待回复(2)", rb.tabDiscussText.getText().toString());
        // This fragment's change takes the filter as a string; the 待回复 filter leaves the two
        // returns its label counted.
        returns.change(rb.tabDiscuss, "2");
        waitFor(() -> rows(rb.returnList) == 2);
        // Only the target class of the started intent is checked here.
        rb.returnList.getChildAt(0).performClick();
        assertEquals(ReturnDetailActivity.class.getName(), started(mine).getComponent().getClassName());
    }

    @Test
    public void oneHomeworksReturnsPageFilterAndSortAndItsPassedStudentLeadsToAllTheirReturns() {
        // Twenty-one extra unscored returns (status and score 0), ids 200 to 220, for homework 1
        // from student 104. Their times cycle the hour with i % 10 and the minute with 10 + i: i =
        // 0 gives 00:10, i = 13 gives 03:23 and i = 20 gives 00:30, so time order differs from id
        // order.
        for (int i = 0; i < 21; i++) {
            JsonObject ret = JsonParser.parseString("{'school_id':'1','school_class_id':'1','school_homework_id':'1','uid':'104',"
                    + "'teacher_uid':'1','score':'0','star':'0','status':'0','discuss_num':'0','discuss_status':'0','discuss_time':'0'}").getAsJsonObject();
            ret.addProperty("id", String.valueOf(200 + i));
            ret.addProperty("inputtime", "2024-05-08 0" + (i % 10) + ":" + (10 + i));
            backend.store().list("returns").add(ret);
        }
        room().mySchoolWork();
        MySchoolWorkActivity mine = next(index);
        FragmentMySchoolWorkBinding works = binding(shown(mine, MySchoolWorkFragment.class));
        // Two day groups. The tap below goes to the first homework of the second group, whose 26
        // returns include the 21 added here.
        waitFor(() -> rows(works.schoolWorkList) == 2);
        ((RecyclerView) works.schoolWorkList.getChildAt(1).findViewById(R.id.list)).getChildAt(0).performClick();
        SchoolWorkReturnActivity work = next(mine);
        ActivitySchoolworkReturnBinding b = binding(work);
        SchoolWorkReturnFragment returns = shown(work, SchoolWorkReturnFragment.class);
        FragmentSchoolworkReturnsBinding rb = binding(returns);
        // Returns load 20 to a page, so the 26 counted in the tab need one load-more.
        waitFor(() -> rows(rb.returnList) == 20);
        assertEquals("还课作业（26）", b.tabBar.getTabAt(0).getText().toString());
        assertEquals("待评分(23)", rb.tabReturnText.getText().toString());
        b.refreshLayout.autoLoadMore();
        waitFor(() -> rows(rb.returnList) == 26);
        // Here change takes an int filter, and filter 3 leaves a single return.
        returns.change(rb.tabDiscuss, 3);
        waitFor(() -> rows(rb.returnList) == 1);
        // Sorting flips the order and relabels the button.
        returns.sort();
        assertEquals("倒序", rb.sort.getText().toString());

        b.tabBar.selectTab(b.tabBar.getTabAt(1));
        RelationStudentFragment students = shown(work, RelationStudentFragment.class);
        FragmentRelationStudentsBinding sb = binding(students);
        // Seven students are linked to the homework, 2 passed and 5 not, and the passed filter
        // keeps the two.
        waitFor(() -> rows(sb.studentList) == 7);
        assertEquals("关联学员（7）", b.tabBar.getTabAt(1).getText().toString());
        assertEquals("通过(2)", sb.tabPassedText.getText().toString());
        assertEquals("未通过(5)", sb.tabNoPassedText.getText().toString());
        students.change(sb.tabPassed, 2);
        waitFor(() -> rows(sb.studentList) == 2);
        // The first passed student's screen counts their two returns. Its work-detail link carries
        // homework id 1.
        sb.studentList.getChildAt(0).performClick();
        StudentReturnsActivity one = next(work);
        ActivityStudentReturnsBinding ob = binding(one);
        waitFor(() -> "共2条还课".equals(ob.returnNum.getText().toString()));
        assertEquals("李小雨", ob.studentName.getText().toString());
        assertEquals("本次作业获得5星奖励", ob.starInfo.getText().toString());
        assertEquals("已通过", ob.statusText.getText().toString());
        ob.workDetail.performClick();
        Intent detail = started(one);
        assertEquals(SchoolWorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    public void aReturnsVideosMidisAndDiscussionsOpenTheirPlayers() {
        // Return 1 is edited in place, so the screens below read its new time, one MIDI creation
        // and a discussion count of 4.
        JsonObject ret = backend.store().find("returns", "id", "1");
        ret.addProperty("inputtime", "2024-05-11 08:00");
        ret.add("midi_creation_lists", JsonParser.parseString("[{'url':'" + backend.url() + "midi/works/7.html','thumb':'','duration':'42'}]"));
        ret.addProperty("discuss_num", "4");
        JsonArray discussions = backend.store().list("discussions");
        // Two discussions on return 1: type 1 carries an image URL in content and thumb, and type
        // 3 carries a number string with a 20 second duration.
        discussions.add(JsonParser.parseString("{'id':'50','school_homework_return_id':'1','uid':'3','type':'1',"
                + "'content':'https://img.example/discuss/50.jpg','thumb':'https://img.example/discuss/50.jpg','inputtime':'1715090000'}"));
        discussions.add(JsonParser.parseString("{'id':'51','school_homework_return_id':'1','uid':'3','type':'3',"
                + "'content':'5285890800000051','thumb':'','duration':'20','inputtime':'1715091000'}"));
        // Robolectric's media player prepares only sources registered with it. This one is given a
        // length of 12000 ms so that a sound player opened on it can run.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://img.example/discuss/1.m4a"), new ShadowMediaPlayer.MediaInfo(12000, 0));

        // myReturns opens the same activity directly on its returns tab.
        room().myReturns();
        MySchoolWorkActivity mine = next(index);
        FragmentMyStudentReturnBinding rb = binding(shown(mine, MyStudentReturnFragment.class));
        waitFor(() -> rows(rb.returnList) == 7);
        // The first return shows two media tiles, and the second tile is expected to start a
        // player titled 试听.
        RecyclerView tiles = rb.returnList.getChildAt(0).findViewById(R.id.video_list);
        assertEquals(2, rows(tiles));
        tiles.getChildAt(1).performClick();
        assertEquals("试听", started(mine).getStringExtra("title"));

        rb.returnList.getChildAt(0).performClick();
        ReturnDetailActivity detail = next(mine);
        ActivityReturnDetailBinding db = binding(detail);
        // The detail lists the four discussions the count promised.
        waitFor(() -> rows(db.discussList) == 4);
        assertEquals("查看2条提交记录", db.returnNum.getText().toString());
        db.videoList.getChildAt(0).performClick();
        assertEquals("5285890800000001", started(detail).getStringExtra("fileId"));
        db.midiList.getChildAt(0).performClick();
        assertEquals(WebviewActivity.class.getName(), started(detail).getComponent().getClassName());
        // Discussion rows open by kind: a video player, then an image preview, then a sound player
        // dialog.
        db.discussList.getChildAt(0).performClick();
        assertEquals(VideoPlayerActivity.class.getName(), started(detail).getComponent().getClassName());
        db.discussList.getChildAt(1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImagePreviewDialog);
        // The preview is closed before the next tap, so only the sound player is left showing for
        // the last check.
        ShadowDialog.getLatestDialog().dismiss();
        db.discussList.getChildAt(3).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SoundPlayerDialog);
    }
}
