/*
 * Walks from user 2's classroom tab to the school's student list and pages it. It then opens the
 * first student's page and checks its classes and its homework and returns tabs.
 */
package com.jalvatro.huanke.page.classroom;

import static org.junit.Assert.assertEquals;

import com.jalvatro.huanke.databinding.ActivityStudentSchoolworkBinding;
import com.jalvatro.huanke.databinding.ActivityStudentesListBinding;
import com.jalvatro.huanke.databinding.FragmentClassRoomBinding;
import com.jalvatro.huanke.databinding.FragmentStudentReturnBinding;
import com.jalvatro.huanke.databinding.FragmentStudentSchoolWorkBinding;
import com.jalvatro.huanke.page.classroom.student.StudentListActivity;
import com.jalvatro.huanke.page.classroom.student.StudentReturnFragment;
import com.jalvatro.huanke.page.classroom.student.StudentSchoolWorkActivity;
import com.jalvatro.huanke.page.classroom.student.StudentSchoolWorkFragment;

import org.junit.Test;

/** All students of the school, twenty a page, and one student's classes, homework and returns. */
public class StudentsTest extends ClassroomTest {

    @Test
    public void theStudentListPagesAndOpensAStudentsClassesHomeworkAndReturns() {
        ClassRoomFragment room = classroom("2", ClassRoomFragment.class);
        FragmentClassRoomBinding b = binding(room);
        waitFor(() -> "5".equals(b.classesNum.getText().toString()));
        room.myStudent();
        StudentListActivity list = next(index);
        ActivityStudentesListBinding lb = binding(list);
        // The first page stops at 20 of the 24 students that studentNum reports; autoLoadMore then
        // brings in the remaining 4.
        waitFor(() -> rows(lb.studentList) == 20);
        assertEquals("24人", lb.studentNum.getText().toString());
        lb.refreshLayout.autoLoadMore();
        waitFor(() -> rows(lb.studentList) == 24);

        // Row 0 is the student whose page is opened; the name waited on below confirms which one.
        lb.studentList.getChildAt(0).performClick();
        StudentSchoolWorkActivity student = next(list);
        ActivityStudentSchoolworkBinding sb = binding(student);
        waitFor(() -> "李小雨".equals(sb.studentName.getText().toString()));
        assertEquals(1, rows(sb.classesList));
        // Each tab's rows come from its own fragment, so the fragment shown is fetched and waited
        // on apart from the activity.
        FragmentStudentSchoolWorkBinding works = binding(shown(student, StudentSchoolWorkFragment.class));
        waitFor(() -> rows(works.schoolWorkList) == 1);

        // Tab 1 shows StudentReturnFragment. Its two returns are counted into the two tab labels
        // as 1 and 0.
        sb.tabBar.selectTab(sb.tabBar.getTabAt(1));
        FragmentStudentReturnBinding returns = binding(shown(student, StudentReturnFragment.class));
        waitFor(() -> rows(returns.returnList) == 2);
        assertEquals("待评分(1)", returns.tabReturnText.getText().toString());
        assertEquals("待回复(0)", returns.tabDiscussText.getText().toString());
    }
}
