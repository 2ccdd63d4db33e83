/*
 * Runs the content home screen for one site at a time: a banner gallery, a list of positions and a
 * paged recommend list, all loaded through ContentModel. initView wires the adapters, then
 * observes indexData, which replaces the whole screen, and moreDate, which appends recommend rows.
 * Pull-to-refresh calls model.index and load-more calls model.indexMore; both share the page and
 * mySite fields with the observers. The site starts as "gangqin", is replaced by the value stored
 * for the logged-in user, and can change through the switch dialog or a SiteChangeEvent, each of
 * which reloads the index. EventBus registration in initView is paired with unregister in
 * onDestroy, and banner playback follows onStart and onStop.
 */
package com.jalvatro.huanke.page.content;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.Content;
import com.jalvatro.huanke.data.bean.ContentIndex;
import com.jalvatro.huanke.databinding.FragmentContentBinding;
import com.jalvatro.huanke.dialog.content.SiteSwitchDialog;
import com.jalvatro.huanke.event.LoginStatusEvent;
import com.jalvatro.huanke.event.SiteChangeEvent;
import com.jalvatro.huanke.page.content.adapter.GallaryAdapter;
import com.jalvatro.huanke.page.content.adapter.PositionAdapter;
import com.jalvatro.huanke.page.content.adapter.RecommendAdapter;
import com.jalvatro.huanke.page.search.SearchIndexActivity;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;
import com.jalvatro.huanke.sp.DefaultDataSP;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.indicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContentFragment extends Hilt_ContentFragment {
    private PositionAdapter positionAdapter;
    private GallaryAdapter gallaryAdapter;
    /**
     * Site key sent with every request and handed to positionAdapter; any change to it must be
     * followed by setSite and a new index call so the lists match the label.
     */
    private String mySite = "gangqin";
    /**
     * Last recommend page asked for by load-more; refresh and a site change reset it to 1, and a
     * failed load-more steps it back.
     */
    private int page = 1;

    private ContentModel model;
    private AppToast toast;

    /**
     * The argument bundle is empty, so a new fragment always starts from the default site until
     * initView reads the stored one.
     */
    public static ContentFragment getInstance() {
        Bundle args = new Bundle();
        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_content;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        // Casts the generic binding to this layout's binding type and hands it to the typed
        // overload below.
        initView((FragmentContentBinding) binding);
    }

    protected void initView(FragmentContentBinding dataBinding) {
        model = (ContentModel) getModel(ContentModel.class);
        toast = new AppToast(activity);
        // Registered here so the subscriber methods at the end receive login and site events; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        dataBinding.positionList.setLayoutManager(new LinearLayoutManager(activity));
        dataBinding.positionList.addItemDecoration(new LineItemDecoration(activity, 10, true));
        dataBinding.recommendList.setLayoutManager(new LinearLayoutManager(activity));

        positionAdapter = new PositionAdapter(activity);
        // Kept local; the two observers below capture it and are the only code that fills it.
        RecommendAdapter recommendAdapter = new RecommendAdapter(activity);
        // Set before any data arrives so the first rows are bound with the current site.
        positionAdapter.setSite(mySite);
        dataBinding.positionList.setAdapter(positionAdapter);
        dataBinding.recommendList.setAdapter(recommendAdapter);

        gallaryAdapter = new GallaryAdapter(activity);
        // Binding the banner to this fragment's lifecycle works together with the explicit start,
        // stop and destroy calls further down.
        dataBinding.banner.setAdapter(gallaryAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(activity))
                .setBannerGalleryEffect(20, 10)
                .setIndicator(dataBinding.indicator, false)
                .setIndicatorNormalColor(0xFFD8D8D8)
                .setIndicatorSelectedColor(0xFFFF842B);

        // A null value is the failure signal from ContentModel.index, so the lists keep what they
        // already show and only the refresh spinner is closed.
        model.indexData.observe(this, new Observer<ContentIndex>() {
            @Override
            public void onChanged(ContentIndex contentIndex) {
                if (contentIndex != null) {
                    // A null or empty gallery hides the banner instead of showing an empty
                    // carousel.
                    if (contentIndex.getGallery() != null && contentIndex.getGallery().size() > 0) {
                        gallaryAdapter.setDatas(contentIndex.getGallery());
                        dataBinding.banner.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.banner.setVisibility(View.GONE);
                    }

                    // Replaces rather than appends, so a refresh or site switch never mixes rows
                    // from an earlier load.
                    positionAdapter.setNewInstance(contentIndex.getPositions());
                    recommendAdapter.setNewInstance(contentIndex.getRecommend().getRows());
                }

                // Runs for both success and null so the pull-to-refresh indicator never stays
                // open.
                dataBinding.refreshLayout.finishRefresh();
            }
        });

        // Compares the server total with the rows now held: with a total of 45 and 40 rows shown,
        // more remain; after 5 more arrive, 45 is not greater than 45 and load-more is switched
        // off.
        model.moreDate.observe(this, new Observer<RowData<Content>>() {
            @Override
            public void onChanged(RowData<Content> data) {
                if (data != null) {
                    recommendAdapter.addData(data.getRows());
                    if (data.getTotal() > recommendAdapter.getData().size()) {
                        dataBinding.refreshLayout.finishLoadMore();
                    } else {
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Undoes the increment made in onLoadMore so the next load-more asks for the
                    // same page again.
                    page--;
                    dataBinding.refreshLayout.finishLoadMore();
                }
            }
        });

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 is served by index, so a refresh resets the counter and the next
                // load-more asks for page 2.
                page = 1;
                model.index(mySite);
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the first load-more asks for page 2, on top
                // of the rows that came with index.
                page++;
                model.indexMore(mySite, page);
            }
        });

        // Stores the chosen site keyed by user id, so each logged-in user gets their own default.
        DefaultDataSP sp = new DefaultDataSP(activity);

        SiteSwitchDialog siteSwitchDialog = new SiteSwitchDialog(activity, new SiteSwitchDialog.Callback() {
            @Override
            public void onSwitch(String site) {
                // Picking the site already shown does nothing: no event, no save and no reload.
                if (!site.equals(mySite)) {
                    mySite = site;
                    EventBus.getDefault().post(new SiteChangeEvent(mySite));
                    // Only the three known keys change the label; any other key leaves the
                    // previous text in place.
                    switch (mySite) {
                        case "gangqin":
                            dataBinding.site.setText("钢琴");
                            break;
                        case "guzheng":
                            dataBinding.site.setText("古筝");
                            break;
                        case "guoqin":
                            dataBinding.site.setText("古琴");
                            break;
                    }

                    UserEntity userEntity = UserDao.getCurrentUser();
                    // Saved only when a user with a usable id is logged in; without one, the
                    // switch lasts only as long as this fragment.
                    if (userEntity != null && CommonUtil.isAvailable(userEntity.getUid())) {
                        sp.setMySite(userEntity.getUid(), mySite);
                    }

                    positionAdapter.setSite(mySite);
                    model.index(mySite);
                }
            }
        });

        dataBinding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchIndexActivity.start(activity, mySite);
            }
        });
        dataBinding.site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                siteSwitchDialog.show();
            }
        });

        // Without a usable avatar URL the layout's own image stays.
        UserEntity userEntity = UserDao.getCurrentUser();
        if (userEntity != null && CommonUtil.isAvailable(userEntity.getAvatar())) {
            ImageLoadUtil.load(dataBinding.avatar, userEntity.getAvatar(), R.drawable.default_content_avatar);
        }

        // Restored before the first index call below, so the initial load already uses the user's
        // site; a null result keeps "gangqin".
        if (userEntity != null && CommonUtil.isAvailable(userEntity.getUid())) {
            String defaultSite = sp.getMySite(userEntity.getUid());
            if (defaultSite != null) {
                mySite = defaultSite;
                positionAdapter.setSite(mySite);
                switch (defaultSite) {
                    case "gangqin":
                        dataBinding.site.setText("钢琴");
                        break;
                    case "guzheng":
                        dataBinding.site.setText("古筝");
                        break;
                    case "guoqin":
                        dataBinding.site.setText("古琴");
                        break;
                }
            }
        }
        // Initial load; its result reaches the screen through the indexData observer.
        model.index(mySite);
    }

    @Override
    public void onStart() {
        // Banner auto-play runs only between onStart and onStop.
        super.onStart();
        ((FragmentContentBinding) dataBinding).banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((FragmentContentBinding) dataBinding).banner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in initView, so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        ((FragmentContentBinding) dataBinding).banner.destroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChange(LoginStatusEvent event) {
        // Only status 3 reloads the avatar; every other status, or a user without an avatar,
        // leaves the current image.
        if (event.getStatus() == 3) {
            UserEntity userEntity = UserDao.getCurrentUser();
            if (userEntity != null && CommonUtil.isAvailable(userEntity.getAvatar())) {
                ImageLoadUtil.load(((FragmentContentBinding) dataBinding).avatar, userEntity.getAvatar(), R.drawable.default_content_avatar);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSiteChange(SiteChangeEvent event) {
        // Adopts the site from any poster without comparing it to the current one, resets paging,
        // refreshes the label and adapter, and reloads the index; unlike the dialog callback it
        // does not save the site.
        mySite = event.getSite();
        page = 1;
        switch (mySite) {
            case "gangqin":
                ((FragmentContentBinding) dataBinding).site.setText("钢琴");
                break;
            case "guzheng":
                ((FragmentContentBinding) dataBinding).site.setText("古筝");
                break;
            case "guoqin":
                ((FragmentContentBinding) dataBinding).site.setText("古琴");
                break;
        }
        positionAdapter.setSite(mySite);
        model.index(mySite);
    }
}
