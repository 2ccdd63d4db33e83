/*
 * Drives the teacher classroom tab through the school switch dialog and the join-school search and
 * status dialogs. It checks the tab's bindings, the rights kept in DefaultDataSP and the records
 * in the backend's store. The join test reaches its status dialog three times through statusOf and
 * edits the store between visits, so each visit shows the state the store holds at that point.
 */
package com.jalvatro.huanke.page.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.databinding.DialogJoinSchoolBinding;
import com.jalvatro.huanke.databinding.DialogJoinSchoolStatusBinding;
import com.jalvatro.huanke.databinding.DialogSchoolSwitchBinding;
import com.jalvatro.huanke.databinding.FragmentClassRoomBinding;
import com.jalvatro.huanke.dialog.content.JoinSchoolDialog;
import com.jalvatro.huanke.dialog.content.JoinSchoolStatusDialog;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.sp.DefaultDataSP;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** Switching the current school, the schools' states, and applying to join an institution. */
public class SchoolsTest extends ClassroomTest {

    @Test
    public void switchingToTheTrialSchoolKeepsItForTheUserWithItsTrialRights() {
        ClassRoomFragment room = classroom("1", ClassRoomFragment.class);
        FragmentClassRoomBinding b = binding(room);
        // User 1 starts in a school of five classes. The switch below brings the count to 1, and
        // the later wait uses that change to tell the new school has loaded.
        waitFor(() -> "5".equals(b.classesNum.getText().toString()));
        room.switchSchool();
        Dialog dialog = ShadowDialog.getLatestDialog();
        DialogSchoolSwitchBinding db = dialogBinding(dialog);
        waitFor(() -> "2个".equals(db.schoolCount.getText().toString()) && db.schoolList.getChildCount() == 2);
        db.schoolList.getChildAt(1).findViewById(R.id.switch_btn).performClick();

        waitFor(() -> "1".equals(b.classesNum.getText().toString()));
        assertEquals("古韵筝艺中心", b.currentSchoolName.getText().toString());
        assertEquals("老师", b.roleName.getText().toString());
        assertEquals(View.GONE, b.manageSchoolLayout.getVisibility());
        // The trial school's rights are stored under user id 1. ReturnDetailTest cuts such a list
        // to post_homework alone to take the scoring right away.
        assertEquals(Arrays.asList("post_homework", "score_homework_return"), new DefaultDataSP(index).getMyAcls("1"));

        // A second tab, opened fresh for the same user, starts in the school chosen before, so the
        // choice outlives the fragment that made it.
        ClassRoomFragment again = classroom("1", ClassRoomFragment.class);
        FragmentClassRoomBinding b2 = binding(again);
        waitFor(() -> "1".equals(b2.classesNum.getText().toString()));
        assertEquals("古韵筝艺中心", b2.currentSchoolName.getText().toString());
    }

    @Test
    public void anExpiredSchoolGrantsNothingAndShowsOnlyItsForbiddenPage() {
        ClassRoomFragment room = classroom("2", ClassRoomFragment.class);
        FragmentClassRoomBinding b = binding(room);
        waitFor(() -> "5".equals(b.classesNum.getText().toString()));
        assertEquals(View.VISIBLE, b.manageClassesLayout.getVisibility());
        assertEquals(View.GONE, b.manageClassesActionBar.getVisibility());
        room.switchSchool();
        DialogSchoolSwitchBinding db = dialogBinding(ShadowDialog.getLatestDialog());
        waitFor(() -> db.schoolList.getChildCount() == 2);
        db.schoolList.getChildAt(1).findViewById(R.id.switch_btn).performClick();

        waitFor(() -> b.expiredPanel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.manageClassesLayout.getVisibility());
        assertEquals(View.GONE, b.manageSchoolWorkLayout.getVisibility());
        assertEquals(View.GONE, b.schoolWorkNum.getVisibility());
        assertEquals(Collections.emptyList(), new DefaultDataSP(index).getMyAcls("2"));
        // The panel's click opens WebviewActivity. Its url carries school_id=3, the id of the
        // second school in user 2's list, the one just switched to.
        b.expiredPanel.performClick();
        Intent forbidden = started(index);
        assertEquals(WebviewActivity.class.getName(), forbidden.getComponent().getClassName());
        assertEquals("/member/index/forbidden.html?school_id=3", forbidden.getStringExtra("url"));
    }

    @Test
    public void aTeacherAppliesAgainAfterARefusalWaitsAndSwitchesToTheSchoolOnceAccepted() {
        ClassRoomFragment room = classroom("4", ClassRoomFragment.class);
        FragmentClassRoomBinding b = binding(room);
        waitFor(() -> b.joinSchoolLayout.getVisibility() == View.VISIBLE);

        // Searching 筝 finds a single school. The status dialog opens on user 4's earlier
        // application, and doAction sends it again.
        JoinSchoolStatusDialog status = statusOf(room, "筝");
        DialogJoinSchoolStatusBinding sb = dialogBinding(status);
        waitFor(() -> "验证失败".equals(sb.statusTitle.getText().toString()));
        assertEquals("古韵筝艺中心", sb.comTitle.getText().toString());
        assertEquals("重新发送申请", sb.actionBtnText.getText().toString());
        // The new application closes the dialog, and the stored application of uid 4 is set back
        // to status 0.
        status.doAction();
        waitFor(() -> !status.isShowing());
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", backend.store().find("school_applications", "uid", "4").get("status").getAsString());

        // The returned dialog is not kept. The checks below go on reading sb, the binding of the
        // first status dialog, so they pass only if that same dialog is shown again.
        statusOf(room, "筝");
        waitFor(() -> "等待验证".equals(sb.statusTitle.getText().toString()));
        assertEquals(View.INVISIBLE, sb.actionBut.getVisibility());
        status.dismiss();

        // Acceptance is written straight into the store as a school_teachers record for uid 4 at
        // school 2, with role 1 and no rights. The next visit to the status dialog reads it.
        JsonObject accepted = new JsonObject();
        accepted.addProperty("school_id", "2");
        accepted.addProperty("uid", "4");
        accepted.addProperty("teacher_role", "1");
        accepted.addProperty("teacher_role_name", "老师");
        accepted.add("acls", new JsonArray());
        backend.store().list("school_teachers").add(accepted);
        statusOf(room, "筝");
        waitFor(() -> "切换机构".equals(sb.actionBtnText.getText().toString()));
        // With the teacher record present, the action becomes a switch, and doAction makes school
        // 2 current. The tab then names it, counts its one class and hides the join layout.
        status.doAction();
        waitFor(() -> "古韵筝艺中心".equals(b.currentSchoolName.getText().toString()) && "1".equals(b.classesNum.getText().toString()));
        assertEquals(View.GONE, b.joinSchoolLayout.getVisibility());
    }

    /** Searches the keyword in the join dialog and taps the only school found; the status dialog it opens. */
    private JoinSchoolStatusDialog statusOf(ClassRoomFragment room, String keyword) {
        room.joinSchool();
        JoinSchoolDialog search = (JoinSchoolDialog) ShadowDialog.getLatestDialog();
        DialogJoinSchoolBinding jb = dialogBinding(search);
        jb.keyword.setText(keyword);
        search.search();
        waitFor(() -> jb.schoolList.getChildCount() == 1);
        jb.schoolList.getChildAt(0).performClick();
        // Tapping a result closes the search dialog first, so getLatestDialog below returns the
        // status dialog the tap opened.
        assertTrue(!search.isShowing());
        return (JoinSchoolStatusDialog) ShadowDialog.getLatestDialog();
    }
}
