/*
 * Exercises the card centre under Robolectric against the test backend's card sales, users and
 * students. Each test reaches the centre from the classroom tab, then reads its header, the card
 * stock strip and three tabbed lists, or drives the sell screen. The helpers at the end read
 * adapter data, or force a RecyclerView to lay out so that a given row's view exists; this is how
 * rows are tapped and read. Tests differ by uid, since only one of the two uids may issue cards,
 * and by edits made to the store before the app starts.
 */
package com.jalvatro.huanke.page.qxk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvatro.huanke.AppTest;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.CardInfo;
import com.jalvatro.huanke.databinding.ActivityIndexBinding;
import com.jalvatro.huanke.databinding.ActivityQxkIndexBinding;
import com.jalvatro.huanke.databinding.ActivityQxkSendBinding;
import com.jalvatro.huanke.databinding.FragmentClassRoomBinding;
import com.jalvatro.huanke.page.classroom.ClassRoomFragment;
import com.jalvatro.huanke.page.index.IndexActivity;
import com.jalvatro.huanke.page.qxk.adapter.CardInfoAdapter;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.sp.DefaultDataSP;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A teacher's card centre (dashboard → Q-card) and selling a card to a student. */
public class QxkTest extends AppTest {

    @Test
    public void theManagerSeesStockSalesReceiptsAndStudentsPageByPageAndReachesTheManagementPage() {
        // Twenty copies of the first sale, with ids 100 to 119, are added to the two seeded sales,
        // making 22. The first page shows 20, and loading more brings the total to 22, so row
        // index 20 is the first row of the second page.
        JsonArray sales = backend.store().list("card_sales");
        for (int i = 0; i < 20; i++) {
            JsonObject sale = sales.get(0).getAsJsonObject().deepCopy();
            sale.addProperty("id", String.valueOf(100 + i));
            sales.add(sale);
        }
        QxkIndexActivity centre = openCardCentre("1");
        ActivityQxkIndexBinding b = binding(centre);
        waitFor(() -> "王老师".equals(b.userName.getText().toString()) && b.sendList.getAdapter().getItemCount() == 20);
        assertEquals("机构管理员", b.roleName.getText().toString());
        assertEquals("琴韵音乐教室", b.schoolName.getText().toString());
        // With the seed data there are three card types, and the first has 6 in stock.
        assertEquals("6", cards(b).get(0).getCurrent_num());
        assertEquals(3, cards(b).size());

        b.refreshLayout.autoLoadMore();
        waitFor(() -> b.sendList.getAdapter().getItemCount() == 22);
        assertEquals("失效退回", text(b.sendList, 20, R.id.time));

        // Tab 1 lists received cards and tab 2 the school's 24 students, whose first three rows
        // show three different status labels.
        b.tabBar.getTabAt(1).select();
        waitFor(() -> b.receiveList.getAdapter().getItemCount() == 2);
        assertEquals("管理员", text(b.receiveList, 0, R.id.name));
        assertEquals("+2", text(b.receiveList, 0, R.id.num));

        b.tabBar.getTabAt(2).select();
        waitFor(() -> b.studentList.getAdapter().getItemCount() == 24);
        assertEquals("过期", text(b.studentList, 0, R.id.status));
        assertEquals("有效", text(b.studentList, 1, R.id.status));
        assertEquals("未开启", text(b.studentList, 2, R.id.status));

        // The manage entry opens the web screen with a site path for this school's card
        // management, not a full address.
        b.qxkManage.performClick();
        Intent web = shadowOf(centre).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("/member/school_card/index.html?school_id=1", web.getStringExtra("url"));
    }

