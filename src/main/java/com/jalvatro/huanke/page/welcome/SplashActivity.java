/*
 * Shows a splash screen with an optional remote welcome image, then moves on to the main page or
 * the welcome page. initView asks WelcomeModel to load the image data and observes it to fill the
 * binding. It also schedules startHandler to leave after 5.5 seconds. jump and jumpToPage let the
 * user leave early. Every exit path removes the pending runnable, so the delayed exit cannot fire
 * again or after the activity is destroyed.
 */
package com.jalvatro.huanke.page.welcome;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.Welcome;
import com.jalvatro.huanke.databinding.ActivitySplashBinding;
import com.jalvatro.huanke.page.index.IndexActivity;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;
import com.jalvatro.huanke.util.CommonUtil;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity {
    /**
     * Latest welcome data from the observer; it stays null until a successful load posts a value.
     */
    private Welcome data;
    private Handler handler = new Handler();
    /**
     * Delayed exit: opens the main page, then closes the splash.
     */
    private Runnable startHandler = new Runnable() {
        @Override
        public void run() {
            toMainPage();
            finish();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(ActivitySplashBinding dataBinding) {
        // Gives the layout this activity as its handler binding variable.
        dataBinding.setHandler(this);
        WelcomeModel viewModel = new ViewModelProvider(this).get(WelcomeModel.class);
        viewModel.welcome.observe(this, new Observer<Welcome>() {
            @Override
            public void onChanged(Welcome welcome) {
                data = welcome;
                // A posted null hides the jump button; a failed request posts nothing, so the
                // observer does not run then.
                if (welcome != null) {
                    dataBinding.setThumb(welcome.getImageurl());
                    dataBinding.btnJumpTo.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.btnJumpTo.setVisibility(View.GONE);
                }
            }
        });
        viewModel.load();
        // 5500 ms timeout, cleared by toMainPage and onDestroy.
        handler.postDelayed(startHandler, 5500);
    }

    public void jump() {
        toMainPage();
        finish();
    }

    public void jumpToPage() {
        // Does nothing until data with a usable link has arrived.
        if (data != null && CommonUtil.isAvailable(data.getLinkurl())) {
            // The main page is started first, so the web page opens above it.
            toMainPage();
            WebviewActivity.start(activity, data.getName(), data.getLinkurl());
            handler.removeCallbacks(startHandler);
            finish();
        }
    }

    private void toMainPage() {
        // A stored current user goes to IndexActivity; with no stored user, WelcomeActivity opens.
        UserEntity entity = UserDao.getCurrentUser();
        if (entity != null) {
            IndexActivity.start(activity);
        } else {
            WelcomeActivity.start(activity);
        }
        handler.removeCallbacks(startHandler);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(startHandler);
        super.onDestroy();
    }

}
