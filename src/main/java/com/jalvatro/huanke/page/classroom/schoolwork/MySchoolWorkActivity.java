/*
 * Hosts two paged lists for a school, the user's own homework and students' returned homework, as
 * two fragments in a swipe-disabled pager switched by a tab bar, under a header showing the
 * current user and school. Both fragments and this activity observe the same SchoolWorkModel
 * LiveData: the fragments fill their lists, while the activity keeps page numbers and running row
 * counts to drive one shared refresh and load-more layout. Pull-to-refresh reloads page 1 of both
 * lists, and load-more fetches the next page only for the visible tab. Both lists are requested
 * once at the end of initView, after every observer is attached.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseFragment;
import com.jalvatro.huanke.base.BasePageAdapter;
import com.jalvatro.huanke.data.PageData;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.data.bean.SchoolWork;
import com.jalvatro.huanke.data.bean.SchoolWorkReturnInfo;
import com.jalvatro.huanke.databinding.ActivityMySchoolworkBinding;
import com.jalvatro.huanke.event.NetworkStatusEvent;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;
import com.jalvatro.huanke.sp.DefaultDataSP;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.jalvatro.huanke.util.image.ImageLoadUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 我的作业
 */
@AndroidEntryPoint
public class MySchoolWorkActivity extends Hilt_MySchoolWorkActivity {
    /**
     * Opens on the homework tab with the returns filter "0", since index and tab fall back to 0
     * when absent.
     */
    public static void start(Context context, String schoolId) {
        Intent intent = new Intent(context, MySchoolWorkActivity.class);
        intent.putExtra("schoolId", schoolId);
        context.startActivity(intent);
    }

