/*
 * Login screen that checks a mobile number, runs a slide verification dialog, and only then asks
 * AccountModel to send an SMS code for that number. The number is copied into smsMobile inside the
 * verification callback. The smsCodeStatus observer reads smsMobile to open SmsCodeActivity on
 * code 0, and shows the message on code 1. The page closes itself when a LoginStatusEvent with
 * status 1 arrives.
 */
package com.jalvatro.huanke.page.account;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.auth.SlideAuthBean;
import com.jalvatro.huanke.databinding.ActivityLoginBinding;
import com.jalvatro.huanke.dialog.auth.SlideAuthDialog;
import com.jalvatro.huanke.event.LoginStatusEvent;
import com.jalvatro.huanke.util.AppToast;

import org.greenrobot.eventbus.Subscribe;

/**
 * 登录 Activity
 */
public class LoginActivity extends Hilt_LoginActivity {

    // 获取验证码
    private AccountModel accountModel;
    // 弹窗提示
    private AppToast toast;
    // 已发送验证码的手机号
    private String smsMobile;

    /**
     * Casts the generic binding and delegates; the cast holds because getLayoutId returns
     * activity_login, whose binding class is ActivityLoginBinding.
     */
    @Override
    protected void initView(ViewDataBinding binding) {
        initView((ActivityLoginBinding) binding);
    }

    /**
     * Starts the page with no extras; the mobile number comes only from what the user types here.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    protected void initView(ActivityLoginBinding dataBinding) {
        // 状态栏是白色
        setStatusBarColor(R.color.white);
        // 默认输入焦点在手机号
        dataBinding.etSmsMobile.setFocusable(true);
        // 打开页面时始终弹出软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Created before the observer is registered, because the observer's failure branch calls
        // toast.tip.
        toast = new AppToast(this);

        // viewModel 绑定
        accountModel = (AccountModel) getModel(AccountModel.class);

        // view 与 ActivityLoginBinding 里 view 变量绑定
        dataBinding.setView(this);

        /*
         * 短信发送回调
         */
        accountModel.smsCodeStatus.observe(this, status -> {
            // Code 0 means the SMS went out, code 1 means it failed with a message, and any other
            // code is ignored.
            switch (status.getCode()) {
                case 0:
                    /*
                     * 跳转到验证码输入页面
                     */
                    String mobile = smsMobile;
                    // The number is the value checked and sent in sendAuthSMS, not read from the
                    // field again when the callback runs.
                    SmsCodeActivity.start(activity, mobile);
                    break;
                case 1:
                    toast.tip(status.getMessage());
                    break;
                default:
                    break;
            }
        });

        dataBinding.etSmsMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 获取验证码,弹出验证码 dialog
     */
    public void sendAuthSMS() {
        // Reads from the inherited dataBinding field, not from the initView parameter, so it needs
        // the same cast.
        String mobile = ((ActivityLoginBinding) dataBinding).etSmsMobile.getText().toString();
        // The number must be exactly 11 digits starting with 1. For example, "12345678901" passes,
        // while "1234567890" (10 digits) and "22345678901" fail.
        if (!mobile.matches("^1\\d{10}$")) {
            toast.tip("请填写正确的手机号码");
            return;
        }
        SlideAuthDialog dialog = new SlideAuthDialog(this);
        dialog.setOnAuthListener(new SlideAuthDialog.OnAuthListener() {
            @Override
            public void onAuthSuccess(SlideAuthBean bean) {
                // smsMobile is set only after verification succeeds, so the code-0 branch opens
                // the next page with the number that was actually sent, even if the field has been
                // edited since.
                smsMobile = mobile;
                accountModel.sendSms(mobile, bean);
            }
        });
        dialog.show();
    }

    /**
     * Only status 1 (login success) closes the page; other statuses leave it open.
     */
    @Subscribe
    public void onLoginEvent(LoginStatusEvent event) {
        // 登录成功
        if (event.getStatus() == 1) {
            finish();
        }
    }
}
