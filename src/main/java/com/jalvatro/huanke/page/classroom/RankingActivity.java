/*
 * Shows student rankings for a school or one of its classes, by month, week or day. The tab, the
 * chosen class and the period are kept in fields, and change, more and the class dialog all turn
 * them into a schoolRanking or classesRanking request. The response reaches the rankingInfoData
 * observer. It parses the response's day, fills the title, the date label and the previous/next
 * captions, works out hasMore, and replaces the list. The screen opens on the whole school's
 * current month.
 */
package com.jalvatro.huanke.page.classroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.RankingData;
import com.jalvatro.huanke.data.bean.Classes;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.databinding.ActivityRankingBinding;
import com.jalvatro.huanke.dialog.content.ClassesSwitchDialog;
import com.jalvatro.huanke.dialog.model.ClassRoomDataModel;
import com.jalvatro.huanke.event.NetworkStatusEvent;
import com.jalvatro.huanke.page.classroom.adapter.StudentRankingAdapter;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;
import com.jalvatro.huanke.sp.DefaultDataSP;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

public class RankingActivity extends Hilt_RankingActivity {
    private ClassesSwitchDialog classesSwitchDialog;
    private String schoolId;
    /**
     * Null means whole-school ranking. It is set only by the class dialog, and change and more
     * send classesRanking only when it is available.
     */
    private String classId;

    private RankingModel rankingModel;

    private View currentTabView;
    /**
     * 1 is month, 2 is week, 3 is day. It matches the type passed to change, and starts as month
     * to agree with the preselected tab.
     */
    private int currentType = 1;
    /**
     * First day of the displayed period in yyyy-MM-dd form. more shifts it by one period and
     * re-requests.
     */
    private String dateStr;
    /**
     * True when a later period may be requested. more ignores forward moves while it is false.
     */
    private boolean hasMore;
    private DefaultDataSP defaultDataSP;

    private StudentRankingAdapter studentRankingAdapter;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday (1) maps to index 0 and Saturday (7) to
     * index 6.
     */
    private String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    @Override
    protected void initView(ViewDataBinding binding) {
        initView((ActivityRankingBinding) binding);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RankingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking;
    }

