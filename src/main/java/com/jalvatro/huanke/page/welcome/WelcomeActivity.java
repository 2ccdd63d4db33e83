/*
 * Welcome page that makes login wait on acceptance of the registration and privacy statements. The
 * layout calls these methods through the binding to toggle the checkbox, open either agreement in
 * a web page, or ask to log in. Asking to log in with the box unticked shows the agreement panel,
 * whose confirm action goes to login anyway. A LoginStatusEvent with status 1 closes the page.
 */
package com.jalvatro.huanke.page.welcome;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseDataBindingActivity;
import com.jalvatro.huanke.databinding.ActivityWelcomeBinding;
import com.jalvatro.huanke.event.LoginStatusEvent;
import com.jalvatro.huanke.page.account.LoginActivity;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.util.AppToast;

import org.greenrobot.eventbus.Subscribe;

public class WelcomeActivity extends BaseDataBindingActivity<ActivityWelcomeBinding> {
    private AppToast toast;

    public static void start(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView(ActivityWelcomeBinding dataBinding) {
        dataBinding.setView(this);
        toast = new AppToast(activity);
    }

    /**
     * Flips the statement checkbox from whatever state it is in.
     */
    public void agreeStatement() {
        boolean isAgree = dataBinding.cbWelcomeStatement.isChecked();
        dataBinding.cbWelcomeStatement.setChecked(!isAgree);
    }

    public void openUserAgreement() {
        // Title is the registration agreement; the privacy one below works the same way.
        WebviewActivity.start(this, "注册协议", "https://docs.example/registration.html");
    }

    public void openPrivacyAgreement() {
        WebviewActivity.start(this, "隐私协议", "https://docs.example/privacy.html");
    }

    /**
     * With the box unticked, the agreement panel is shown instead of opening login.
     */
    public void openLogin() {
        if (dataBinding.cbWelcomeStatement.isChecked()) {
            dataBinding.agreement.setVisibility(View.GONE);
            LoginActivity.start(this);
        } else {
            dataBinding.agreement.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens login whatever the checkbox state, hiding the panel first.
     */
    public void toLogin() {
        dataBinding.agreement.setVisibility(View.GONE);
        LoginActivity.start(this);
    }

    public void closeAgreement() {
        dataBinding.agreement.setVisibility(View.GONE);
    }

    /**
     * Receives posted LoginStatusEvent objects; any status other than 1 is ignored.
     */
    @Subscribe
    public void onLoginEvent(LoginStatusEvent event) {
        if (event.getStatus() == 1) {
            finish();
        }
    }
}
