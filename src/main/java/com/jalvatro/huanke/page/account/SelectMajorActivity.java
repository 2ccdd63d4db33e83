/*
 * Registration step that collects a main major and other majors, then calls AccountModel.register
 * with the mobile, code, role and name passed in as extras. The two MajorSelectDialogs exclude
 * each other's picks through setExclude, so a major chosen as main cannot also be chosen as other,
 * and the reverse. If registration returns code 1 with data "2", an alert asks the user to verify
 * the phone again. After slide verification, an SMS is sent, and on success
 * RegsiterSmsCodeActivity is opened with the major strings saved by complete(). Success goes to
 * IndexActivity, and a LoginStatusEvent with status 1 closes the page.
 */
package com.jalvatro.huanke.page.account;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.auth.SlideAuthBean;
import com.jalvatro.huanke.data.bean.Major;
import com.jalvatro.huanke.databinding.ActivitySelectMsjorBinding;
import com.jalvatro.huanke.dialog.auth.SlideAuthDialog;
import com.jalvatro.huanke.dialog.common.AlertDialog;
import com.jalvatro.huanke.dialog.content.MajorSelectDialog;
import com.jalvatro.huanke.dialog.model.MajorModel;
import com.jalvatro.huanke.event.LoginStatusEvent;
import com.jalvatro.huanke.page.index.IndexActivity;
import com.jalvatro.huanke.util.AppToast;

import org.greenrobot.eventbus.Subscribe;

import java.util.LinkedList;
import java.util.List;

/**
 * 选择专业页面
 */
public class SelectMajorActivity extends Hilt_SelectMajorActivity {

    // 主修专业
    private Major mainMajor;
    // 辅修专业（动态列表）
    private List<Major> otherMajors = new LinkedList<>();
    // 选择主修专业对话框
    private MajorSelectDialog mainMajorSelectDialog;
    // 选择辅修专业对话框
    private MajorSelectDialog otherMajorSelectDialog;
    // 当前手机号对象
    private String mobile;
    // 当前验证码
    private String code;
    // 当前选择的角色
    private String role;
    // 用户输入的名字
    private String name;
    // 专业列表
    private MajorModel majorModel;
    // 注册 + 发送验证码对象
    private AccountModel accountModel;
    // 弹窗对象吐司提示
    private AppToast toast;
    // 注册超时需重新验证手机的弹窗对象
    private AlertDialog alert;

    // 提交注册时的主专业，重新发送短信后传给验证码输入页
    private String mainMajorStr;
    // 提交注册时的其他专业，重新发送短信后传给验证码输入页
    private String otherMajorsStr;

    @Override
    protected void initView(ViewDataBinding binding) {
        initView((ActivitySelectMsjorBinding) binding);
    }