    protected void initView(ActivityRankingBinding dataBinding) {
        defaultDataSP = new DefaultDataSP(this);
        rankingModel = (RankingModel) getModel(RankingModel.class);
        classesSwitchDialog = new ClassesSwitchDialog(activity, (ClassRoomDataModel) getModel(ClassRoomDataModel.class), new ClassesSwitchDialog.Callback() {
            @Override
            public void selected(Classes classes) {
                dataBinding.classesName.setText(classes.getTitle());
                String tab = null;
                String day = null;
                // Picking a class resets to the current period of the active tab: the first day of
                // this month or week, or today.
                switch (currentType) {
                    case 1:
                        tab = "month";
                        day = CommonUtil.getFirstDay("month");
                        break;
                    case 2:
                        tab = "week";
                        day = CommonUtil.getFirstDay("week");
                        break;
                    case 3:
                        tab = "day";
                        day = dateFormat.format(new Date());
                        break;
                    default:
                        break;
                }
                dateStr = day;
                // An id of "-1" stands for the whole school. Clearing classId makes later tab and
                // paging calls request school rankings as well.
                if ("-1".equals(classes.getId())) {
                    classId = null;
                    rankingModel.schoolRanking(schoolId, tab, day);
                } else {
                    classId = classes.getId();
                    rankingModel.classesRanking(schoolId, classId, tab, day);
                }
            }
        });
        dataBinding.tabMonth.setSelected(true);
        currentTabView = dataBinding.tabMonth;
        dataBinding.rankingList.setLayoutManager(new LinearLayoutManager(activity));
        dataBinding.rankingList.addItemDecoration(new LineItemDecoration(activity, 10, true));

        studentRankingAdapter = new StudentRankingAdapter(activity);
        dataBinding.rankingList.setAdapter(studentRankingAdapter);

        // schoolId stays null when there is no current user or saved school, and the requests
        // below are still sent with it.
        UserEntity userEntity = UserDao.getCurrentUser();
        if (userEntity != null) {
            dataBinding.userName.setText(userEntity.getUname());
            ImageLoadUtil.load(dataBinding.avatar, userEntity.getAvatar(), R.drawable.default_avatar);
            School school = defaultDataSP.getMyCurrentSchool(userEntity.getUid());
            if (school != null) {
                dataBinding.schoolName.setText(school.getTitle());
                schoolId = school.getId();
            }
        }

        rankingModel.rankingInfoData.observe(this, new Observer<RankingData>() {
            @Override
            public void onChanged(RankingData rankingData) {
                Calendar currentCalendar = Calendar.getInstance();
                try {
                    // If the response's day fails to parse, the whole update is skipped, including
                    // the list.
                    currentCalendar.setTime(dateFormat.parse(rankingData.getDay()));
                    switch (rankingData.getType()) {
                        case "month":
                            dataBinding.rankingName.setText("月榜");
                            // Turns yyyy-MM-dd into yyyy/MM by taking characters 0–3 and 5–6.
                            dataBinding.rankingDay.setText(rankingData.getDay().substring(0, 4) + "/" + rankingData.getDay().substring(5, 7));
                            dataBinding.nextText.setText("前一月");
                            dataBinding.forwardText.setText("后一月");
                            // hasMore is true only when the calendar returned for this tab is
                            // strictly later than the shown day.
                            hasMore = CommonUtil.getMaxDayCalendar("month").compareTo(currentCalendar) > 0;
                            break;
                        case "week":
                            dataBinding.rankingName.setText("周榜");
                            try {
                                Date date = dateFormat.parse(rankingData.getDay());
                                Calendar cal = Calendar.getInstance();
                                cal.setTime(date);
                                // Adding 6 days to the start gives the last day of a seven-day
                                // range, which is shown as start~end.
                                cal.add(Calendar.DAY_OF_MONTH, 6);
                                dataBinding.rankingDay.setText(rankingData.getDay() + "~" + dateFormat.format(cal.getTime()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            dataBinding.nextText.setText("前一周");
                            dataBinding.forwardText.setText("后一周");
                            hasMore = CommonUtil.getMaxDayCalendar("week").compareTo(currentCalendar) > 0;
                            break;
                        case "day":
                            int weekIndex = 0;
                            dataBinding.rankingName.setText("日榜");
                            try {
                                Date date = dateFormat.parse(rankingData.getDay());
                                Calendar cal = Calendar.getInstance();
                                cal.setFirstDayOfWeek(Calendar.MONDAY);
                                cal.setTime(date);
                                // setFirstDayOfWeek does not change DAY_OF_WEEK values. A Monday
                                // gives 2, minus 1 is 1, which is "周一".
                                weekIndex = cal.get(Calendar.DAY_OF_WEEK)-1;
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            dataBinding.rankingDay.setText(rankingData.getDay()+" "+weeks[weekIndex]);
                            dataBinding.nextText.setText("前一天");
                            dataBinding.forwardText.setText("后一天");
                            hasMore = CommonUtil.getMaxDayCalendar("day").compareTo(currentCalendar) > 0;
                            break;
                        default:
                            break;
                    }
                    // Dark text when moving forward is possible, light grey when it is not. Only
                    // the forward caption changes.
                    if (hasMore) {
                        dataBinding.forwardText.setTextColor(0xff333333);
                    } else {
                        dataBinding.forwardText.setTextColor(0xffbbbbbb);
                    }
                    studentRankingAdapter.setNewInstance(rankingData.getList().getRows());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // Seeds dateStr with the current month before the first request, so more and the retry
        // callback have a base.
        dateStr = CommonUtil.getFirstDay("month");
        dataBinding.noNetwork.setCallback(new NoNetworkView.Callback() {
            @Override
            public boolean refresh() {
                // The retry always asks for the school-wide month ranking for dateStr, whatever
                // the current tab or class.
                rankingModel.schoolRanking(schoolId, "month", dateStr);
                return true;
            }
        });
        dataBinding.setView(this);
        // Cleared before the request, so a forward move does nothing until the first response sets
        // it.
        hasMore = false;
        rankingModel.schoolRanking(schoolId, "month", dateStr);
    }

    public void switchClasses() {
        classesSwitchDialog.show(schoolId, classId);
    }

    /**
     * Does nothing when the tab is already active. Otherwise the selection moves at once, and the
     * request is then built for the new tab's current period.
     */
    public void change(View view, int type) {
        if (type != currentType) {
            currentTabView.setSelected(false);
            view.setSelected(true);
            currentTabView = view;
            currentType = type;
            String tab = null;
            String day = null;
            if (rankingModel != null) {
                switch (type) {
                    case 1:
                        tab = "month";
                        day = CommonUtil.getFirstDay("month");
                        break;
                    case 2:
                        tab = "week";
                        day = CommonUtil.getFirstDay("week");
                        break;
                    case 3:
                        tab = "day";
                        day = dateFormat.format(new Date());
                        break;
                    default:
                        break;
                }
                // An unknown type leaves tab null, so nothing is requested and dateStr keeps its
                // old value.
                if (CommonUtil.isAvailable(tab) && CommonUtil.isAvailable(day)) {
                    dateStr = day;
                    if (rankingModel != null) {
                        if (CommonUtil.isAvailable(classId)) {
                            rankingModel.classesRanking(schoolId, classId, tab, day);
                        } else {
                            rankingModel.schoolRanking(schoolId, tab, day);
                        }
                    }
                }
            }
        }

    }

    /**
     * type 1 moves one period forward and any other value moves one back. A forward move is
     * blocked while hasMore is false.
     */
    public void more(int type) {
        if (CommonUtil.isAvailable(dateStr)) {
            if (type == 1 && !hasMore) {
                // no later period to show
            } else {
                try {
                    Date currentDate = dateFormat.parse(dateStr);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(currentDate);
                    String tab = null;
                    String day;
                    switch (currentType) {
                        case 1:
                            tab = "month";
                            // dateStr holds a month's first day, so adding one month lands on the
                            // next first day.
                            calendar.add(Calendar.MONTH, type == 1 ? 1 : -1);
                            break;
                        case 2:
                            tab = "week";
                            // A week step is 7 days, so a week start moves to the next or previous
                            // week start.
                            calendar.add(Calendar.DAY_OF_MONTH, type == 1 ? 7 : -7);
                            break;
                        case 3:
                            tab = "day";
                            calendar.add(Calendar.DAY_OF_MONTH, type == 1 ? 1 : -1);
                            break;
                        default:
                            break;
                    }
                    day = dateFormat.format(calendar.getTime());
                    // dateStr moves before the request is sent, so a failed request still leaves
                    // the next step counting from the new period.
                    dateStr = day;
                    if (CommonUtil.isAvailable(tab) && CommonUtil.isAvailable(day) && rankingModel!=null) {
                        if (CommonUtil.isAvailable(classId)) {
                            rankingModel.classesRanking(schoolId, classId, tab, day);
                        } else {
                            rankingModel.schoolRanking(schoolId, tab, day);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Subscribe
    public void onNetworkStatusEvent(NetworkStatusEvent event) {
        ((ActivityRankingBinding) dataBinding).noNetwork.onStatus(event.getStatus());
    }
}
