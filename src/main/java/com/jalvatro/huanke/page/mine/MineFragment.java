/*
 * Shows the Mine tab: the signed-in user's ID, name and avatar, a count taken from the user's
 * album info, and a badge when a newer app version is offered. On setup it asks MineModel for
 * index data and a version check, and two observers fill the views from the results.
 * Pull-to-refresh and a login-status event repeat both requests. The album info from the latest
 * index result is kept so the personal-works entry can open its URL, and the layout's handler
 * methods open web pages or screens for profile, account, membership, cards, settings and
 * sign-out.
 */
package com.jalvatro.huanke.page.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.app.manager.ActivityManager;
import com.jalvatro.huanke.data.bean.MyAlbumInfo;
import com.jalvatro.huanke.data.bean.User;
import com.jalvatro.huanke.data.bean.VersionInfo;
import com.jalvatro.huanke.databinding.FragmentMineBinding;
import com.jalvatro.huanke.event.UserInfoChangeEvent;
import com.jalvatro.huanke.page.midi.MidiIndexActivity;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.page.welcome.WelcomeActivity;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MineFragment extends Hilt_MineFragment {

    /**
     * Set from the latest index result that carried album info and null until one arrives; a later
     * result without album info leaves the old value in place.
     */
    private MyAlbumInfo myAlbumInfo;
    private AppToast toast;

    /**
     * Builds the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static MineFragment getInstance() {
        Bundle args = new Bundle();
        MineFragment me = new MineFragment();
        me.setArguments(args);
        return me;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(FragmentMineBinding dataBinding) {
        MineModel model = getModel(MineModel.class);
        toast = new AppToast(activity);
        // Pairs with the unregister in onDestroy; between the two, UserInfoChangeEvent posts reach
        // onLoginStatusChange.
        EventBus.getDefault().register(this);
        // finishRefresh sits outside the null check, so a null value from a failed request still
        // stops the refresh spinner while the views keep their current content.
        model.indexData.observe(this, mineIndex -> {
            if (mineIndex != null) {
                User user = mineIndex.getUser();
                if (user != null) {
                    dataBinding.userId.setText("ID：" + user.getUid());
                    dataBinding.userName.setText(user.getUsername());
                    // The avatar loads only when CommonUtil.isAvailable accepts the URL; otherwise
                    // the view keeps its current image, with the default avatar used as the
                    // loader's fallback.
                    if (CommonUtil.isAvailable(user.getAvatar())) {
                        ImageLoadUtil.load(dataBinding.avatar, user.getAvatar(), R.drawable.default_user_avatar);
                    }
                }
                MyAlbumInfo myAlbumInfo = mineIndex.getDiantai();
                if (myAlbumInfo != null) {
                    this.myAlbumInfo = myAlbumInfo;
                    dataBinding.midiCount.setText(myAlbumInfo.getZhengqus());
                } else {
                    dataBinding.midiCount.setText("0");
                }
            }
            dataBinding.refreshLayout.finishRefresh();
        });
        model.versionData.observe(this, statusVersionInfo -> {
            if (statusVersionInfo != null) {
                // Code 0 holds a VersionInfo: a non-null version shows the new-version badge and a
                // null one hides it. Code 1 holds a message that is shown as a toast.
                if (statusVersionInfo.getCode() == 0) {
                    VersionInfo versionInfo = statusVersionInfo.getData();
                    if (versionInfo.getVersion() != null) {
                        dataBinding.newVersion.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.newVersion.setVisibility(View.GONE);
                    }
                } else if (statusVersionInfo.getCode() == 1) {
                    toast.tip(statusVersionInfo.getMessage());
                }
            }
        });
        // Pull-to-refresh repeats both requests; the index observer, not this listener, stops the
        // spinner.
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                model.checkVersion();
                model.index();
            }
        });
        // Initial load, the same two requests the refresh listener sends.
        model.checkVersion();
        model.index();
        // Makes this fragment the layout's handler so the layout can call the public methods
        // below.
        dataBinding.setHandler(this);
    }

    /**
     * Each web entry passes WebviewActivity a page title and a relative path; the four of them
     * differ only in those two values.
     */
    public void userInfo() {
        WebviewActivity.start(activity, "个人资料", "/member/index/setting.html");
    }

    public void accountSetting() {
        WebviewActivity.start(activity, "账号与安全", "/member/index/account.html");
    }

    public void vip() {
        WebviewActivity.start(activity, "会员", "/member/vip/lists.html");
    }

    public void cards() {
        WebviewActivity.start(activity, "卡包", "/member/coupon.html");
    }

    /**
     * Clears the stored user, starts the welcome screen, and then calls
     * ActivityManager.finishExcept with WelcomeActivity, so the welcome screen is already started
     * when the others are finished.
     */
    public void logout() {
        UserDao.clear();
        WelcomeActivity.start(activity);
        ActivityManager.finishExcept(WelcomeActivity.class);
    }

    public void midiIndex() {
        MidiIndexActivity.start(activity);
    }

    /**
     * Uses the URL from the last index result that had album info; until one arrives it shows a
     * tip instead.
     */
    public void myMidis() {
        if (myAlbumInfo != null) {
            WebviewActivity.start(activity, "个人作品", myAlbumInfo.getUrl());
        } else {
            toast.tip("没有个人作品");
        }
    }

    public void setting() {
        SettingActivity.start(activity);
    }

    /**
     * Runs on the main thread; status 1 calls autoRefresh, which fires the refresh listener and so
     * reloads both requests, and other statuses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChange(UserInfoChangeEvent event) {
        if (event.getStatus() == 1) {
            dataBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