    /**
     * The extra keys must match the ones read at the start of initView.
     */
    public static void start(Context context, String mobile, String code, String role, String name) {
        Intent intent = new Intent(context, SelectMajorActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("code", code);
        intent.putExtra("role", role);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_msjor;
    }

    protected void initView(ActivitySelectMsjorBinding dataBinding) {
        // 设置状态栏颜色为白色
        setStatusBarColor(R.color.white);

        // 获取手机号
        mobile = getIntent().getStringExtra("mobile");
        // 获取验证码
        code = getIntent().getStringExtra("code");
        // 获取角色
        role = getIntent().getStringExtra("role");
        // 获取名字
        name = getIntent().getStringExtra("name");

        // 绑定注册对象 + 发送验证码对象
        accountModel = (AccountModel) getModel(AccountModel.class);
        // 绑定对象
        majorModel = (MajorModel) getModel(MajorModel.class);

        // 吐司提示
        toast = new AppToast(this);

        // 头部提示信息
        switch (role) {
            case "1":
                dataBinding.title.setText("注册学生账号");
                dataBinding.llMainMajorDesc.setText("请选择你主要学习的专业");
                dataBinding.llOtherMajorDesc.setText("请选择你的其他学习的专业（最多3条）");
                break;
            case "2":
                dataBinding.title.setText("注册老师账号");
                dataBinding.llMainMajorDesc.setText("请选择你主要教学的专业");
                dataBinding.llOtherMajorDesc.setText("请选择你的其他教学的专业（最多3条）");
                break;
        }

        // 使用 binding 变量
        dataBinding.setView(this);

        // 超时再次发送验证码
        alert = new AlertDialog(this, "提示", "注册停留时间过长，请重新验证手机", new AlertDialog.OkCallback() {
            public boolean onOk() {
                SlideAuthDialog dialog = new SlideAuthDialog(activity);
                dialog.setOnAuthListener(new SlideAuthDialog.OnAuthListener() {
                    @Override
                    public void onAuthSuccess(SlideAuthBean bean) {
                        accountModel.sendSms(mobile, bean);
                    }
                });
                dialog.show();
                return true;
            }
        });

        /*
         * 注册回调
         */
        accountModel.registerStatus.observe(this, status -> {
            switch (status.getCode()) {
                case 0:
                    // 注册成功
                    toast.tip("注册成功");
                    // 跳转主页
                    IndexActivity.start(activity);
                    // 关闭当前页
                    finish();
                    break;
                case 1:
                    // For code 1, data chooses the reaction: "1" shows the message and "2" asks
                    // the user to re-verify the phone. Other values do nothing.
                    switch (status.getData()) {
                        case "1":
                            // 提示错误信息
                            toast.tip(status.getMessage());
                            break;
                        case "2":
                            // 停留过长，需重新验证手机
                            alert.show();
                            break;
                    }
                    break;
                default:
                    break;
            }
        });

        accountModel.smsCodeStatus.observe(this, status -> {
            switch (status.getCode()) {
                case 0:
                    toast.tip("短信发送成功");
                    // 跳转到验证码输入页
                    RegsiterSmsCodeActivity.start(activity, mobile, role, name, mainMajorStr, otherMajorsStr);
                    break;
                case 1:
                    toast.tip(status.getMessage());
                    break;
                default:
                    break;
            }
        });

        // 主修专业对话框
        mainMajorSelectDialog = new MajorSelectDialog(this, majorModel, 1, new MajorSelectDialog.CallBack() {
            @Override
            public void onChange(List<Major> majors) {
                // 用户选择主修专业
                dataBinding.selectedMainMajors.removeAllViews();
                if (majors != null && majors.size() > 0) {
                    // 取第一个就是主修的专业
                    mainMajor = majors.get(0);
                    // 再次初始化其他专业对话框，排除掉主修专业不能二次选择
                    otherMajorSelectDialog.setExclude(majors);
                    // 添加专业到视图
                    View view = LayoutInflater.from(activity)
                            .inflate(R.layout.view_major_label, dataBinding.selectedMainMajors, false);
                    TextView label = view.findViewById(R.id.major_name);
                    label.setText(mainMajor.getLabel());
                    dataBinding.selectedMainMajors.addView(view);
                }
            }
        }, "已设置为其他专业");

        // 辅修专业对话框
        otherMajorSelectDialog = new MajorSelectDialog(activity, majorModel, 3, new MajorSelectDialog.CallBack() {
            @Override
            public void onChange(List<Major> majors) {
                // Unlike the main-major callback, nothing is cleared outside this branch, so an
                // empty selection leaves both otherMajors and the shown labels unchanged.
                if (majors != null && majors.size() > 0) {
                    // 记录改变的辅修专业
                    otherMajors = majors;
                    // 再次初始化主修专业对话框，排除掉辅修专业不能二次选择
                    mainMajorSelectDialog.setExclude(otherMajors);
                    // 初始化页面的其他专业展示
                    LayoutInflater layoutInflater = LayoutInflater.from(activity);
                    // Rebuilds the whole row with one label per selected major, so labels are
                    // never duplicated across calls.
                    dataBinding.selectedOtherMajor.removeAllViews();
                    for (Major m : majors) {
                        View view = layoutInflater
                                .inflate(R.layout.view_major_label, dataBinding.selectedOtherMajor, false);
                        TextView label = view.findViewById(R.id.major_name);
                        label.setText(m.getLabel());
                        dataBinding.selectedOtherMajor.addView(view);
                    }
                }
            }
        }, "已设置为主专业");
    }

    // 点击主专业
    public void selectMainMajor() {
        mainMajorSelectDialog.show();
    }

    // 点击其他专业
    public void selectOtherMajor() {
        otherMajorSelectDialog.show();
    }

    /**
     * 完成注册步骤
     */
    public void complete() {

        // other stays null only when otherMajors is null. An empty list yields "", and values A,
        // B, C yield "A,B,C".
        String other = null;

        // A main major is required; without one, nothing is submitted or saved.
        if (mainMajor == null) {
            toast.tip("请选择主专业");
            return;
        } else {
            // 处理辅佐专业
            if (otherMajors != null) {
                StringBuilder argBuilder = new StringBuilder("");
                for (int i = 0; i < otherMajors.size(); i++) {
                    argBuilder.append(otherMajors.get(i).getValue());
                    // The comma is added only between items, so a single value A yields "A" with
                    // no trailing comma.
                    if (i < otherMajors.size() - 1) {
                        argBuilder.append(",");
                    }
                }
                other = argBuilder.toString();
            }
        }

        // Saved so that, if the alert's resend path runs, the code page receives the same majors
        // as this submission.
        mainMajorStr = mainMajor.getValue();
        otherMajorsStr = other;

        // 提交注册
        accountModel.register(mobile, code, role, name, mainMajor.getValue(), other);

    }

    /**
     * A registration finished on RegsiterSmsCodeActivity (status 1) closes this page too.
     */
    @Subscribe
    public void onLoginEvent(LoginStatusEvent event) {
        // Status 1 closes this page as well, so it does not stay in the back stack after login.
        if (event.getStatus() == 1) {
            finish();
        }
    }
}
