package com.jalvatro.huanke.app;

import com.arialyy.aria.core.Aria;
import com.jalvatro.huanke.sdk.greendao.GreenDaoHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application: builds the Hilt component (in Hilt_MyApplication), then opens the local
 * database that the DAOs read and sets up the download manager used for MIDI files. Every
 * pull-to-refresh list gets the classic header and footer.
 */
@HiltAndroidApp
public class MyApplication extends Hilt_MyApplication {

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GreenDaoHelper.getInstance().init(this);
        Aria.init(this);
    }
}
