/*
 * First registration step: it keeps the mobile and code received as extras and forwards them to
 * InfoNameActivity with role "1" for a student or "2" for a teacher. doLogin finishes the page to
 * go back, and the page also closes when a LoginStatusEvent with status 1 arrives.
 */
package com.jalvatro.huanke.page.account;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.databinding.ActivitySelectRoleBinding;
import com.jalvatro.huanke.event.LoginStatusEvent;
import com.jalvatro.huanke.util.AppToast;

import org.greenrobot.eventbus.Subscribe;

/**
 * 注册流程：选择角色 - 导向注册
 */
public class SelectRoleActivity extends Hilt_SelectRoleActivity {

    // 当前用户的手机号
    private String mobile;
    // 验证码
    private String code;

    // toast 吐司提示
    private AppToast toast;

    @Override
    protected void initView(ViewDataBinding binding) {
        initView((ActivitySelectRoleBinding) binding);
    }

    /**
     * The extra keys must match the ones read in initView.
     */
    public static void start(Context context, String mobile, String code) {
        Intent intent = new Intent(context, SelectRoleActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_role;
    }

    protected void initView(ActivitySelectRoleBinding dataBinding) {
        // 状态栏是白色
        setStatusBarColor(R.color.white);
        // 获取传递过来的手机号
        mobile = getIntent().getStringExtra("mobile");
        // 获取验证码
        code = getIntent().getStringExtra("code");
        // 获取吐司提示
        toast = new AppToast(this);
        // 绑定view
        dataBinding.setView(this);
    }

    /**
     * 关闭当前页，返回登录
     */
    public void doLogin(boolean isRegister) {
        finish();
    }

    /**
     * 注册学生步骤
     */
    public void doStudent() {
        // The role strings "1" and "2" are the values SelectMajorActivity switches on to choose
        // its student or teacher texts.
        InfoNameActivity.start(activity, mobile, code, "1");
    }

    /**
     * 注册老师步骤
     */
    public void doTeacher() {
        InfoNameActivity.start(activity, mobile, code, "2");
    }

    /**
     * 登录成功后发送了 Event，这里直接 finish 自己
     */
    @Subscribe
    public void onLoginEvent(LoginStatusEvent event) {
        if (event.getStatus() == 1) {
            finish();
        }
    }
}