    /**
     * index picks the starting tab; values above 1 or below 0 are clamped in initView.
     */
    public static void start(Context context, String schoolId, int index) {
        Intent intent = new Intent(context, MySchoolWorkActivity.class);
        intent.putExtra("schoolId", schoolId);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /**
     * tab is the returns filter, turned into a string such as "1" and sent with the first returns
     * request; the returns fragment then highlights the matching filter when that data arrives.
     */
    public static void start(Context context, String schoolId, int index, int tab) {
        Intent intent = new Intent(context, MySchoolWorkActivity.class);
        intent.putExtra("schoolId", schoolId);
        intent.putExtra("index", index);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    private String schoolId;
    private int index = 0;
    private int tab = 0;
    /**
     * Pages are 1-based and are reset from each response's reported page, not only from local
     * increments.
     */
    private int workPage = 1;
    private int returnPage = 1;
    /**
     * Running count of rows received for each list, compared with the server total to decide when
     * paging ends.
     */
    private int workSize = 0;
    private int returnSize = 0;
    /**
     * Current returns filter as a string; it follows the tab of the latest returns response, so
     * refresh and load-more reuse whichever filter was last requested.
     */
    private String returnTab = "0";

    /**
     * Index of the selected tab, 0 for homework and 1 for returns; load-more and the no-more
     * checks act only on the list at this index.
     */
    private int position = 0;
    private DefaultDataSP defaultDataSP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_schoolwork;
    }

    @Override
    protected void initView(ActivityMySchoolworkBinding dataBinding) {
        schoolId = getIntent().getStringExtra("schoolId");
        index = getIntent().getIntExtra("index", 0);
        tab = getIntent().getIntExtra("tab", 0);
        // Only two tabs exist, so index is clamped into 0..1 so that getTabAt gets a valid
        // position; for example 5 becomes 1 and -2 becomes 0.
        if (index > 1) {
            index = 1;
        } else if (index < 0) {
            index = 0;
        }
        defaultDataSP = new DefaultDataSP(this);
        List<BaseFragment> fragments = new ArrayList<>();
        MySchoolWorkFragment mySchoolWorkFragment = MySchoolWorkFragment.getInstance(schoolId);
        MyStudentReturnFragment myStudentReturnFragment = MyStudentReturnFragment.getInstance(schoolId);
        fragments.add(mySchoolWorkFragment);
        fragments.add(myStudentReturnFragment);
        BasePageAdapter adapter = new BasePageAdapter(this);
        adapter.setFragments(fragments);
        dataBinding.content.setAdapter(adapter);
        dataBinding.content.setUserInputEnabled(false);

        dataBinding.tabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                dataBinding.content.setCurrentItem(position, false);
                // The lists share the footer: the end one list reached must not stop the other's paging.
                dataBinding.refreshLayout.setNoMoreData(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Selecting after the listener is attached lets onTabSelected update position and the
        // pager for the starting tab.
        dataBinding.tabBar.selectTab(dataBinding.tabBar.getTabAt(index));

        UserEntity userEntity = UserDao.getCurrentUser();
        if (userEntity != null) {
            dataBinding.userName.setText(userEntity.getUname());
            ImageLoadUtil.load(dataBinding.avatar, userEntity.getAvatar(), R.drawable.default_avatar);
            School school = defaultDataSP.getMyCurrentSchool(userEntity.getUid());
            if (school != null) {
                dataBinding.schoolName.setText(school.getTitle());
            }
        }

        // One model instance is shared by the activity and both fragments, so every response
        // reaches all observers of that list.
        SchoolWorkModel schoolWorkModel = getModel(SchoolWorkModel.class);
        mySchoolWorkFragment.setModel(schoolWorkModel);
        myStudentReturnFragment.setModel(schoolWorkModel);

        // Seeds the returns filter from the intent, e.g. tab 2 gives "2", before any response can
        // overwrite it.
        returnTab = tab + "";
        schoolWorkModel.mySchoolWorkData.observe(this, new Observer<PageData<RowData<SchoolWork>>>() {
            @Override
            public void onChanged(PageData<RowData<SchoolWork>> data) {
                boolean noMore = false;
                // Every response, even null, ends a pending refresh and either ends load-more or
                // marks the end, so neither indicator is left running.
                dataBinding.refreshLayout.finishRefresh();
                if (data != null) {
                    workPage = data.getPage();
                    // A first page restarts the count; e.g. with a total of 25 and 10 rows per
                    // page, counts run 10, 20, 25 and the third page reports no more data.
                    if (workPage <= 1) {
                        workSize = 0;
                    }
                    if (data.getData() != null && data.getData().getRows() != null) {
                        workSize += data.getData().getRows().size();
                    }
                    // Only the visible list may mark the shared footer as finished; a homework
                    // response while the returns tab is shown just ends loading.
                    if (position == 0 && data.getData() != null && workSize >= data.getData().getTotal()) {
                        noMore = true;
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                if (!noMore) {
                    dataBinding.refreshLayout.finishLoadMore();
                }
            }
        });

        schoolWorkModel.myStudentReturnData.observe(this, new Observer<PageData<SchoolWorkReturnInfo>>() {
            @Override
            public void onChanged(PageData<SchoolWorkReturnInfo> data) {
                dataBinding.refreshLayout.finishRefresh();
                boolean noMore = false;
                if (data != null) {
                    returnPage = data.getPage();
                    if (returnPage <= 1) {
                        returnSize = 0;
                    }
                    // Adopting the response's tab keeps later refresh and load-more on the filter
                    // last requested, including one picked in the returns fragment, which asks for
                    // page 1 itself.
                    returnTab = data.getTab();
                    if (data.getData() != null && data.getData().getHomework_return() != null) {
                        int total = data.getData().getHomework_return().getTotal();
                        if (data.getData().getHomework_return().getRows() != null) {
                            returnSize += data.getData().getHomework_return().getRows().size();
                        }
                        // Same rule as the homework list: the end is shown only when the returns
                        // tab is visible and the count has reached the total.
                        if (position == 1 && total <= returnSize) {
                            noMore = true;
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
                if (!noMore) {
                    dataBinding.refreshLayout.finishLoadMore();
                }
            }
        });

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both pages reset together so each list restarts from page 1, the returns list
                // keeping its current filter.
                workPage = 1;
                returnPage = 1;
                schoolWorkModel.mySchoolWork(schoolId, workPage);
                schoolWorkModel.myStudentReturns(schoolId, returnTab, returnPage);
            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only the visible list advances its page; the page is raised before the request,
                // and the next response then overwrites it with the page it reports.
                if (position == 0) {
                    workPage++;
                    schoolWorkModel.mySchoolWork(schoolId, workPage);
                } else if (position == 1) {
                    returnPage++;
                    schoolWorkModel.myStudentReturns(schoolId, returnTab, returnPage);
                }
            }
        });

        dataBinding.noNetwork.setCallback(new NoNetworkView.Callback() {
            @Override
            public boolean refresh() {
                // autoRefresh shows the refresh animation and triggers the refresh listener above,
                // reloading both lists.
                dataBinding.refreshLayout.autoRefresh();
                return true;
            }
        });

        // Initial load of page 1 of both lists; observers are attached first so these responses
        // are handled.
        schoolWorkModel.mySchoolWork(schoolId, workPage);
        schoolWorkModel.myStudentReturns(schoolId, tab + "", returnPage);
    }

    @Subscribe
    public void onNetworkStatusEvent(NetworkStatusEvent event) {
        // Forwards the connectivity status to the no-network view, whose retry callback above
        // starts a refresh.
        dataBinding.noNetwork.onStatus(event.getStatus());
    }
}
