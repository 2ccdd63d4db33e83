/*
 * Last registration step: it receives the mobile number, role, name and majors as Intent extras,
 * and submits the registration as soon as the code view reports a complete code. A 60-second
 * countdown blocks resending. countDownHandler decrements countDown once a second through handler
 * and startCountDown, and the chain ends by enabling tvCodeAuth at zero. reSendSMSCode runs slide
 * verification and sends again. A successful send resets the countdown, and onDestroy removes any
 * pending tick.
 */
package com.jalvatro.huanke.page.account;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.auth.SlideAuthBean;
import com.jalvatro.huanke.databinding.ActivityRegsiterSmsCodeBinding;
import com.jalvatro.huanke.dialog.auth.SlideAuthDialog;
import com.jalvatro.huanke.page.index.IndexActivity;
import com.jalvatro.huanke.ui.VerificationCodeView;
import com.jalvatro.huanke.util.AppToast;

/**
 * 输入验证码，完成注册
 */
public class RegsiterSmsCodeActivity extends Hilt_RegsiterSmsCodeActivity {

    // 当前验证码输入页的手机号
    private String mobile;
    // 当前验证码输入页的用户输入验证码
    private String code;
    // 用户的角色 1：学生 2：老师
    private String role;
    // 用户的名字
    private String name;
    // 用户的主修专业
    private String mainMajor;
    // 用户的其他专业
    private String otherMajors;
    // 短信重新发送剩余等待时间
    private int countDown = 60;
    // 屏幕弹窗提示内容
    private AppToast toast;
    // 处理倒计时消息
    private Handler handler = new Handler();
    // 获取验证码 + 完成注册
    private AccountModel accountModel;
    // 倒计时执行
    private Runnable countDownHandler = new Runnable() {
        // Each tick decrements, shows the new value, then lets startCountDown decide whether to
        // schedule the next tick. Starting from 60, the button becomes enabled after 60 ticks.
        @Override
        public void run() {
            countDown--;
            ((ActivityRegsiterSmsCodeBinding) dataBinding).setCountDown(countDown);
            startCountDown();
        }
    };

    @Override
    protected void initView(ViewDataBinding binding) {
        initView((ActivityRegsiterSmsCodeBinding) binding);
    }

    /**
     * The extra keys must match the ones read in initView; a missing extra is read back as null.
     */
    public static void start(Context context, String mobile, String role, String name, String mainMajor, String otherMajors) {
        Intent intent = new Intent(context, RegsiterSmsCodeActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("role", role);
        intent.putExtra("name", name);
        intent.putExtra("mainMajor", mainMajor);
        intent.putExtra("otherMajors", otherMajors);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regsiter_sms_code;
    }

    protected void initView(ActivityRegsiterSmsCodeBinding dataBinding) {
        setStatusBarColor(R.color.white);
        mobile = getIntent().getStringExtra("mobile");
        role = getIntent().getStringExtra("role");
        name = getIntent().getStringExtra("name");
        mainMajor = getIntent().getStringExtra("mainMajor");
        otherMajors = getIntent().getStringExtra("otherMajors");

        // 弹窗提醒
        toast = new AppToast(this);

        // 获取验证码 + 完成注册的 vm
        accountModel = (AccountModel) getModel(AccountModel.class);

        // view 绑定
        dataBinding.setView(this);

        // 当前页展示的手机号
        dataBinding.setMobileNumber(mobile);

        /*
         * 短信发送回调
         */
        accountModel.smsCodeStatus.observe(this, status -> {
            switch (status.getCode()) {
                case 0:
                    toast.tip("短信发送成功");
                    // Resets to 60 before restarting. Otherwise countDown would still be 0, and
                    // startCountDown would just enable the button instead of scheduling ticks.
                    countDown = 60;
                    startCountDown();
                    break;
                case 1:
                    toast.tip(status.getMessage());
                    dataBinding.tvCodeError.setText(status.getMessage());
                    // The button is re-enabled so the user can retry. reSendSMSCode still requires
                    // countDown to be at or below 0.
                    dataBinding.tvCodeAuth.setEnabled(true);
                    break;
                default:
                    break;
            }
        });

        /*
         * 注册结果回调
         */
        accountModel.registerStatus.observe(this, status -> {
            switch (status.getCode()) {
                case 0:
                    // 注册成功
                    toast.tip("注册成功");
                    // 跳转到首页
                    IndexActivity.start(activity);
                    // 关闭当前页
                    finish();
                    break;
                case 1:
                    dataBinding.tvCodeError.setText(status.getMessage());
                    toast.tip(status.getMessage());
                    // 倒计时已结束时可以再次获取验证码
                    if (countDown <= 0) {
                        dataBinding.tvCodeAuth.setEnabled(true);
                    }
                    break;
                default:
                    break;
            }
        });

        dataBinding.etCodeInput.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            /**
             * 文本改变事件
             */
            @Override
            public void onTextChange(View view, String content) {
                // Any edit clears the error text left by a failed send or failed registration.
                dataBinding.tvCodeError.setText("");
            }

            /**
             * 文本完成事件
             */
            @Override
            public void onComplete(View view, String content) {
                // The registration is submitted automatically as soon as the code is complete,
                // with no separate confirm step.
                code = content;
                // 自动完成注册登录
                accountModel.register(mobile, code, role, name, mainMajor, otherMajors);
                // Resending is disabled while the registration request is pending; a code-1
                // registration response re-enables it only if the countdown has ended.
                dataBinding.tvCodeAuth.setEnabled(false);
            }
        });
        // 默认60秒重新获取短信验证码计数
        dataBinding.setCountDown(countDown);
        startCountDown();
    }

    /**
     * 启动倒计时任务
     */
    private void startCountDown() {
        // A positive count schedules one more tick in 1000 ms; at zero or below, no tick is posted
        // and resending is allowed.
        if (countDown > 0) {
            // 设置消息
            handler.postDelayed(countDownHandler, 1000);
        } else {
            // 可以再次点击重新获取验证码
            ((ActivityRegsiterSmsCodeBinding) dataBinding).tvCodeAuth.setEnabled(true);
        }
    }

    /**
     * 重新获取短信验证码
     */
    public void reSendSMSCode() {
        // 满足重新发送短信验证码的时机
        if (countDown <= 0) {
            // Resending is ignored while the countdown is still running, even if the button is
            // somehow triggered.
            SlideAuthDialog dialog = new SlideAuthDialog(this);
            dialog.setOnAuthListener(new SlideAuthDialog.OnAuthListener() {
                @Override
                public void onAuthSuccess(SlideAuthBean bean) {
                    accountModel.sendSms(mobile, bean);
                    // 清空错误提示并禁用重新获取按钮
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((ActivityRegsiterSmsCodeBinding) dataBinding).tvCodeError.setText("");
                            ((ActivityRegsiterSmsCodeBinding) dataBinding).tvCodeAuth.setEnabled(false);
                        }
                    });
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes a pending tick before teardown, so the runnable cannot update the binding or
        // reschedule itself after the activity is destroyed.
        handler.removeCallbacks(countDownHandler);
        super.onDestroy();
    }
}
