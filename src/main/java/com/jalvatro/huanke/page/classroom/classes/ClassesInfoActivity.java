/*
 * Shows one class's detail screen with three tabs (student list, ranking, homework returns), all
 * backed by one shared ClassesModel. initView reads the school and class ids from the intent and
 * hands the same model to each fragment. It then observes the model's detail, ranking and returns
 * streams and sends the three first requests. Pull-to-refresh repeats those requests, while
 * load-more is switched on only for the returns tab and asks for the page after the last one
 * replied. The ranking period is kept in dateStr and currentType; more() shifts it by a month,
 * week or day and asks again, with hasMore blocking forward steps past the limit from
 * CommonUtil.getMaxDayCalendar.
 */
package com.jalvatro.huanke.page.classroom.classes;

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
import com.jalvatro.huanke.data.RankingData;
import com.jalvatro.huanke.data.bean.ClassDetail;
import com.jalvatro.huanke.data.bean.Classes;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.data.bean.SchoolWorkReturnInfo;
import com.jalvatro.huanke.databinding.ActivityClassesInfoBinding;
import com.jalvatro.huanke.event.NetworkStatusEvent;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.jalvatro.huanke.util.CommonUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class ClassesInfoActivity extends Hilt_ClassesInfoActivity {

    /**
     * Both ids come from the extras set by start() and are passed unchanged to every request and
     * fragment.
     */
    private String schoolId;
    private String id;
    /**
     * Set in initView and handed to all three fragments through setModel, so the screen and its
     * tabs read the same streams.
     */
    private ClassesModel classesModel;

    /**
     * The extra keys here must match the ones read in initView; a missing extra reaches the
     * requests as null.
     */
    public static void start(Context context, String schoolId, String id) {
        Intent starter = new Intent(context, ClassesInfoActivity.class);
        starter.putExtra("schoolId", schoolId);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classes_info;
    }

    @Override
    protected void initView(ActivityClassesInfoBinding dataBinding) {
        schoolId = getIntent().getStringExtra("schoolId");
        id = getIntent().getStringExtra("id");
        classesModel = getModel(ClassesModel.class);
        // The add order fixes the tab positions: 0 students, 1 ranking, 2 returns, which the tab
        // listener below tests by index.
        List<BaseFragment> fragments = new ArrayList<>();
        BasePageAdapter adapter = new BasePageAdapter(activity);
        ClassesStudentsFragment studentsFragment = ClassesStudentsFragment.getInstance(schoolId, id);
        ClassesStudentRankingFragment studentRankingFragment = ClassesStudentRankingFragment.getInstance(schoolId, id);
        ClassesStudentReturnFragment returnFragment = ClassesStudentReturnFragment.getInstance(schoolId, id);
        fragments.add(studentsFragment);
        fragments.add(studentRankingFragment);
        fragments.add(returnFragment);
        adapter.setFragments(fragments);
        // Swiping is disabled, so the tab bar is the only way to change pages and position stays
        // in step with the page shown.
        dataBinding.content.setUserInputEnabled(false);
        dataBinding.content.setAdapter(adapter);
        dataBinding.tabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                dataBinding.content.setCurrentItem(position, false);
                // The ranking period bar is shown only on the ranking tab.
                if (position == 1) {
                    dataBinding.actionBar.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.actionBar.setVisibility(View.GONE);
                }
                // Only the returns tab pages, so load-more is turned off elsewhere to keep a
                // pull-up from requesting returns while another tab is shown.
                if (position == 2) {
                    dataBinding.refreshLayout.setEnableLoadMore(true);
                } else {
                    dataBinding.refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        classesModel.classDetailData.observe(this, new Observer<ClassDetail>() {
            @Override
            public void onChanged(ClassDetail classDetail) {
                // The refresh indicator is stopped here, by the class-detail reply, and not by the
                // ranking or returns replies.
                dataBinding.refreshLayout.finishRefresh();
                if (classDetail != null) {
                    Classes classes = classDetail.getClassinfo();
                    if (classes != null) {
                        dataBinding.title.setText(classes.getTitle());
                    }

                    School school = classDetail.getSchool();
                    if (school != null) {
                        dataBinding.schoolName.setText(school.getTitle());
                    }
                }
            }
        });

        // The model posts a RankingData only after a successful reply, so the value here is not
        // null; its day must parse as yyyy-MM-dd or the catch branch skips the whole update.
        classesModel.rankingInfoData.observe(this, new Observer<RankingData>() {
            @Override
            public void onChanged(RankingData rankingData) {
                Calendar currentCalendar = Calendar.getInstance();
                try {
                    currentCalendar.setTime(dateFormat.parse(rankingData.getDay()));
                    // Maps the reply's unit onto currentType (month 1, week 2, day 3), the code
                    // more() switches on; an unknown unit leaves currentType and hasMore as they
                    // were.
                    switch (rankingData.getType()) {
                        case "month":
                            dataBinding.nextText.setText("前一月");
                            dataBinding.forwardText.setText("后一月");
                            currentType = 1;
                            // hasMore is true only when the limit calendar for the unit is later
                            // than the start date of the period shown.
                            hasMore = CommonUtil.getMaxDayCalendar("month").compareTo(currentCalendar) > 0;
                            break;
                        case "week":
                            dataBinding.nextText.setText("前一周");
                            dataBinding.forwardText.setText("后一周");
                            currentType = 2;
                            hasMore = CommonUtil.getMaxDayCalendar("week").compareTo(currentCalendar) > 0;
                            break;
                        case "day":
                            dataBinding.nextText.setText("前一天");
                            dataBinding.forwardText.setText("后一天");
                            currentType = 3;
                            hasMore = CommonUtil.getMaxDayCalendar("day").compareTo(currentCalendar) > 0;
                            break;
                    }
                    // Greys out the forward label when no later period exists; more() also refuses
                    // the forward step then.
                    if (hasMore) {
                        dataBinding.forwardText.setTextColor(0xFF333333);
                    } else {
                        dataBinding.forwardText.setTextColor(0xFFBBBBBB);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // Replies carry the page, tab and order they were asked for, so these fields follow the
        // last reply rather than the last request.
        classesModel.returnsData.observe(this, new Observer<PageData<SchoolWorkReturnInfo>>() {
            @Override
            public void onChanged(PageData<SchoolWorkReturnInfo> pageData) {
                boolean finished = false;
                if (pageData != null) {
                    page = pageData.getPage();
                    // A first page restarts the count; for a total of 45 and pages of 20,
                    // returnSize goes 20, 40, 45 and the third reply ends paging.
                    if (pageData.getPage() <= 1) {
                        returnSize = 0;
                    }
                    tab = pageData.getTab();
                    order = pageData.getOrder();
                    if (pageData.getData() != null) {
                        SchoolWorkReturnInfo info = pageData.getData();
                        if (info.getHomework_return() != null && info.getHomework_return().getRows() != null) {
                            returnSize += info.getHomework_return().getRows().size();
                        }
                        if (info.getHomework_return() != null && returnSize >= info.getHomework_return().getTotal()) {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            finished = true;
                        }
                    }
                }
                // A null reply from a failed request leaves page unchanged, so the next load-more
                // asks for the same page again.
                if (!finished) {
                    dataBinding.refreshLayout.finishLoadMore();
                }
            }
        });

        studentsFragment.setModel(classesModel);
        studentRankingFragment.setModel(classesModel);
        returnFragment.setModel(classesModel);
        // A refresh resets the ranking to the current month and the returns list to page 1,
        // keeping the last tab and order.
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                classesModel.classDetail(schoolId, id);
                dateStr = CommonUtil.getFirstDay("month");
                classesModel.classesRanking(schoolId, id, "month", dateStr);
                classesModel.classesReturns(schoolId, id, tab, order, 1);
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested, and the reply then sets page to the page it
                // carried.
                classesModel.classesReturns(schoolId, id, tab, order, page + 1);
            }
        });
        // Retrying from the no-network view starts the same refresh the pull gesture does.
        dataBinding.noNetwork.setCallback(new NoNetworkView.Callback() {
            @Override
            public boolean refresh() {
                dataBinding.refreshLayout.autoRefresh();
                return true;
            }
        });
        dataBinding.setHandler(this);
        // First load: returns start on tab "0", order 0, page 1, matching the field defaults
        // below.
        classesModel.classDetail(schoolId, id);
        dateStr = CommonUtil.getFirstDay("month");
        classesModel.classesRanking(schoolId, id, "month", dateStr);
        classesModel.classesReturns(schoolId, id, "0", 0, 1);
    }

    /**
     * Rows received since the last first-page reply, compared with the server total to end paging.
     */
    private int returnSize = 0;
    /**
     * Whether a later ranking period may be requested; set by each ranking reply and by more().
     */
    private boolean hasMore;
    /**
     * Last returns page received; load-more asks for page + 1.
     */
    private int page = 1;
    private String tab = "0";
    private int order = 0;

    /**
     * Start date of the ranking period shown, in dateFormat's yyyy-MM-dd form; reset to the first
     * day of the month on each load.
     */
    private String dateStr;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Index of the selected tab, written by the tab listener.
     */
    private int position = 0;
    /**
     * Ranking unit code: 1 month, 2 week, 3 day; it starts at month to match the first request.
     */
    private int currentType = 1;

    // type 1 steps the ranking period forward, any other value steps it back
    public void more(int type) {
        // Stepping needs a period start; without one the call does nothing.
        if (CommonUtil.isAvailable(dateStr)) {
            // Only forward steps are limited by hasMore; backward steps pass this check.
            if (type == 1 && !hasMore) {
                return;
            }
            try {
                Date date = dateFormat.parse(this.dateStr);
                Calendar cc = Calendar.getInstance();
                cc.setTime(date);
                String unit = null;
                // A week step moves 7 days, so a period starting on day 10 of a month moves to day
                // 17 or day 3; month steps use Calendar.MONTH, which handles month lengths.
                switch (currentType) {
                    case 1:
                        unit = "month";
                        cc.add(Calendar.MONTH, type == 1 ? 1 : -1);
                        break;
                    case 2:
                        unit = "week";
                        cc.add(Calendar.DAY_OF_MONTH, type == 1 ? 7 : -7);
                        break;
                    case 3:
                        unit = "day";
                        cc.add(Calendar.DAY_OF_MONTH, type == 1 ? 1 : -1);
                        break;
                }
                // The field is updated before the reply arrives, so a later step works from the
                // new date even if this request fails.
                String dateStr = dateFormat.format(cc.getTime());
                this.dateStr = dateStr;
                if (CommonUtil.isAvailable(unit) && CommonUtil.isAvailable(dateStr)) {
                    // hasMore is recomputed at once, so a second forward tap is refused before the
                    // reply comes back.
                    hasMore = CommonUtil.getMaxDayCalendar(unit).compareTo(cc) > 0;
                    if (classesModel != null) {
                        classesModel.classesRanking(schoolId, id, unit, dateStr);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes network status changes from the event bus to the no-network view.
     */
    @Subscribe
    public void onNetworkStatusEvent(NetworkStatusEvent event) {
        dataBinding.noNetwork.onStatus(event.getStatus());
    }

}
