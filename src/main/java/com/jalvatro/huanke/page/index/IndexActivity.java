/*
 * Hosts the main screen: a ViewPager2 of four tab fragments kept in step with a bottom menu bar,
 * with swiping turned off so pages change only through the menu. initView builds the tab list,
 * picking the classroom tab by the current user's role. It then asks AccountModel to check the
 * login and IndexModel to check the app version. A check result with no user sends the user back
 * to the welcome screen, and a forced version opens an update dialog. EventBus events on the main
 * thread update the no-network view, reload the user info and set the unread badge on the
 * classroom tab.
 */
package com.jalvatro.huanke.page.index;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseFragment;
import com.jalvatro.huanke.base.BasePageAdapter;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.bean.CheckInfo;
import com.jalvatro.huanke.data.bean.Version;
import com.jalvatro.huanke.data.bean.VersionInfo;
import com.jalvatro.huanke.databinding.ActivityIndexBinding;
import com.jalvatro.huanke.dialog.content.ForceUpdateDialog;
import com.jalvatro.huanke.event.NetworkStatusEvent;
import com.jalvatro.huanke.event.SchoolInfoEvent;
import com.jalvatro.huanke.event.UserInfoChangeEvent;
import com.jalvatro.huanke.page.account.AccountModel;
import com.jalvatro.huanke.page.classroom.ClassRoomFragment;
import com.jalvatro.huanke.page.classroom.ClassRoomStudentFragment;
import com.jalvatro.huanke.page.content.ContentFragment;
import com.jalvatro.huanke.page.mine.MineFragment;
import com.jalvatro.huanke.page.welcome.WelcomeActivity;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.jalvatro.huanke.util.AppToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class IndexActivity extends Hilt_IndexActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index;
    }

    /**
     * Starts this screen from any context with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, IndexActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(@NonNull ActivityIndexBinding dataBinding) {
        // With swiping disabled, the menu listener below is the only way to change the page.
        dataBinding.mainView.setUserInputEnabled(false);
        // A limit of 4 keeps all four tab pages alive while off screen, so switching tabs does not
        // rebuild them.
        dataBinding.mainView.setOffscreenPageLimit(4);
        dataBinding.mainView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The menu is moved only when it differs from the page, so the pager and menu
                // listeners do not keep setting each other.
                if (dataBinding.menu.getCurrentItem() != position) {
                    dataBinding.menu.setCurrentItem(position);
                }
            }
        });
        dataBinding.menu.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                // Passing false skips the smooth-scroll animation, so the page jumps straight to
                // the chosen tab.
                dataBinding.mainView.setCurrentItem(currentPosition, false);
            }
        });
        toast = new AppToast(this);

        BasePageAdapter adapter = new BasePageAdapter(this);
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(IndexFragment.getInstance());
        fragments.add(ContentFragment.getInstance());
        // The tab order is home, content, classroom, mine, so index 2 is the classroom slot whose
        // badge onSchoolInfoChange sets. Role "2" gets ClassRoomFragment; any other role, or no
        // current user, gets ClassRoomStudentFragment.
        if(currentUser != null && "2".equals(currentUser.getRole())) {
            fragments.add(ClassRoomFragment.getInstance());
        } else {
            fragments.add(ClassRoomStudentFragment.getInstance());
        }
        fragments.add(MineFragment.getInstance());
        adapter.setFragments(fragments);
        dataBinding.mainView.setAdapter(adapter);

        AccountModel accountModel = getModel(AccountModel.class);
        accountModel.checkData.observe(this, new Observer<CheckInfo>() {
            @Override
            public void onChanged(CheckInfo checkInfo) {
                // A null result, or one without a user, is treated as an expired login: it shows a
                // tip, opens the welcome screen and finishes this activity.
                if(checkInfo == null || checkInfo.getUser() == null) {
                    toast.tip("登陆已失效，请重新登陆");
                    WelcomeActivity.start(activity);
                    finish();
                }
            }
        });

        model = getModel(IndexModel.class);
        model.versionData.observe(this, new Observer<Status<VersionInfo>>() {
            @Override
            public void onChanged(Status<VersionInfo> versionStatus) {
                // Acts only on a non-null status with code 0. A forced update needs a non-null
                // version whose force flag is exactly "1"; any other value does nothing.
                if(versionStatus != null && versionStatus.getCode() == 0) {
                    VersionInfo info = versionStatus.getData();
                    Version version = info.getVersion();
                    if (version != null && "1".equals(version.getForce())) {
                        new ForceUpdateDialog(activity).show();
                    }
                }
            }
        });
        // Both requests run asynchronously, and their results reach the two observers registered
        // above.
        model.checkVersion();
        accountModel.check();

        dataBinding.noNetwork.setCallback(new NoNetworkView.Callback() {
            @Override
            public boolean refresh() {
                // Returns true and takes no other action.
                return true;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkStatusEvent(NetworkStatusEvent event) {
        // Passes the network status straight to the no-network view.
        dataBinding.noNetwork.onStatus(event.getStatus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChange(UserInfoChangeEvent event) {
        // loadUserInfo saves the fresh user and posts LoginStatusEvent(3), which IndexFragment
        // uses to reload the avatar.
        model.loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSchoolInfoChange(SchoolInfoEvent event) {
        // Sets the badge on menu item 2, the classroom tab. A null event or a count of zero or
        // less clears it; for example, 5 waiting shows 5 and -1 shows 0.
        if(event != null && event.getWaitingReviewNum() > 0) {
            dataBinding.menu.setUnread(2, event.getWaitingReviewNum());
        } else {
            dataBinding.menu.setUnread(2, 0);
        }
    }

    /**
     * Assigned in initView; onUserInfoChange depends on it being set.
     */
    private IndexModel model;

    /**
     * Created in initView and used for the expired-login tip.
     */
    private AppToast toast;

}
