package com.jalvatro.huanke.base;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.app.manager.ActivityManager;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the screens: inflates getLayoutId() as a data-binding layout and hands the binding to
 * initView. Screens with @Subscribe methods are registered on the default EventBus from onCreate
 * to onDestroy, so they also get events while another screen is on top. Every instance is kept in
 * ActivityManager's stack while it lives.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    /** This screen, for code that needs a BaseActivity (dialogs, adapters, fragments). */
    protected BaseActivity<?> activity;
    protected B dataBinding;
    /** The stored user when the screen was created, or null when nobody is logged in. */
    protected UserEntity currentUser;

    private boolean subscribed;

    protected abstract int getLayoutId();

    protected abstract void initView(B dataBinding);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        ActivityManager.add(this);
        currentUser = UserDao.getCurrentUser();
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(v -> back());
        }
        initView(dataBinding);
        if (hasSubscriberMethods()) {
            EventBus.getDefault().register(this);
            subscribed = true;
        }
    }

    @Override
    protected void onDestroy() {
        if (subscribed) {
            EventBus.getDefault().unregister(this);
            subscribed = false;
        }
        ActivityManager.remove(this);
        super.onDestroy();
    }

    /**
     * The view model of this screen, made by the screen's default factory (the Hilt factory on
     * injected screens), so one instance is shared for the screen's whole life.
     */
    protected <T extends ViewModel> T getModel(Class<T> modelClass) {
        return new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(modelClass);
    }

    /** Colours the status bar; on a light colour the status bar icons turn dark (API 23+). */
    protected void setStatusBarColor(@ColorRes int colorRes) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        int color = ContextCompat.getColor(this, colorRes);
        getWindow().setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (ColorUtils.calculateLuminance(color) > 0.5) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /** The back control of the top bars: closes the screen. */
    public void back() {
        finish();
    }

    /** 0 when there is no connected network, 1 when there is (the values of NetworkStatusEvent). */
    public int getNetworkStatus() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? 1 : 0;
    }

    /** EventBus refuses to register an object without @Subscribe methods. */
    private boolean hasSubscriberMethods() {
        for (Class<?> c = getClass(); c != null && c != BaseActivity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
