/*
 * Drives sign-in through the real Welcome, Login and SmsCode screens against the local backend
 * from AppTest, reading the codes it sends from its sms_codes store. One test covers the
 * slide-check dialog: where its page comes from, closing it, and reusing a token. One follows a
 * full sign-in through a bad number, a wrong code, a resend after the countdown, and the last code
 * opening Index. One seeds an expired code and then stops the server, and both errors must stay on
 * the code screen.
 */
package com.jalvatro.huanke.page.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvatro.huanke.AppTest;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.backend.Store;
import com.jalvatro.huanke.databinding.ActivityLoginBinding;
import com.jalvatro.huanke.databinding.ActivitySmsCodeBinding;
import com.jalvatro.huanke.dialog.auth.SlideAuthDialog;
import com.jalvatro.huanke.page.index.IndexActivity;
import com.jalvatro.huanke.page.welcome.WelcomeActivity;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.ui.VerificationCodeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Signing in from the Welcome screen: the number, the slide check, the SMS code. */
public class LoginTest extends AppTest {

    /** The seeded student's number. */
    private static final String MOBILE = "13800000003";

    @Test
    public void theSlideCheckPageComesFromTheSettingAndEachOfItsTokensSendsOneCode() {
        // With no stored user, the launcher's timer is expected to reach WelcomeActivity; the cast
        // fails if it opens another screen.
        WelcomeActivity welcome = (WelcomeActivity) startApp();
        welcome.agreeStatement();
        welcome.openLogin();
        LoginActivity login = next(welcome);
        ActivityLoginBinding loginBinding = binding(login);
        loginBinding.etSmsMobile.setText(MOBILE);
        login.sendAuthSMS();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView web = dialog.findViewById(R.id.webview);
        // The check page's address is the backend's base URL plus content/page/afs.html.
        assertEquals(backend.url() + "content/page/afs.html", shadowOf(web).getLastLoadedUrl());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog sends nothing, so the store holds no code for the number yet.
        assertNull(backend.store().find("sms_codes", "mobile", MOBILE));

        login.sendAuthSMS();
        String token = passSlideCheck();
        // getNextStartedActivity consumes the started code screen here. The null check further
        // down therefore sees only screens opened after the token is reused.
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String code = code(MOBILE);

        login.sendAuthSMS();
        WebView again = ShadowDialog.getLatestDialog().findViewById(R.id.webview);
        ((SlideAuthDialog.JsInterface) shadowOf(again).getJavascriptInterface("app")).getSlideData(token);
        waitFor(() -> "滑动验证失败，请重新验证".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // The stored code is unchanged, so the reused token sent no second code.
        assertEquals(code, code(MOBILE));
    }

    @Test
    public void aRegisteredNumberSignsInWithTheLastCodeSentAndOpensIndex() {
        WelcomeActivity welcome = (WelcomeActivity) startApp();
        welcome.agreeStatement();
        welcome.openLogin();
        LoginActivity login = next(welcome);
        ActivityLoginBinding loginBinding = binding(login);
        // Ten digits, one short of MOBILE, so it is rejected with a toast before any dialog opens.
        loginBinding.etSmsMobile.setText("1380000000");
        login.sendAuthSMS();
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        loginBinding.etSmsMobile.setText(MOBILE);
        login.sendAuthSMS();
        passSlideCheck();
        // Edited while the code is on its way: the code screen keeps the number it was sent to.
        loginBinding.etSmsMobile.setText("13800000009");
        // peek leaves the intent in place so that next(login) can build the code screen from it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        SmsCodeActivity sms = next(login);
        ActivitySmsCodeBinding smsBinding = binding(sms);
        String first = code(MOBILE);
        type(smsBinding.etCodeInput, first.equals("000000") ? "111111" : "000000");
        waitFor(() -> smsBinding.tvCodeError.getText().length() > 0);
        assertEquals("验证码错误", smsBinding.tvCodeError.getText().toString());

        Dialog slide = ShadowDialog.getLatestDialog();
        smsBinding.tvCodeAuth.performClick();
        // While the countdown runs, clicking resend opens no new dialog.
        assertEquals(slide, ShadowDialog.getLatestDialog());
        // After 60 seconds of main-looper time, the resend button is enabled again.
        idleFor(Duration.ofSeconds(60));
        assertTrue(smsBinding.tvCodeAuth.isEnabled());
        smsBinding.tvCodeAuth.performClick();
        passSlideCheck();
        waitFor(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(smsBinding.tvCodeAuth.isEnabled());
        // The first code, replaced by the resent one, is expected to leave the screen showing an
        // error instead of signing in.
        type(smsBinding.etCodeInput, first);
        waitFor(() -> smsBinding.tvCodeError.getText().length() > 0);

        type(smsBinding.etCodeInput, code(MOBILE));
        waitFor(sms::isFinishing);
        assertEquals(IndexActivity.class, next(sms).getClass());
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        // Signing in stores the seeded student's user, uid 3, and finishes both earlier screens.
        assertEquals("3", UserDao.getCurrentUser().getUid());
        assertTrue(login.isFinishing() && welcome.isFinishing());
    }

    @Test
    public void anExpiredCodeOrALostServerIsShownOnTheCodeScreen() {
        JsonObject sent = new JsonObject();
        sent.addProperty("mobile", MOBILE);
        sent.addProperty("code", "123456");
        // Epoch seconds 660 less than now, so 1,000,000 gives 999,340: the code is 11 minutes old
        // when it is checked.
        sent.addProperty("time", System.currentTimeMillis() / 1000 - 11 * 60);
        backend.store().list("sms_codes").add(sent);
        // Opens the code screen directly with the number as its mobile extra, skipping Welcome and
        // Login.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmsCodeActivity.class).putExtra("mobile", MOBILE);
        SmsCodeActivity sms = Robolectric.buildActivity(SmsCodeActivity.class, intent).setup().get();
        ActivitySmsCodeBinding smsBinding = binding(sms);
        type(smsBinding.etCodeInput, "123456");
        waitFor(() -> smsBinding.tvCodeError.getText().length() > 0);
        assertEquals("验证码已过期，请重新获取", smsBinding.tvCodeError.getText().toString());

        // With the server gone, the check fails as a request error shown in the same error text,
        // and the screen does not finish.
        backend.stop();
        type(smsBinding.etCodeInput, "123457");
        waitFor(() -> smsBinding.tvCodeError.getText().length() > 0);
        assertEquals("请求服务器失败", smsBinding.tvCodeError.getText().toString());
        assertFalse(sms.isFinishing());
    }

    /**
     * Reads the code field of the sms_codes record that the backend store finds for the number.
     */
    private String code(String mobile) {
        return Store.text(backend.store().find("sms_codes", "mobile", mobile), "code");
    }

    /** Types the whole code into the code boxes. */
    static void type(VerificationCodeView view, String code) {
        ((EditText) view.getChildAt(1)).setText(code);
    }
}
