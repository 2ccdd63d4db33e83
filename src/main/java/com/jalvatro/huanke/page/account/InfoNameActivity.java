/*
 * Registration step that collects the user's real name. It reads mobile, code and role from the
 * launching Intent, and on submit passes them with the typed name to SelectMajorActivity. Its
 * @Subscribe handler finishes the activity when a LoginStatusEvent with status 1 arrives, which
 * AccountModel posts after login or registration succeeds, so this step leaves the back stack.
 */
package com.jalvatro.huanke.page.account;

import android.content.Context;
import android.content.Intent;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.databinding.ActivityInfoNameBinding;
import com.jalvatro.huanke.event.LoginStatusEvent;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;

import org.greenrobot.eventbus.Subscribe;

public class InfoNameActivity extends Hilt_InfoNameActivity {

    private String mobile;
    private String code;
    private String role;
    private AppToast toast;

    /**
     * The extras are keyed "mobile", "code" and "role", matching the keys read in initView.
     */
    public static void start(Context context, String mobile, String code, String role) {
        Intent intent = new Intent(context, InfoNameActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("code", code);
        intent.putExtra("role", role);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_name;
    }

    @Override
    protected void initView(ActivityInfoNameBinding dataBinding) {
        this.setStatusBarColor(R.color.white);
        mobile = getIntent().getStringExtra("mobile");
        code = getIntent().getStringExtra("code");
        role = getIntent().getStringExtra("role");
        toast = new AppToast(this);
        dataBinding.setView(this);
        String str = "为了更好的上课体验，请填写真实姓名";
        dataBinding.tvNameDescription.setText(str);
    }

    /**
     * A name that CommonUtil.isAvailable rejects shows a tip and keeps the user on this screen; no
     * request is sent from here.
     */
    public void submitName() {
        String name = dataBinding.etName.getText().toString();
        if (CommonUtil.isAvailable(name)) {
            SelectMajorActivity.start(activity, mobile, code, role, name);
        } else {
            toast.tip("请填写真实姓名");
        }
    }

    @Subscribe
    public void onLoginEvent(LoginStatusEvent event) {
        if (event.getStatus() == 1) {
            finish();
        }
    }
}
