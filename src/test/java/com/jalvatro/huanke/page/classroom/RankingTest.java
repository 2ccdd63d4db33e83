/*
 * Tests the ranking screen reached from the classroom tab as user 1. It moves the seeded returns
 * into this month, and then only return 8 onto today, so the month board and the day board have
 * known contents. The test steps the period back and forward, switches to the day board, then back
 * to the month board filtered by one class. `names` turns the adapter's rows into "name:stars"
 * strings for comparison.
 */
package com.jalvatro.huanke.page.classroom;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.databinding.ActivityRankingBinding;
import com.jalvatro.huanke.databinding.DialogClassesSwitchBinding;
import com.jalvatro.huanke.databinding.FragmentClassRoomBinding;
import com.jalvatro.huanke.page.classroom.adapter.StudentRankingAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The school and class leaderboards by month, week and day, over the stars of the seeded returns. */
public class RankingTest extends ClassroomTest {

    @Test
    public void theSchoolRanksByMonthAndDayStepsBackButNotPastNowAndFiltersByClass() {
        returnsUpToThisMonth();
        LocalDate today = LocalDate.now();
        for (JsonElement element : backend.store().list("returns")) {
            if (element.getAsJsonObject().get("inputtime").getAsString().startsWith(today.toString())) {
                // Returns that landed on today move to the 1st of this month, or to the 2nd if
                // today is the 1st. This keeps them in the month but off today's board.
                element.getAsJsonObject().addProperty("inputtime", today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1) + " 07:00");
            }
        }
        // Return 8 alone is today's, so the day board lists just its student.
        backend.store().find("returns", "id", "8").addProperty("inputtime", today + " 08:00");
        ClassRoomFragment room = classroom("1", ClassRoomFragment.class);
        FragmentClassRoomBinding b = binding(room);
        waitFor(() -> "5".equals(b.classesNum.getText().toString()));
        room.ranking();
        RankingActivity ranking = next(index);
        ActivityRankingBinding rb = binding(ranking);

        waitFor(() -> rows(rb.rankingList) == 5);
        assertEquals("月榜", rb.rankingName.getText().toString());
        assertEquals(List.of("李小雨:5", "郭诗涵:5", "陈思远:4", "吴浩然:3", "杨子涵:2"), names(rb));
        // At the current month the forward button has the grey colour, and stepping forward with
        // `more(1)` leaves the period label unchanged.
        assertEquals(0xffbbbbbb, rb.forwardText.getCurrentTextColor());
        String thisMonth = rb.rankingDay.getText().toString();
        ranking.more(1);
        // An always-true condition just lets pending work run once before the label is checked
        // again.
        waitFor(() -> true);
        assertEquals(thisMonth, rb.rankingDay.getText().toString());
        ranking.more(0);
        // Stepping back reaches the previous month, which has no returns after the shift; the
        // forward button then takes the dark colour.
        waitFor(() -> !thisMonth.equals(rb.rankingDay.getText().toString()));
        assertEquals(0, rows(rb.rankingList));
        assertEquals(0xff333333, rb.forwardText.getCurrentTextColor());

        // Tab 3 switches to the day board.
        ranking.change(rb.tabDay, 3);
        waitFor(() -> "日榜".equals(rb.rankingName.getText().toString()));
        assertEquals(List.of("郭诗涵:5"), names(rb));

        ranking.change(rb.tabMonth, 1);
        ranking.switchClasses();
        DialogClassesSwitchBinding cb = dialogBinding(ShadowDialog.getLatestDialog());
        // The switch dialog lists six rows. The second row's button picks a class, and the month
        // board then keeps only that class's three students.
        waitFor(() -> cb.classesList.getChildCount() == 6);
        cb.classesList.getChildAt(1).findViewById(R.id.switch_btn).performClick();
        waitFor(() -> "钢琴一班".equals(rb.classesName.getText().toString()) && rows(rb.rankingList) == 3);
        assertEquals(List.of("李小雨:5", "陈思远:4", "杨子涵:2"), names(rb));
    }

    /**
     * Reads the adapter's data, not the views, as "username:star" strings in list order.
     */
    private List<String> names(ActivityRankingBinding rb) {
        List<String> names = new ArrayList<>();
        for (Student student : ((StudentRankingAdapter) rb.rankingList.getAdapter()).getData()) {
            names.add(student.getUsername() + ":" + student.getStar());
        }
        return names;
    }
}
