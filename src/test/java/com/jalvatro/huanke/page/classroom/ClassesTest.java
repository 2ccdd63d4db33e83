/*
 * Tests the class list and one class's page as user 1, starting from the classroom tab. One test
 * walks a class's roster, ranking and returns tabs. The other two add copies of seeded rows to the
 * fake backend's store before the app loads, so lists grow past one page and paging can be
 * checked. `addCopies` must run before `classroom` so that the first request already sees the
 * extra rows.
 */
package com.jalvatro.huanke.page.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalvatro.huanke.databinding.ActivityClassesInfoBinding;
import com.jalvatro.huanke.databinding.ActivityClassesListBinding;
import com.jalvatro.huanke.databinding.FragmentClassRoomBinding;
import com.jalvatro.huanke.databinding.FragmentClassesStudentRankingBinding;
import com.jalvatro.huanke.databinding.FragmentClassesStudentReturnBinding;
import com.jalvatro.huanke.databinding.FragmentClassesStudentsBinding;
import com.jalvatro.huanke.page.classroom.classes.ClassesInfoActivity;
import com.jalvatro.huanke.page.classroom.classes.ClassesListActivity;
import com.jalvatro.huanke.page.classroom.classes.ClassesStudentRankingFragment;
import com.jalvatro.huanke.page.classroom.classes.ClassesStudentReturnFragment;
import com.jalvatro.huanke.page.classroom.classes.ClassesStudentsFragment;

import com.google.gson.JsonObject;
import com.jalvatro.huanke.page.classroom.adapter.SchoolWorkReturnAdapter;

import org.junit.Test;

import java.time.Duration;

/** The school's classes and one class: its roster, ranking and returns. */
public class ClassesTest extends ClassroomTest {

    @Test
    public void theClassListOpensAClassWithItsRosterRankingAndReturns() {
        // Shifts the seeded returns into the current month, so they fall inside the returns tab's
        // default range.
        returnsUpToThisMonth();
        ClassRoomFragment room = classroom("1", ClassRoomFragment.class);
        FragmentClassRoomBinding b = binding(room);
        // The count is filled in only when the backend answers; waiting for it ensures the
        // dashboard has loaded before the button is used.
        waitFor(() -> "5".equals(b.classesNum.getText().toString()));
        room.myClasses();
        ClassesListActivity list = next(index);
        ActivityClassesListBinding lb = binding(list);
        // The list shows all five classes that the dashboard counted.
        waitFor(() -> rows(lb.classesList) == 5);
        assertEquals("琴韵音乐教室", lb.schoolName.getText().toString());

        lb.classesList.getChildAt(0).performClick();
        ClassesInfoActivity info = next(list);
        ActivityClassesInfoBinding ib = binding(info);
        waitFor(() -> "钢琴一班".equals(ib.title.getText().toString()));
        FragmentClassesStudentsBinding students = binding(shown(info, ClassesStudentsFragment.class));
        waitFor(() -> "7人".equals(students.count.getText().toString()));

        // Tab 1 is the ranking fragment; `shown` waits until that fragment has a view before its
        // binding is read.
        ib.tabBar.selectTab(ib.tabBar.getTabAt(1));
        FragmentClassesStudentRankingBinding ranking = binding(shown(info, ClassesStudentRankingFragment.class));
        waitFor(() -> rows(ranking.rankingList) == 3);
        assertEquals(View.VISIBLE, ib.actionBar.getVisibility());

        ib.tabBar.selectTab(ib.tabBar.getTabAt(2));
        ClassesStudentReturnFragment returns = shown(info, ClassesStudentReturnFragment.class);
        FragmentClassesStudentReturnBinding rb = binding(returns);
        waitFor(() -> rows(rb.returnList) == 5);
        // The tab labels carry counts: 2 returns awaiting a score, 1 awaiting a reply.
        assertEquals("待评分(2)", rb.tabReturnText.getText().toString());
        assertEquals("待回复(1)", rb.tabDiscussText.getText().toString());
        // Switching to filter 2 on the scoring tab narrows the list to the 2 rows that the label
        // counts.
        returns.change(rb.tabReturn, 2);
        waitFor(() -> rows(rb.returnList) == 2);
        // Sorting flips the order, and the sort button's text changes to show it.
        returns.sort();
        waitFor(() -> "倒序".equals(rb.sort.getText().toString()));
    }

    @Test
    public void aRefreshOfTheWholeClassListLeavesItsSecondPageToLoad() {
        addCopies("classes", "5", 20);
        ClassRoomFragment room = classroom("1", ClassRoomFragment.class);
        waitFor(() -> "25".equals(((FragmentClassRoomBinding) binding(room)).classesNum.getText().toString()));
        room.myClasses();
        ActivityClassesListBinding lb = binding(next(index));
        waitFor(() -> rows(lb.classesList) == 20);
        for (int pass = 0; pass < 2; pass++) {
            lb.refreshLayout.autoLoadMore();
            // Each action is followed by a second of idle time so delayed work from the refresh
            // layout can run before the next check or action.
            idleFor(Duration.ofSeconds(1));
            waitFor(() -> rows(lb.classesList) == 25);
            idleFor(Duration.ofSeconds(1));
            lb.refreshLayout.autoRefresh();
            idleFor(Duration.ofSeconds(1));
            waitFor(() -> rows(lb.classesList) == 20);
            idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void moreReturnsOfAClassLoadWithinTheChosenFilter() {
        addCopies("returns", "3", 22);
        ClassRoomFragment room = classroom("1", ClassRoomFragment.class);
        FragmentClassRoomBinding b = binding(room);
        // The dashboard's own class list shows 4 rows, and its first row opens the class page
        // straight from the index.
        waitFor(() -> rows(b.classesList) == 4);
        b.classesList.getChildAt(0).performClick();
        ClassesInfoActivity info = next(index);
        ActivityClassesInfoBinding ib = binding(info);
        ib.tabBar.selectTab(ib.tabBar.getTabAt(2));
        ClassesStudentReturnFragment returns = shown(info, ClassesStudentReturnFragment.class);
        FragmentClassesStudentReturnBinding rb = binding(returns);
        waitFor(() -> rows(rb.returnList) == 20);
        returns.change(rb.tabReturn, 2);
        // `unscored` is also true for an empty list, so the row count is checked with it.
        waitFor(() -> rows(rb.returnList) == 20 && unscored(rb));
        ib.refreshLayout.autoLoadMore();
        idleFor(Duration.ofSeconds(1));
        waitFor(() -> rows(rb.returnList) == 24);
        // The label's count covers all matching rows, not just the rows loaded so far.
        assertEquals("待评分(24)", rb.tabReturnText.getText().toString());
        assertTrue(unscored(rb));
    }

    /** Adds count copies of the seeded row with the given id, under the ids 100, 101 and on. */
    private void addCopies(String table, String id, int count) {
        JsonObject seeded = backend.store().find(table, "id", id);
        for (int i = 0; i < count; i++) {
            JsonObject more = seeded.deepCopy();
            more.addProperty("id", String.valueOf(100 + i));
            backend.store().list(table).add(more);
        }
    }

    private static boolean unscored(FragmentClassesStudentReturnBinding rb) {
        // True when every row's score is "0"; `allMatch` on an empty list is also true.
        return ((SchoolWorkReturnAdapter) rb.returnList.getAdapter()).getData().stream().allMatch(r -> "0".equals(r.getScore()));
    }
}
