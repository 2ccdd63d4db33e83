/*
 * Shows one homework's header (teacher avatar and name, title, assign time, student count) above
 * two tab pages: the returns list and the related-students list. A single ReturnModel is shared by
 * this activity and both fragments. The fragments draw the rows, while the activity observes the
 * same LiveData to track page numbers, rows received, tab totals and the shared refresh footer.
 * Pull-to-refresh reloads page 1 of both lists, and load-more asks for the next page of the list
 * on the selected tab only. The first requests are sent at the end of initView, after every
 * observer is registered.
 */
package com.jalvatro.huanke.page.classroom.schoolworkreturn;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseFragment;
import com.jalvatro.huanke.base.BasePageAdapter;
import com.jalvatro.huanke.data.PageData;
import com.jalvatro.huanke.data.bean.SchoolWork;
import com.jalvatro.huanke.data.bean.SchoolWorkReturnInfo;
import com.jalvatro.huanke.data.bean.SchoolWorkStudent;
import com.jalvatro.huanke.data.bean.User;
import com.jalvatro.huanke.databinding.ActivitySchoolworkReturnBinding;
import com.jalvatro.huanke.event.NetworkStatusEvent;
import com.jalvatro.huanke.page.classroom.schoolwork.SchoolWorkDetailActivity;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.jalvatro.huanke.util.image.ImageLoadUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SchoolWorkReturnActivity
        extends Hilt_SchoolWorkReturnActivity {

    /**
     * Read from the "schoolWork" intent extra; initView dereferences it without a check, so both
     * start methods must supply it.
     */
    private SchoolWork mySchoolWork;
    /**
     * Page number reported by the latest student response, not just the one requested; load-more
     * increments it before asking.
     */
    private int studentPage = 1;
    private int returnPage = 1;
    /**
     * Running count of rows received since page 1, compared with the server total to detect the
     * end; the return list keeps its own in returnSize.
     */
    private int studentSize = 0;
    private int returnSize = 0;
    /**
     * Filter of the latest student page, reused by refresh and load-more so paging stays in the
     * same filter.
     */
    private String studentTab = "0";
    /**
     * Filter and order of the latest page of returns, which load-more asks for again.
     */
    private String returnTab = "0";
    private int returnOrder = 0;
    /**
     * Selected tab, 0 for returns and 1 for students; it decides which list load-more pages and
     * which observer may mark the footer as finished.
     */
    private int position = 0;

    /**
     * Opens on tab 0, because initView falls back to 0 when no "tab" extra is present.
     */
    public static void start(Context context, SchoolWork schoolWork) {
        Intent intent = new Intent(context, SchoolWorkReturnActivity.class);
        intent.putExtra("schoolWork", schoolWork);
        context.startActivity(intent);
    }

    /**
     * tab must be 0 or 1, since initView selects the tab at that index.
     */
    public static void start(Context context, SchoolWork schoolWork, int tab) {
        Intent intent = new Intent(context, SchoolWorkReturnActivity.class);
        intent.putExtra("schoolWork", schoolWork);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schoolwork_return;
    }

    @Override
    protected void initView(ActivitySchoolworkReturnBinding dataBinding) {

        mySchoolWork = (SchoolWork) getIntent().getSerializableExtra("schoolWork");
        List<BaseFragment> fragments = new ArrayList<>();
        BasePageAdapter adapter = new BasePageAdapter(this);
        adapter.setFragments(fragments);

        SchoolWorkReturnFragment schoolWorkReturnFragment =
                SchoolWorkReturnFragment.getInstance(mySchoolWork.getSchool_id(), mySchoolWork.getId());
        RelationStudentFragment relationStudentFragment =
                RelationStudentFragment.getInstance(mySchoolWork.getSchool_id(), mySchoolWork.getId());
        fragments.add(schoolWorkReturnFragment);
        fragments.add(relationStudentFragment);

        dataBinding.content.setAdapter(adapter);
        // Swiping is disabled so pages change only through the tab bar, which keeps position in
        // step with the visible list.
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
        // Both fragments get this same model instance, so their observers and the activity's see
        // the same pages.
        ReturnModel returnModel = getModel(ReturnModel.class);
        schoolWorkReturnFragment.setModel(returnModel);
        relationStudentFragment.setModel(returnModel);
        User user = mySchoolWork.getUser();
        if (user != null) {
            ImageLoadUtil.load(dataBinding.avatar, user.getAvatar(), R.drawable.default_avatar);
            dataBinding.userName.setText(user.getUsername());
        }
        dataBinding.title.setText(mySchoolWork.getTitle());
        dataBinding.time.setText(mySchoolWork.getInputtime() + "布置作业");
        dataBinding.studentNum.setText(mySchoolWork.getStudent_num() + "人");
        dataBinding.setView(this);
        // Tracks paging for the returns list. For example, with a total of 25 and pages bringing
        // 10, 10 and 5 rows, returnSize goes 10, 20, 25, and on the third page 25 <= 25 marks no
        // more data.
        returnModel.schoolWorkReturnData.observe(this, new Observer<PageData<SchoolWorkReturnInfo>>() {
            @Override
            public void onChanged(PageData<SchoolWorkReturnInfo> schoolWorkStudentPage) {
                boolean isNoMore = false;
                if (schoolWorkStudentPage != null) {
                    // The tab title count comes only from page 1 of the unfiltered list ("0"), so
                    // filtered results do not overwrite the full total.
                    if (schoolWorkStudentPage.getPage() == 1 && "0".equals(schoolWorkStudentPage.getTab())) {
                        if (schoolWorkStudentPage.getData() != null && schoolWorkStudentPage.getData().getHomework_return() != null) {
                            // Show the total count in the tab title
                            dataBinding.tabBar.getTabAt(0)
                                    .setText("还课作业（" + schoolWorkStudentPage.getData().getHomework_return().getTotal() + "）").setIcon(null);
                        }

                    }
                    // Page, filter and order are copied from the response so that the next
                    // load-more continues whatever request was made last, including ones the
                    // fragment started.
                    returnPage = schoolWorkStudentPage.getPage();
                    returnTab = schoolWorkStudentPage.getTab();
                    returnOrder = schoolWorkStudentPage.getOrder();
                    // Page 1 resets the counter before the rows are added, so a refresh or a
                    // filter change starts counting anew.
                    if (returnPage <= 1) {
                        returnSize = 0;
                    }
                    if (schoolWorkStudentPage.getData() != null && schoolWorkStudentPage.getData().getHomework_return() != null) {
                        if (schoolWorkStudentPage.getData() != null && schoolWorkStudentPage.getData().getHomework_return() != null) {
                            if (schoolWorkStudentPage.getData().getHomework_return().getRows() != null) {
                                returnSize = returnSize + schoolWorkStudentPage.getData().getHomework_return().getRows().size();
                            }
                            // Only the visible tab may flag no more data, because the footer is
                            // shared and a finished background list would otherwise block the
                            // other list's paging.
                            if (position == 0 && schoolWorkStudentPage.getData().getHomework_return().getTotal() <= returnSize) {
                                isNoMore = true;
                                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                }
                // finishRefresh runs on every delivery, even a null one, so the spinner always
                // stops once a response arrives.
                if (!isNoMore) {
                    dataBinding.refreshLayout.finishLoadMore();
                }
                dataBinding.refreshLayout.finishRefresh();
            }
        });

        dataBinding.workDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SchoolWorkDetailActivity.start(activity,
                        mySchoolWork.getSchool_id(), mySchoolWork.getId());
            }
        });

        // Same paging bookkeeping as the returns observer, using the students block and tab index
        // 1.
        returnModel.schoolWorkStudentData.observe(this, new Observer<PageData<SchoolWorkStudent>>() {
            @Override
            public void onChanged(PageData<SchoolWorkStudent> schoolWorkStudentPage) {
                boolean isNoMore = false;
                if (schoolWorkStudentPage != null) {
                    if (schoolWorkStudentPage.getPage() == 1 && "0".equals(schoolWorkStudentPage.getTab())) {
                        if (schoolWorkStudentPage.getData() != null && schoolWorkStudentPage.getData().getStudents() != null) {
                            // Show the total count in the tab title
                            dataBinding.tabBar.getTabAt(1)
                                    .setText("关联学员（" + schoolWorkStudentPage.getData().getStudents().getTotal() + "）").setIcon(null);
                        }

                    }
                    studentPage = schoolWorkStudentPage.getPage();
                    if (studentPage <= 1) {
                        studentSize = 0;
                    }
                    studentTab = schoolWorkStudentPage.getTab();
                    if (schoolWorkStudentPage.getData() != null && schoolWorkStudentPage.getData().getStudents() != null) {
                        if (schoolWorkStudentPage.getData() != null && schoolWorkStudentPage.getData().getStudents() != null) {
                            if (schoolWorkStudentPage.getData().getStudents().getRows() != null) {
                                studentSize = studentSize + schoolWorkStudentPage.getData().getStudents().getRows().size();
                            }
                            if (position == 1 && schoolWorkStudentPage.getData().getStudents().getTotal() <= studentSize) {
                                isNoMore = true;
                                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                }
                if (!isNoMore) {
                    dataBinding.refreshLayout.finishLoadMore();
                }
                dataBinding.refreshLayout.finishRefresh();
            }
        });

        // position is set directly because selecting the already selected tab 0 reaches
        // onTabReselected, which does nothing.
        position = getIntent().getIntExtra("tab", 0);
        dataBinding.tabBar.selectTab(dataBinding.tabBar.getTabAt(position));
        // Refresh reloads page 1 of both lists; returns are asked for with filter "0" and order 0,
        // while students keep the last studentTab.
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                studentPage = 1;
                returnPage = 1;
                returnModel.listReturns(mySchoolWork.getSchool_id(), mySchoolWork.getId(), "0", 0, returnPage);
                returnModel.listRelationStudents(mySchoolWork.getSchool_id(), mySchoolWork.getId(), studentTab, studentPage);
            }
        });
        // The page is incremented before the call; the observer then overwrites it with the page
        // the response reports.
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (position == 0) {
                    returnPage++;
                    returnModel.listReturns(mySchoolWork.getSchool_id(), mySchoolWork.getId(), returnTab, returnOrder, returnPage);
                } else if (position == 1) {
                    studentPage++;
                    returnModel.listRelationStudents(mySchoolWork.getSchool_id(), mySchoolWork.getId(), studentTab, studentPage);
                }

            }
        });
        // Retry goes through autoRefresh, so it runs the same onRefresh path and the spinner is
        // shown.
        dataBinding.noNetwork.setCallback(new NoNetworkView.Callback() {

            @Override
            public boolean refresh() {
                dataBinding.refreshLayout.autoRefresh();
                return true;
            }
        });
        // First load: page 1 of both lists with the default filter "0" and order 0.
        returnModel.listReturns(mySchoolWork.getSchool_id(), mySchoolWork.getId(), "0", 0, 1);
        returnModel.listRelationStudents(mySchoolWork.getSchool_id(), mySchoolWork.getId(), "0", 1);
    }

    /**
     * Passes each network status change to the no-network view.
     */
    @Subscribe
    public void onNetworkStatusEvent(NetworkStatusEvent event) {
        dataBinding.noNetwork.onStatus(event.getStatus());
    }

}
