/*
 * Drives the registration of a phone number through the real screens against the fake backend,
 * then reads the user row the backend stored and checks its role, name, main major and other
 * majors. The `selectMajor` helper skips login by seeding an SMS code sent 11 minutes ago and
 * starting the major page directly, so the code counts as expired when the user completes
 * registration. The `open` and `pick` helpers drive the major dialogs: `open` waits for a dialog's
 * own list to load, and `pick` finds a row by its label and clicks it. `shown` is the only state
 * kept between these calls.
 */
package com.jalvatro.huanke.page.account;

import static com.jalvatro.huanke.page.account.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.jalvatro.huanke.AppTest;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.backend.Store;
import com.jalvatro.huanke.databinding.ActivityIndexBinding;
import com.jalvatro.huanke.databinding.ActivityInfoNameBinding;
import com.jalvatro.huanke.databinding.ActivityLoginBinding;
import com.jalvatro.huanke.databinding.ActivityRegsiterSmsCodeBinding;
import com.jalvatro.huanke.databinding.ActivitySelectMsjorBinding;
import com.jalvatro.huanke.databinding.ActivitySmsCodeBinding;
import com.jalvatro.huanke.dialog.common.AlertDialog;
import com.jalvatro.huanke.page.classroom.ClassRoomFragment;
import com.jalvatro.huanke.page.index.IndexActivity;
import com.jalvatro.huanke.page.welcome.WelcomeActivity;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Registering an unknown number: role, real name, majors; the phone is verified again when its code expired. */
public class RegisterTest extends AppTest {

    /**
     * The phone used by every test here; the backend user and the SMS code are both looked up by
     * this number.
     */
    private static final String MOBILE = "13912345678";

    /** The majors the major dialog opened last shows. */
    private List<?> shown;

    @Test
    public void anUnknownNumberRegistersAsATeacherAndGetsTheTeachersClassroom() {
        WelcomeActivity welcome = (WelcomeActivity) startApp();
        welcome.agreeStatement();
        welcome.openLogin();
        // `next` hands back the activity that the given one started, so each screen is reached
        // only through the previous screen's action.
        LoginActivity login = next(welcome);
        ((ActivityLoginBinding) binding(login)).etSmsMobile.setText(MOBILE);
        login.sendAuthSMS();
        passSlideCheck();
        // The SMS screen is started only after the backend answers, so the test waits for the
        // start request before taking the screen with `next`.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        SmsCodeActivity sms = next(login);
        // Types the code the backend stored for this number, so it matches whatever code was sent.
        type(((ActivitySmsCodeBinding) binding(sms)).etCodeInput, code());
        waitFor(sms::isFinishing);

        SelectRoleActivity role = next(sms);
        role.doTeacher();
        InfoNameActivity info = next(role);
        info.submitName();
        // With an empty name, submitting shows a toast and starts no screen.
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(info).peekNextStartedActivity());
        ((ActivityInfoNameBinding) binding(info)).etName.setText("赵老师");
        info.submitName();

        SelectMajorActivity major = next(info);
        // Picking one main major leaves that dialog open, so it is dismissed by hand; the
        // other-majors dialog takes two picks before its own dismiss.
        pick(open(major::selectMainMajor), "钢琴").dismiss();
        Dialog others = open(major::selectOtherMajor);
        pick(others, "古筝");
        pick(others, "二胡").dismiss();
        major.complete();
        waitFor(major::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        IndexActivity index = next(major);
        ((ActivityIndexBinding) binding(index)).menu.setCurrentItem(2);
        waitFor(() -> index.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ClassRoomFragment));

