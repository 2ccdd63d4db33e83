/*
 * Shows the student's classroom page: the user's name and avatar, plus a mini program's title,
 * description and QR image. The page loads its data from ClassRoomModel.studentClassRoom when it
 * opens, on pull-to-refresh, and when a login event with status 1 arrives. Every result, including
 * null, ends the refresh. The last applet received is kept, and toApplet uses it to open the mini
 * program in WeChat.
 */
package com.jalvatro.huanke.page.classroom;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.Applet;
import com.jalvatro.huanke.data.bean.StudentClassRoom;
import com.jalvatro.huanke.data.bean.User;
import com.jalvatro.huanke.databinding.FragmentClassRoomStudentBinding;
import com.jalvatro.huanke.event.UserInfoChangeEvent;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassRoomStudentFragment extends Hilt_ClassRoomStudentFragment {
    private AppToast toast;
    /**
     * Set from each non-null result. It stays null until data arrives, and toApplet checks for
     * that.
     */
    private Applet applet;
    @Override
    protected void initView(ViewDataBinding binding) {
        initView((FragmentClassRoomStudentBinding) binding);
    }

    /**
     * The arguments Bundle is empty. The fragment reads nothing from it.
     */
    public static ClassRoomStudentFragment getInstance() {
        ClassRoomStudentFragment fragment = new ClassRoomStudentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_room_student;
    }

    protected void initView(FragmentClassRoomStudentBinding dataBinding) {
        ClassRoomModel model = (ClassRoomModel) getModel(ClassRoomModel.class);
        toast = new AppToast(activity);
        // The fragment is registered with the default EventBus here, so onLoginStatusChange
        // receives events once the view is set up.
        EventBus.getDefault().register(this);
        model.studentClassRoomData.observe(this, new Observer<StudentClassRoom>() {
            @Override
            public void onChanged(StudentClassRoom studentClassRoom) {
                // Called first and for every value, including the null posted on failure, so the
                // spinner never stays on.
                dataBinding.refreshLayout.finishRefresh();
                if (studentClassRoom != null) {
                    User user = studentClassRoom.getUser();
                    if (user != null) {
                        dataBinding.userName.setText(user.getUsername());
                        // The avatar is loaded only when the URL is available. Otherwise the view
                        // keeps whatever it already shows.
                        if (CommonUtil.isAvailable(user.getAvatar())) {
                            ImageLoadUtil.load(dataBinding.avatar, user.getAvatar(), R.drawable.default_user_avatar);
                        }
                    }
                    // Assigned even when null, so a later response without an applet makes
                    // toApplet report that data is still loading.
                    applet = studentClassRoom.getApplet();
                    if (applet != null) {
                        dataBinding.appletName.setText(applet.getTitle());
                        dataBinding.appletDesc.setText(applet.getDescription());
                        ImageLoadUtil.load(dataBinding.appletImg, applet.getQrcode());
                    }
                }
            }
        });
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                model.studentClassRoom();
            }
        });
        // First load. The observer above is already attached, so this result is not missed.
        model.studentClassRoom();
        // Exposes this fragment to the layout, which calls toApplet.
        dataBinding.setHandler(this);
    }

    /**
     * Four outcomes, each with a toast: no applet yet, applet without appid, send rejected
     * (sendReq returned false), or launch started. The path is set only when available, so
     * otherwise the mini program opens its default page.
     */
    public void toApplet() {
        if (applet != null) {
            if (CommonUtil.isAvailable(applet.getAppid())) {
                IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = applet.getAppid();
                if (CommonUtil.isAvailable(applet.getPath())) {
                    req.path = applet.getPath();
                }
                req.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
                boolean sent = api.sendReq(req);
                if (!sent) {
                    toast.tip("打开失败，请确认是否安装微信");
                } else {
                    toast.tip("正在启动微信，请稍后");
                }
            } else {
                toast.tip("未设置对应的小程序,请与管理员联系");
            }
        } else {
            toast.tip("数据加载中，请稍后重试");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChange(UserInfoChangeEvent event) {
        // Only status 1 reloads. autoRefresh shows the spinner and runs the refresh listener,
        // which calls studentClassRoom.
        if (event.getStatus() == 1) {
            ((FragmentClassRoomStudentBinding) dataBinding).refreshLayout.autoRefresh();
        }
    }
}
