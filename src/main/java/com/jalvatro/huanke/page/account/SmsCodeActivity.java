/*
 * Drives the SMS-code login screen: it reads the mobile number from the launching Intent, submits
 * the code once the entry view reports it complete, and routes on the login result observed from
 * AccountModel. A one-second Handler loop counts down from 60 and keeps resend disabled until it
 * reaches zero. Resending first requires a SlideAuthDialog check, and the SMS result either
 * restarts the countdown or re-enables resend.
 */
package com.jalvatro.huanke.page.account;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.auth.SlideAuthBean;
import com.jalvatro.huanke.databinding.ActivitySmsCodeBinding;
import com.jalvatro.huanke.dialog.auth.SlideAuthDialog;
import com.jalvatro.huanke.page.index.IndexActivity;
import com.jalvatro.huanke.ui.VerificationCodeView;
import com.jalvatro.huanke.util.AppToast;

public class SmsCodeActivity extends Hilt_SmsCodeActivity {

    /**
     * code keeps the last completed entry so it can be passed on to SelectRoleActivity.
     */
    private String mobile,code;
    private AppToast toast;
    private AccountModel accountModel;
    /**
     * Seconds left before resend is allowed; only the send-success branch resets it to 60.
     */
    private int countDown = 60;
    private Handler handler = new Handler();
    // Ticks the resend countdown once per second
    private Runnable countDownHandler = new Runnable() {
        @Override
        public void run() {
            // Decrement, show the new value, then let startCountDown decide whether to post this
            // same Runnable again, so a single tick chain runs down to zero.
            countDown--;
            dataBinding.setCountDown(countDown);
            startCountDown();
        }
    };

    /**
     * initView reads the number back from the "mobile" extra.
     */
    public static void start(Context context, String mobile) {
        Intent intent = new Intent(context, SmsCodeActivity.class);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    @Override
    protected void initView(ActivitySmsCodeBinding dataBinding) {
        setStatusBarColor(R.color.white);
        mobile = getIntent().getStringExtra("mobile");
        toast = new AppToast(this);
        accountModel = getModel(AccountModel.class);
        dataBinding.setView(this);
        dataBinding.setMobileNumber(mobile);
        accountModel.status.observe(this, new Observer<Status<String>>() {
            @Override
            public void onChanged(Status<String> status) {
                // Code 0 is treated as a completed login; code 1 branches further on the data
                // string.
                switch (status.getCode()) {
                    case 1:
                        switch (status.getData()) {
                            // Data "1" and "2" both show the message as a toast and inline,
                            // leaving the user on this screen.
                            case "1":
                            case "2":
                                toast.tip(status.getMessage());
                                dataBinding.tvCodeError.setText(status.getMessage());
                                break;
                            case "3":
                                // Data "3" passes the number and the entered code to role
                                // selection before closing this screen.
                                SelectRoleActivity.start(activity, mobile,code);
                                finish();
                                break;
                        }
                        break;
                    case 0:
                        toast.tip("登陆成功");
                        IndexActivity.start(activity);
                        finish();
                        break;
                }
            }
        });
        accountModel.smsCodeStatus.observe(this, new Observer<Status>() {
            @Override
            public void onChanged(Status status) {
                switch (status.getCode()){
                    case 0:
                        toast.tip("短信发送成功");
                        // Restart the window from 60 so resend stays blocked for another full
                        // countdown.
                        countDown = 60;
                        startCountDown();
                        break;
                    case 1:
                        toast.tip(status.getMessage());
                        dataBinding.tvCodeError.setText(status.getMessage());
                        // On failure, resend is enabled again at once, since no new countdown was
                        // started.
                        dataBinding.tvCodeAuth.setEnabled(true);
                        break;
                }
            }
        });
        dataBinding.etCodeInput.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
                // Any edit clears the previous error text.
                dataBinding.tvCodeError.setText("");
            }

            @Override
            public void onComplete(View view, String content) {
                code = content;
                // Login is attempted automatically as soon as the code is complete, with no submit
                // button.
                accountModel.login(mobile,code);
            }
        });
        // Show the starting value, then start ticking, because a code was sent just before this
        // screen opened.
        dataBinding.setCountDown(countDown);
        startCountDown();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_code;
    }

    @Override
    protected void onDestroy() {
        // Drop the pending tick so the loop stops and does not touch the binding after destroy.
        handler.removeCallbacks(countDownHandler);
        super.onDestroy();
    }

    private void startCountDown() {
        // For example, at 1 the tick posts once more, drops to 0, and this branch enables resend
        // instead of rescheduling.
        if (countDown > 0)
            handler.postDelayed(countDownHandler, 1000);
        else
            dataBinding.tvCodeAuth.setEnabled(true);
    }

    public void reSendSMSCode() {
        // Does nothing while the countdown is still running.
        if (countDown <= 0) {
            SlideAuthDialog dialog = new SlideAuthDialog(this);
            dialog.setOnAuthListener(new SlideAuthDialog.OnAuthListener() {
                @Override
                public void onAuthSuccess(SlideAuthBean bean) {
                    accountModel.sendSms(mobile,bean);
                    // Posted with runOnUiThread so the view updates run on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dataBinding.tvCodeError.setText("");
                            dataBinding.tvCodeAuth.setEnabled(false);
                        }
                    });
                }
            });
            dialog.show();
        }
    }
}