        // Expected fields: role 2 for the teacher path (the student path stores 1), major 11 for
        // the piano major, and other majors as "21,23", comma-joined in the order they were
        // picked.
        JsonObject user = backend.store().find("users", "mobile", MOBILE);
        assertEquals("2|赵老师|11|21,23", String.join("|", Store.text(user, "role"), Store.text(user, "username"),
                Store.text(user, "major"), Store.text(user, "other_majors")));
        // The locally stored current user must be the account the backend just created.
        assertEquals(Store.text(user, "uid"), UserDao.getCurrentUser().getUid());
        // Each earlier screen in the flow must have finished itself by now.
        assertTrue(welcome.isFinishing() && login.isFinishing() && role.isFinishing() && info.isFinishing());
    }

    /**
     * Completing with no main major is refused. A major already set as main is refused in the
     * other list. Of the four further picks, the fourth is refused by the limit of three. A major
     * already in the other list is refused as main.
     */
    @Test
    public void theMainMajorIsRequiredAtMostThreeOthersAndNoMajorInBothLists() {
        SelectMajorActivity major = selectMajor();
        ActivitySelectMsjorBinding majorBinding = binding(major);
        major.complete();
        assertEquals("请选择主专业", ShadowToast.getTextOfLatestToast());
        Dialog main = pick(open(major::selectMainMajor), "钢琴");
        main.dismiss();

        Dialog others = open(major::selectOtherMajor);
        pick(others, "钢琴");
        assertEquals("已设置为主专业", ShadowToast.getTextOfLatestToast());
        pick(others, "古筝");
        pick(others, "古琴");
        pick(others, "二胡");
        pick(others, "琵琶");
        assertEquals("最多可选择3项", ShadowToast.getTextOfLatestToast());
        others.dismiss();
        // Three chips remain: the first three accepted picks; the fourth was rejected with the
        // limit toast.
        assertEquals(3, majorBinding.selectedOtherMajor.getChildCount());

        // Reopens the main-major dialog and picks in the Dialog object kept from the first `open`,
        // without waiting for a new load.
        major.selectMainMajor();
        pick(main, "古筝");
        assertEquals("已设置为其他专业", ShadowToast.getTextOfLatestToast());
        // The refused pick leaves the single main-major chip unchanged.
        assertEquals(1, majorBinding.selectedMainMajors.getChildCount());
    }

    /**
     * Completing with the 11-minute-old code raises an alert. Its OK button sends a new code after
     * the slide check and opens a separate verify screen. A wrong code there shows an error, and
     * the right one finishes registration as the student.
     */
    @Test
    public void anExpiredCodeHasThePhoneVerifiedAgainAndTheNewCodeRegisters() {
        SelectMajorActivity major = selectMajor();
        pick(open(major::selectMainMajor), "钢琴").dismiss();
        major.complete();
        // The alert comes only after the backend rejects the code, so the test polls for it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("注册停留时间过长，请重新验证手机",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        passSlideCheck();
        waitFor(() -> shadowOf(major).peekNextStartedActivity() != null);

        RegsiterSmsCodeActivity verify = next(major);
        ActivityRegsiterSmsCodeBinding verifyBinding = binding(verify);
        // Picks a six-digit code that is certain to differ from the stored one: "654321" if the
        // stored code is "123456", otherwise "123456".
        type(verifyBinding.etCodeInput, "123456".equals(code()) ? "654321" : "123456");
        waitFor(() -> verifyBinding.tvCodeError.getText().length() > 0);
        assertEquals("验证码错误", verifyBinding.tvCodeError.getText().toString());
        type(verifyBinding.etCodeInput, code());
        waitFor(verify::isFinishing);
        assertEquals(IndexActivity.class, next(verify).getClass());
        assertTrue(major.isFinishing());
        JsonObject user = backend.store().find("users", "mobile", MOBILE);
        // The student path picked no other majors, so the last field is empty and the joined
        // string ends with a bare "|".
        assertEquals("1|钱同学|11|", String.join("|", Store.text(user, "role"), Store.text(user, "username"),
                Store.text(user, "major"), Store.text(user, "other_majors")));
    }

    /** The major page of a student whose code, sent 11 minutes ago, the login found unregistered. */
    private SelectMajorActivity selectMajor() {
        // The row's time is in epoch seconds, 660 seconds in the past. For example, a current time
        // of 1,700,000,000 s gives 1,699,999,340.
        JsonObject sent = new JsonObject();
        sent.addProperty("mobile", MOBILE);
        sent.addProperty("code", "246810");
        sent.addProperty("time", System.currentTimeMillis() / 1000 - 11 * 60);
        backend.store().list("sms_codes").add(sent);
        // The extras stand in for what login, role and name screens would pass on: role "1"
        // (student) and the name that is checked later.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectMajorActivity.class)
                .putExtra("mobile", MOBILE).putExtra("code", "246810").putExtra("role", "1").putExtra("name", "钱同学");
        // `setup()` drives the activity through create, start and resume, so its views are ready
        // on return.
        return Robolectric.buildActivity(SelectMajorActivity.class, intent).setup().get();
    }

    /**
     * Reads the "code" field of the sms_codes row that `find` returns for this number.
     */
    private String code() {
        return Store.text(backend.store().find("sms_codes", "mobile", MOBILE), "code");
    }

    /** Opens a major dialog and waits for the majors its own major.json request brought. */
    private Dialog open(Runnable select) {
        // Running the action shows the dialog, which then loads its majors asynchronously into the
        // RecyclerView with id `list`.
        select.run();
        Dialog dialog = ShadowDialog.getLatestDialog();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) dialog.findViewById(R.id.list)).getAdapter();
        // Compared by identity as well: a dialog opened after another must show a list object of
        // its own, not the one that `shown` recorded for the earlier dialog.
        waitFor(() -> !adapter.getData().isEmpty() && adapter.getData() != shown);
        shown = adapter.getData();
        return dialog;
    }

    /** Taps the major with this label in the dialog. */
    private Dialog pick(Dialog dialog, String label) {
        // Waits until the row has loaded. It then clicks the label's parent, the row view, not the
        // label itself.
        waitFor(() -> find(dialog.getWindow().getDecorView(), label) != null);
        ((View) find(dialog.getWindow().getDecorView(), label).getParent()).performClick();
        return dialog;
    }

    /**
     * Depth-first search from `view` that returns the first view with id `name` whose text equals
     * the label, or null. The cast assumes any view with that id is a TextView.
     */
    private static View find(View view, String label) {
        if (view.getId() == R.id.name && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The `instanceof` check in the loop condition skips the loop for leaf views, so the cast
        // inside is only reached for groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