    @Test
    public void aCardIsSoldOnlyWithATypeAndAStudentAndTheCentreShowsTheSale() {
        QxkIndexActivity centre = openCardCentre("1");
        ActivityQxkIndexBinding b = binding(centre);
        waitFor(() -> b.sendList.getAdapter().getItemCount() == 2);
        centre.sendCards();
        QxkSendActivity send = next(centre);
        ActivityQxkSendBinding s = binding(send);

        // Each required choice is checked in turn: a send with no type is refused first, then a
        // send with a type but no student.
        send.send();
        assertEquals("请选择卡类型", ShadowToast.getTextOfLatestToast());
        send.chooseQxkType();
        // Type row 0 is the first card type, and its label carries its remaining count of 6.
        // Student row 2 fills the student field and a forecast of the extended membership date.
        pick(0);
        assertEquals("月卡 （剩余6张）", s.type.getText().toString());
        send.send();
        assertEquals("请选择学员", ShadowToast.getTextOfLatestToast());
        send.chooseStudent();
        pick(2);
        assertEquals("刘欣怡", s.student.getText().toString());
        assertTrue(s.infoText.getText().toString().startsWith("预计：“刘欣怡”的\"会员到期\"延至"));

        // Two taps in a row still create one sale, since the store grows from 2 to 3. The centre's
        // list shows the new sale first, and the first type's stock drops from 6 to 5.
        send.send();
        send.send();
        waitFor(send::isFinishing);
        assertEquals("售卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, backend.store().list("card_sales").size());
        waitFor(() -> b.sendList.getAdapter().getItemCount() == 3 && "5".equals(cards(b).get(0).getCurrent_num()));
        assertEquals("刘欣怡", text(b.sendList, 0, R.id.name));
        assertEquals("未激活", text(b.sendList, 0, R.id.time));
    }

    @Test
    public void withoutTheRightToIssueCardsBothEntriesOpenTheForbiddenPageAndTheManagerEntryIsHidden() {
        // Uid 2 has the plain teacher role. The manage entry is gone, and both the sell button and
        // a student row's action button open the forbidden page instead of the sell screen.
        QxkIndexActivity centre = openCardCentre("2");
        ActivityQxkIndexBinding b = binding(centre);
        waitFor(() -> "老师".equals(b.roleName.getText().toString()));
        assertEquals(View.GONE, b.qxkManage.getVisibility());
        centre.sendCards();
        assertEquals("/member/index/forbidden.html?school_id=1",
                shadowOf(centre).getNextStartedActivity().getStringExtra("url"));
        b.tabBar.getTabAt(2).select();
        waitFor(() -> b.studentList.getAdapter().getItemCount() == 24);
        row(b.studentList, 0).findViewById(R.id.action_btn).performClick();
        assertEquals("/member/index/forbidden.html?school_id=1",
                shadowOf(centre).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void theServerRefusesACardOutOfStockAndTakesBackACardLeftUnactivatedForADay() {
        // The first sale is marked unactivated (status 0), with an inputtime 25 hours back in Unix
        // seconds, which makes it older than a day. The card is taken back, so the first type's
        // stock reads 7 instead of the 6 seen in the other tests.
        JsonObject sale = backend.store().list("card_sales").get(0).getAsJsonObject();
        sale.addProperty("status", "0");
        sale.addProperty("inputtime", String.valueOf(System.currentTimeMillis() / 1000 - 25 * 3600));
        QxkIndexActivity centre = openCardCentre("1");
        ActivityQxkIndexBinding b = binding(centre);
        waitFor(() -> cards(b).size() == 3);
        assertEquals("7", cards(b).get(0).getCurrent_num());
        waitFor(() -> b.sendList.getAdapter().getItemCount() == 2);
        assertEquals("失效退回", text(b.sendList, 1, R.id.time));

        b.tabBar.getTabAt(2).select();
        waitFor(() -> b.studentList.getAdapter().getItemCount() == 24);
        // A student row's action opens the sell screen with that student already filled in.
        row(b.studentList, 0).findViewById(R.id.action_btn).performClick();
        QxkSendActivity send = next(centre);
        ActivityQxkSendBinding s = binding(send);
        assertEquals("李小雨", s.student.getText().toString());
        send.chooseQxkType();
        // Type row 2 has no stock. The screen warns at once, the server still refuses the send,
        // and the screen stays open with no sale added.
        pick(2);
        assertEquals("机构“年卡”数量不足", s.infoText.getText().toString());
        send.send();
        waitFor(() -> "“年卡”数量不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isFinishing());
        assertEquals(2, backend.store().list("card_sales").size());
    }

    /** From the app's start as the given teacher: the classroom tab, then its Q-card button. */
    private QxkIndexActivity openCardCentre(String uid) {
        signIn(uid);
        IndexActivity index = (IndexActivity) startApp();
        ActivityIndexBinding indexBinding = binding(index);
        // Item 2 of the bottom menu is the classroom tab, whose fragment holds the Q-card count.
        indexBinding.menu.setCurrentItem(2);
        DefaultDataSP sp = new DefaultDataSP(index);
        // Waits until DefaultDataSP holds this uid's ACLs before tapping, so the tap does not run
        // ahead of the signed-in data.
        waitFor(() -> sp.getMyAcls(uid) != null);
        ClassRoomFragment dashboard = (ClassRoomFragment) index.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClassRoomFragment).findFirst().get();
        FragmentClassRoomBinding classRoom = DataBindingUtil.getBinding(dashboard.getView());
        ((View) classRoom.qxkNum.getParent()).performClick();
        return next(index);
    }

    /**
     * Returns the stock strip's current data, where each type's remaining count is a string.
     */
    private static List<CardInfo> cards(ActivityQxkIndexBinding b) {
        return ((CardInfoAdapter) b.cardInfo.getAdapter()).getData();
    }

    /** Taps the row of the picker dialog showing now. */
    private void pick(int position) {
        // Only the most recent dialog is used, so the picker must be the last one shown. The wait
        // covers the list still loading, until row() can produce the requested row; the tap must
        // then close the picker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() > position && row(list, position) != null);
        row(list, position).performClick();
        assertFalse(dialog.isShowing());
    }

    private View row(RecyclerView list, int position) {
        // Robolectric does not lay views out on its own. The list is measured at a fixed
        // 1080-pixel width with unbounded height, so rows past a screen's height can be bound too.
        // A null result means the row does not exist yet.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private String text(RecyclerView list, int position, int id) {
        // Throws when the row is absent, so callers wait for the data first.
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
