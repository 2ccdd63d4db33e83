/*
 * Shows the home tab: a banner gallery, a five-column tool grid, a position list and two
 * three-column recommendation grids, all filled from IndexModel.homeData for the current site. The
 * site key starts as "gangqin" and may be replaced by the one saved for the user in DefaultDataSP.
 * It changes through SiteSwitchDialog or a SiteChangeEvent, and each change updates the label and
 * the position adapter and reloads the home data. Pull-to-refresh reloads the same site, and the
 * spinner stops on either a data value or a load status. A LoginStatusEvent with status 3 reloads
 * the avatar.
 */
package com.jalvatro.huanke.page.index;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.bean.HomeData;
import com.jalvatro.huanke.databinding.FragmentIndexBinding;
import com.jalvatro.huanke.dialog.content.SiteSwitchDialog;
import com.jalvatro.huanke.event.LoginStatusEvent;
import com.jalvatro.huanke.event.SiteChangeEvent;
import com.jalvatro.huanke.page.content.adapter.GallaryAdapter;
import com.jalvatro.huanke.page.index.adapter.PositionAdapter;
import com.jalvatro.huanke.page.index.adapter.RecommendAdapter;
import com.jalvatro.huanke.page.index.adapter.ToolAdapter;
import com.jalvatro.huanke.page.search.SearchIndexActivity;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;
import com.jalvatro.huanke.sp.DefaultDataSP;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;
import com.jalvatro.huanke.ui.decoration.PicItemDecoration;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.indicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class IndexFragment extends Hilt_IndexFragment {

    /**
     * Returns a new fragment on each call, with an empty arguments bundle.
     */
    public static IndexFragment getInstance() {
        Bundle args = new Bundle();
        IndexFragment fragment = new IndexFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void initView(@NonNull FragmentIndexBinding dataBinding) {
        toast = new AppToast(activity);
        // Registering here lets the two @Subscribe methods below receive events on the main
        // thread.
        EventBus.getDefault().register(this);

        gallaryAdapter = new GallaryAdapter(activity);
        // The second setIndicator call uses the layout's own indicator view, and false keeps it
        // from being placed inside the banner. The colors are ARGB values for the normal and
        // selected dots.
        dataBinding.banner.setAdapter(gallaryAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(activity))
                .setBannerGalleryEffect(20, 10)
                .setIndicator(dataBinding.indicator, false)
                .setIndicatorNormalColor(0xFFD8D8D8)
                .setIndicatorSelectedColor(0xFFFF842B);

        DefaultDataSP sp = new DefaultDataSP(activity);
        SiteSwitchDialog siteSwitchDialog = new SiteSwitchDialog(activity, new SiteSwitchDialog.Callback() {
            @Override
            public void onSwitch(String site) {
                // Choosing the current site again does nothing. Because this fragment is
                // registered, the SiteChangeEvent posted next also reaches its own onSiteChange,
                // which repeats the label and adapter updates and also calls model.home.
                if(!site.equals(mySite)) {
                    mySite = site;
                    EventBus.getDefault().post(new SiteChangeEvent(mySite));
                    // A key outside the three cases still becomes mySite but leaves the label text
                    // and siteName unchanged.
                    switch (mySite) {
                        case "gangqin":
                            dataBinding.site.setText("钢琴");
                            siteName = "钢琴";
                            break;
                        case "guzheng":
                            dataBinding.site.setText("古筝");
                            siteName = "古筝";
                            break;
                        case "guoqin":
                            dataBinding.site.setText("古琴");
                            siteName = "古琴";
                            break;
                    }
                    positionAdapter.setSite(mySite);
                    dataBinding.setSiteName(siteName);

                    UserEntity userEntity = UserDao.getCurrentUser();
                    // The choice is saved per uid only when a user with an available uid exists;
                    // otherwise it is kept only in this fragment's field.
                    if(userEntity != null && CommonUtil.isAvailable(userEntity.getUid())) {
                        sp.setMySite(userEntity.getUid(), mySite);
                    }
                    model.home(mySite);
                }
            }
        });

        UserEntity userEntity = UserDao.getCurrentUser();
        // Loads the avatar only when the stored user has an available avatar value; otherwise
        // nothing is loaded here.
        if(userEntity != null && CommonUtil.isAvailable(userEntity.getAvatar())) {
            ImageLoadUtil.load(dataBinding.avatar, userEntity.getAvatar(), R.drawable.default_content_avatar);
        }

        // 获取用户默认站内
        if(userEntity != null && CommonUtil.isAvailable(userEntity.getUid())) {
            // A null saved value keeps the "gangqin" default and its name "钢琴".
            String defaultSite = sp.getMySite(userEntity.getUid());
            if(defaultSite != null) {
                mySite = defaultSite;
                switch (mySite) {
                    case "gangqin":
                        dataBinding.site.setText("钢琴");
                        siteName = "钢琴";
                        break;
                    case "guzheng":
                        dataBinding.site.setText("古筝");
                        siteName = "古筝";
                        break;
                    case "guoqin":
                        dataBinding.site.setText("古琴");
                        siteName = "古琴";
                        break;
                }
            }
        }

        // model must be set before the dialog callback, the refresh listener or the final call
        // below can run model.home.
        model = getModel(IndexModel.class);
        // PicItemDecoration gets the same column count as the grid, 5 here, so its spacing matches
        // the columns.
        dataBinding.toolBar.setLayoutManager(new GridLayoutManager(activity, 5));
        dataBinding.toolBar.addItemDecoration(new PicItemDecoration(activity, 5, 10, false));
        ToolAdapter toolAdapter = new ToolAdapter(activity);
        dataBinding.toolBar.setAdapter(toolAdapter);

        dataBinding.positionList.setLayoutManager(new LinearLayoutManager(activity));
        dataBinding.positionList.addItemDecoration(new LineItemDecoration(activity, 10, true));
        positionAdapter = new PositionAdapter(activity);
        dataBinding.positionList.setAdapter(positionAdapter);
        // This runs after the saved site has been read, so the adapter starts with that site
        // rather than the default.
        positionAdapter.setSite(mySite);

        dataBinding.songList.setLayoutManager(new GridLayoutManager(activity, 3));
        dataBinding.songList.addItemDecoration(new PicItemDecoration(activity, 3, 10, false));
        // The song and score grids share the RecommendAdapter class and differ only in the label
        // string passed in.
        RecommendAdapter songAdapter = new RecommendAdapter(activity, "乐曲");
        dataBinding.songList.setAdapter(songAdapter);

        dataBinding.scoreList.setLayoutManager(new GridLayoutManager(activity, 3));
        dataBinding.scoreList.addItemDecoration(new PicItemDecoration(activity, 3, 10, false));
        RecommendAdapter scoreAdapter = new RecommendAdapter(activity, "乐谱");
        dataBinding.scoreList.setAdapter(scoreAdapter);

        model.homeData.observe(this, new Observer<HomeData>() {
            @Override
            public void onChanged(HomeData homeData) {
                // Stops the refresh spinner on every value, including null.
                dataBinding.refreshLayout.finishRefresh();
                if(homeData != null) {
                    // The banner is hidden when the gallery is null or empty and shown otherwise.
                    if(homeData.getGallery() != null && homeData.getGallery().size() > 0) {
                        gallaryAdapter.setDatas(homeData.getGallery());
                        dataBinding.banner.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.banner.setVisibility(View.GONE);
                    }

                    toolAdapter.setNewInstance(homeData.getTap());

                    // index 0 holds scores, index 1 holds songs
                    if(homeData.getRecommend() != null && homeData.getRecommend().size() > 1) {
                        songAdapter.setNewInstance(homeData.getRecommend().get(1).getRows());
                        scoreAdapter.setNewInstance(homeData.getRecommend().get(0).getRows());
                    }

                    // The positions list is passed as is, without a null check.
                    positionAdapter.setNewInstance(homeData.getPositions());
                }
            }
        });
        // A failed load is reported only through homeLoadStatus, so the spinner ends there too.
        model.homeLoadStatus.observe(this, new Observer<Status>() {
            @Override
            public void onChanged(Status status) {
                dataBinding.refreshLayout.finishRefresh();
            }
        });
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads the current site, and results return through the two observers
                // above.
                model.home(mySite);
            }
        });

        dataBinding.site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                siteSwitchDialog.show();
            }
        });

        dataBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen opens scoped to the current site key.
                SearchIndexActivity.start(activity, mySite);
            }
        });

        // Binds the initial site name, then makes the first home request for the site chosen
        // above.
        dataBinding.setSiteName(siteName);
        model.home(mySite);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChange(LoginStatusEvent event) {
        // Only status 3 is handled; IndexModel.loadUserInfo posts that value after saving a fresh
        // user.
        if(event.getStatus() == 3) {
            UserEntity userEntity = UserDao.getCurrentUser();
            if(userEntity != null && CommonUtil.isAvailable(userEntity.getAvatar())) {
                ImageLoadUtil.load(dataBinding.avatar, userEntity.getAvatar(), R.drawable.default_content_avatar);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSiteChange(SiteChangeEvent event) {
        // Applies the same state changes as the dialog callback but does not post or save. It also
        // runs for events posted by this fragment's own dialog.
        mySite = event.getSite();
        switch (mySite) {
            case "gangqin":
                dataBinding.site.setText("钢琴");
                siteName = "钢琴";
                break;
            case "guzheng":
                dataBinding.site.setText("古筝");
                siteName = "古筝";
                break;
            case "guoqin":
                dataBinding.site.setText("古琴");
                siteName = "古琴";
                break;
        }
        dataBinding.setSiteName(siteName);
        positionAdapter.setSite(mySite);
        model.home(mySite);
    }

    /**
     * Default site key used when no saved site exists; it matches one of the three switch cases.
     */
    private String mySite = "gangqin";
    /**
     * Display name kept in step with mySite by each switch above.
     */
    private String siteName = "钢琴";

    private AppToast toast;

    /**
     * Kept as a field so the homeData observer can push gallery items into it.
     */
    private GallaryAdapter gallaryAdapter;

    /**
     * Kept as a field because site changes must call setSite on it.
     */
    private PositionAdapter positionAdapter;

    private IndexModel model;
}
