/*
 * Checks the classroom tab's dashboard against the fake backend's seeded data for three cases. A
 * manager (user 1) sees counts, panels and lists, and its buttons start screens; a second test
 * checks the pages its management buttons open. A teacher with no school (user 4) gets the join
 * panel, and its buttons start nothing. Each button is called directly on the fragment, and the
 * started intent is then taken with `started`. Some expected counts are computed from the store by
 * `inSchool1`, not written as literals.
 */
package com.jalvatro.huanke.page.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvatro.huanke.databinding.FragmentClassRoomBinding;
import com.jalvatro.huanke.page.classroom.classes.ClassesListActivity;
import com.jalvatro.huanke.page.classroom.student.StudentListActivity;
import com.jalvatro.huanke.page.classroom.student.StudentSchoolWorkActivity;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.sp.DefaultDataSP;

import org.junit.Test;

import java.util.Arrays;

/** The teacher's classroom tab: the current school's dashboard, its panels by role and state, and where its buttons lead. */
public class DashboardTest extends ClassroomTest {

    @Test
    public void theManagerSeesTheFirstSchoolsCountsNewestReturnsAndRankingAndItsButtonsOpenTheirScreens() {
        returnsUpToThisMonth();
        ClassRoomFragment room = classroom("1", ClassRoomFragment.class);
        FragmentClassRoomBinding b = binding(room);
        // The class count arrives with the backend reply; all the later reads depend on it having
        // loaded.
        waitFor(() -> "5".equals(b.classesNum.getText().toString()));

        assertEquals("琴韵音乐教室", b.currentSchoolName.getText().toString());
        assertEquals("机构管理员", b.roleName.getText().toString());
        assertEquals(Arrays.asList("24", "2", "3", "2"), Arrays.asList(b.studentNum.getText().toString(),
                b.schoolWorkNum.getText().toString(), b.returnNum.getText().toString(), b.discussNum.getText().toString()));
        // The courseware count is a row count in school 1, while the card figure is the sum of
        // `current_num` over school 1's rows.
        assertEquals(inSchool1("coursewares", null), b.coursewareNum.getText().toString());
        assertEquals(inSchool1("card_stocks", "current_num"), b.qxkNum.getText().toString());
        assertEquals(View.VISIBLE, b.manageSchoolLayout.getVisibility());
        assertEquals(View.GONE, b.joinSchoolLayout.getVisibility());
        assertEquals(View.GONE, b.expiredPanel.getVisibility());
        // The dashboard list shows 4 of the 5 classes, and the "all classes" entry stays visible
        // to reach the rest.
        assertEquals(4, rows(b.classesList));
        assertEquals(View.VISIBLE, b.allClasses.getVisibility());
        assertEquals(4, rows(b.newestStudentHuankList));
        assertEquals(5, rows(b.rankingList));
        // Reads what the dashboard saved for user 1: the current school and the user's permission
        // list.
        DefaultDataSP sp = new DefaultDataSP(index);
        assertEquals("1", sp.getMyCurrentSchool("1").getId());
        assertTrue(sp.getMyAcls("1").contains("distribute_card"));

        room.myClasses();
        // `started` takes the intent off the queue, so each button's intent is checked before the
        // next button is pressed.
        assertEquals(ClassesListActivity.class.getName(), started(index).getComponent().getClassName());
        room.myStudent();
        Intent students = started(index);
        assertEquals(StudentListActivity.class.getName(), students.getComponent().getClassName());
        assertEquals("1", students.getStringExtra("schoolId"));
        b.newestStudentHuankList.getChildAt(0).performClick();
        Intent newest = started(index);
        assertEquals(StudentSchoolWorkActivity.class.getName(), newest.getComponent().getClassName());
        assertEquals("108", newest.getStringExtra("studentId"));
        // Clicking a newest return opens that student's school-work screen on tab 1.
        assertEquals(1, newest.getIntExtra("tab", 0));
    }

    @Test
    public void theManagementButtonsOpenTheirPages() {
        ClassRoomFragment room = classroom("1", ClassRoomFragment.class);
        String[][] pages = {{"管理机构", "/member/school/index.html"}, {"创建班级", "/member/school_class/add.html"},
                {"学员分班", "/member/school_class/distribute.html"}, {"课件", "/member/school_video/index.html"},
                {"申请机构", "/member/school/register.html"}};
        room.manageSchool();
        room.addClass();
        room.distributeClass();
        room.myCourseware();
        room.createSchool();
        // All five buttons are pressed first, and the table is then walked backwards, matching
        // `started` handing back the latest intent first.
        for (int i = pages.length - 1; i >= 0; i--) {
            String[] page = pages[i];
            Intent intent = started(index);
            assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(page[0], intent.getStringExtra("title"));
            assertEquals(page[1], intent.getStringExtra("url"));
        }
    }

    @Test
    public void aTeacherWithoutSchoolGetsTheJoinPanelAndButtonsThatDoNothing() {
        ClassRoomFragment room = classroom("4", ClassRoomFragment.class);
        FragmentClassRoomBinding b = binding(room);
        // Without a school, the join panel is the sign that loading has finished.
        waitFor(() -> b.joinSchoolLayout.getVisibility() == View.VISIBLE);
        assertEquals("暂未加入机构", b.currentSchoolName.getText().toString());
        assertEquals("赵老师", b.userName.getText().toString());
        room.myClasses();
        room.myStudent();
        room.switchSchool();
        // One null check covers all three calls, since any start would still be queued.
        assertNull(shadowOf(index).getNextStartedActivity());
    }

    /** The rows of another part's collection in school 1 (of teacher 1 where rows name a uid): their number, or the sum of key. */
    private String inSchool1(String collection, String key) {
        int total = 0;
        for (JsonElement element : backend.store().list(collection)) {
            JsonObject row = element.getAsJsonObject();
            if ("1".equals(row.get("school_id").getAsString()) && (!row.has("uid") || "1".equals(row.get("uid").getAsString()))) {
                total += key == null ? 1 : row.get(key).getAsInt();
            }
        }
        return String.valueOf(total);
    }
}
