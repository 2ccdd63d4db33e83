/*
 * Runs the classroom home screen. It loads the user's schools, settles on a current school, then
 * fetches that school's index and fills the panels for the user's role, the counts, the class
 * grid, recent returns and the student ranking. initView sets up three list adapters and the
 * LiveData observers on ClassRoomModel and RankingModel, then calls getMySchools, so each load
 * goes from the schools list to the index of the current school and then to the UI. The current
 * school is shared by the click handlers, the switch and join dialogs and the ranking tabs, and is
 * saved per user in DefaultDataSP. EventBus registration starts in initView and ends in onDestroy.
 */
package com.jalvatro.huanke.page.classroom;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.RankingData;
import com.jalvatro.huanke.data.bean.ClassRoomIndex;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.data.bean.User;
import com.jalvatro.huanke.databinding.FragmentClassRoomBinding;
import com.jalvatro.huanke.dialog.content.JoinSchoolDialog;
import com.jalvatro.huanke.dialog.content.JoinSchoolStatusDialog;
import com.jalvatro.huanke.dialog.content.SchoolSwitchDialog;
import com.jalvatro.huanke.dialog.model.JoinSchoolModel;
import com.jalvatro.huanke.event.NetworkStatusEvent;
import com.jalvatro.huanke.event.SchoolInfoEvent;
import com.jalvatro.huanke.event.UserInfoChangeEvent;
import com.jalvatro.huanke.page.classroom.adapter.ClassInfoAdapter;
import com.jalvatro.huanke.page.classroom.adapter.StudentRankingAdapter;
import com.jalvatro.huanke.page.classroom.adapter.StudentReturnAdapter;
import com.jalvatro.huanke.page.classroom.classes.ClassesListActivity;
import com.jalvatro.huanke.page.classroom.schoolwork.MakeSchoolWorkActivity;
import com.jalvatro.huanke.page.classroom.schoolwork.MySchoolWorkActivity;
import com.jalvatro.huanke.page.classroom.student.StudentListActivity;
import com.jalvatro.huanke.page.classroom.student.StudentSchoolWorkActivity;
import com.jalvatro.huanke.page.qxk.QxkIndexActivity;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;
import com.jalvatro.huanke.sp.DefaultDataSP;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;
import com.jalvatro.huanke.ui.decoration.PicItemDecoration;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.databinding.DataBindingAdapters;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassRoomFragment extends Hilt_ClassRoomFragment {


    /**
     * The arguments Bundle is attached but holds no keys.
     */
    public static ClassRoomFragment getInstance() {
        Bundle args = new Bundle();
        ClassRoomFragment fragment = new ClassRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The selected ranking tab view; initView sets it to the month tab and change() moves the
     * selection from it to the tapped view.
     */
    private View currentTabView;

    /**
     * Assigned partway through initView; change() checks it for null before requesting a ranking.
     */
    private RankingModel rankingModel;

    /**
     * The yyyy-MM-dd pattern parses the ranking day returned by the server and formats today's
     * date for the day tab, using the default locale and time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Labels that start on Monday, indexed 0 to 6 by the Monday-based offset worked out in the
     * day-ranking branch.
     */
    private String[] weeks = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * Ranking tab code used by change(): 1 month, 2 week, 3 day; it starts at 1 to match the month
     * tab preselected in initView.
     */
    private int currentType = 1;

    /**
     * Null while the user has no school; each action that needs a school id checks this first and
     * does nothing when it is null.
     */
    private School currentSchool;

    private SchoolSwitchDialog schoolSwitchDialog;

    private DefaultDataSP sp;

    private AppToast toast;

    /**
     * The last non-empty list from mySchoolData, or null; switchSchool opens the picker only when
     * this has entries.
     */
    private List<School> mySchools;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_room;
    }


    @Override
    protected void initView(FragmentClassRoomBinding dataBinding) {
        // Preselects the month tab to match the initial currentType of 1.
        dataBinding.tabMonth.setSelected(true);
        currentTabView = dataBinding.tabMonth;

        ClassRoomModel classRoomModel = getModel(ClassRoomModel.class);
        sp = new DefaultDataSP(activity);
        toast = new AppToast(activity);

        // Registered here and unregistered in onDestroy; the @Subscribe handlers below update the
        // binding.
        EventBus.getDefault().register(this);

        // Read once; the callbacks and observers below use its uid as the key under which the
        // current school is saved.
        UserEntity userEntity = UserDao.getCurrentUser();

        schoolSwitchDialog = new SchoolSwitchDialog(activity, new SchoolSwitchDialog.Callback() {
            @Override
            public void selected(School school) {
                // Picking the school that is already current, matched by id, does nothing.
                // Otherwise the choice is saved to sp first, so when the reloaded list reaches the
                // mySchoolData observer, that observer finds the school in sp and loads its index.
                if (currentSchool == null || !currentSchool.getId().equals(school.getId())) {
                    currentSchool = school;
                    sp.setMyCurrentSchool(userEntity.getUid(), school);
                    dataBinding.currentSchoolName.setText(school.getTitle());

                    // The schools list is reloaded here instead of calling index directly, so the
                    // observer's single path sets the title icon, loads the index and enables
                    // refresh.
                    classRoomModel.getMySchools();
                }
            }
        });

        GridLayoutManager layoutManager1 = new GridLayoutManager(activity, 2);
        dataBinding.classesList.setLayoutManager(layoutManager1);
        dataBinding.classesList.addItemDecoration(new PicItemDecoration(activity, 2, 15, true));
        ClassInfoAdapter classInfoAdapter = new ClassInfoAdapter(activity);
        dataBinding.classesList.setAdapter(classInfoAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        dataBinding.newestStudentHuankList.setLayoutManager(layoutManager2);
        dataBinding.newestStudentHuankList.addItemDecoration(new LineItemDecoration(activity, 10, true));
        StudentReturnAdapter studentHuanKeAdapter = new StudentReturnAdapter(activity);
        studentHuanKeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked student is taken from the adapter's data at the tapped position; the
                // click does nothing until a current school exists.
                Student data = (Student) adapter.getData().get(position);
                if (currentSchool != null) {
                    StudentSchoolWorkActivity.start(activity, currentSchool.getId(), data.getUid(),1);
                }
            }
        });
        dataBinding.newestStudentHuankList.setAdapter(studentHuanKeAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(activity);
        dataBinding.rankingList.setLayoutManager(layoutManager3);
        StudentRankingAdapter studentRankingAdapter = new StudentRankingAdapter(activity);
        dataBinding.rankingList.setAdapter(studentRankingAdapter);

        // Loaded once and shown to the right of the school name only when schools exist, which
        // marks the name as switchable; the empty-list branch clears it.
        Drawable selectIcon = activity.getDrawable(R.drawable.ic_arraw_down_white);

        classRoomModel.mySchoolData.observe(this, new Observer<List<School>>() {
            @Override
            public void onChanged(List<School> schools) {

                // With a null or empty list, pull-to-refresh is turned off, the school state is
                // cleared, a "not yet joined" placeholder and the join prompt are shown, and the
                // name and avatar come from the local user record because no index will be
                // fetched.
                if (schools == null || schools.size() <= 0) {
                    dataBinding.refreshLayout.setEnableRefresh(false);
                    mySchools = null;
                    currentSchool = null;
                    dataBinding.currentSchoolName.setText("暂未加入机构");
                    dataBinding.currentSchoolName.setCompoundDrawables(null, null, null, null);

                    dataBinding.joinSchoolLayout.setVisibility(View.VISIBLE);

                    dataBinding.userName.setText(userEntity.getUname());
                    if (CommonUtil.isAvailable(userEntity.getAvatar()))
                        DataBindingAdapters.loadImage(dataBinding.avatar, userEntity.getAvatar(), null, null);

                } else {
                    mySchools = schools;
                    // When nothing is saved for this uid, the first school becomes current and is
                    // saved. For example, with schools [A, B] and nothing saved, index(A.id) is
                    // called and A is stored, so later loads take the saved-school branch.
                    if (sp.getMyCurrentSchool(userEntity.getUid()) == null) {
                        classRoomModel.index(schools.get(0).getId());
                        dataBinding.currentSchoolName.setText(schools.get(0).getTitle());

                        sp.setMyCurrentSchool(userEntity.getUid(), schools.get(0));
                        currentSchool = schools.get(0);
                        dataBinding.currentSchoolName.setCompoundDrawablesWithIntrinsicBounds(null, null, selectIcon, null);
                    } else if (sp.getMyCurrentSchool(userEntity.getUid()) != null) {
                        // The saved school is read back from sp and its id is used for the index
                        // request.
                        currentSchool = sp.getMyCurrentSchool(userEntity.getUid());
                        classRoomModel.index(currentSchool.getId());
                        dataBinding.currentSchoolName.setText(currentSchool.getTitle());
                        dataBinding.currentSchoolName.setCompoundDrawablesWithIntrinsicBounds(null, null, selectIcon, null);
                    }

                    // Refresh is enabled only in this branch, so pulling down is possible only
                    // when a school exists.
                    dataBinding.refreshLayout.setEnableRefresh(true);
                }
            }
        });

        classRoomModel.indexData.observe(this, new Observer<ClassRoomIndex>() {
            @Override
            public void onChanged(ClassRoomIndex classRoomIndex) {
                // finishRefresh runs before the null check, so the refresh indicator stops even
                // when the index result is null.
                dataBinding.refreshLayout.finishRefresh();
                if (classRoomIndex != null) {
                    // The server's user data replaces the name and avatar shown from the local
                    // record.
                    User user = classRoomIndex.getUser();
                    if (CommonUtil.isAvailable(user.getAvatar()))
                        DataBindingAdapters.loadImage(dataBinding.avatar, user.getAvatar(), null, null);

                    dataBinding.userName.setText(user.getUsername());
                    dataBinding.roleName.setText(user.getTeacher_role_name());

                    // teacher_role "0" shows the join prompt and hides the management panels; "10"
                    // shows every panel, including school management and the class action bar; any
                    // other value shows classes, homework and ranking but hides school management
                    // and the action bar.
                    if ("0".equals(user.getTeacher_role())) {
                        dataBinding.joinSchoolLayout.setVisibility(View.VISIBLE);
                        dataBinding.manageClassesLayout.setVisibility(View.GONE);
                        dataBinding.manageSchoolLayout.setVisibility(View.GONE);
                        dataBinding.manageSchoolWorkLayout.setVisibility(View.GONE);
                        dataBinding.rankingLayout.setVisibility(View.GONE);
                    } else if ("10".equals(user.getTeacher_role())) {
                        dataBinding.joinSchoolLayout.setVisibility(View.GONE);
                        dataBinding.manageClassesLayout.setVisibility(View.VISIBLE);
                        dataBinding.manageSchoolLayout.setVisibility(View.VISIBLE);
                        dataBinding.manageSchoolWorkLayout.setVisibility(View.VISIBLE);
                        dataBinding.rankingLayout.setVisibility(View.VISIBLE);
                        dataBinding.manageClassesActionBar.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.joinSchoolLayout.setVisibility(View.GONE);
                        dataBinding.manageClassesLayout.setVisibility(View.VISIBLE);
                        dataBinding.manageSchoolLayout.setVisibility(View.GONE);
                        dataBinding.manageSchoolWorkLayout.setVisibility(View.VISIBLE);
                        dataBinding.rankingLayout.setVisibility(View.VISIBLE);
                        dataBinding.manageClassesActionBar.setVisibility(View.GONE);
                    }

                    if (classRoomIndex.getSchool() != null) {
                        School school = classRoomIndex.getSchool();

                        // The school's acls are saved under the user's uid.
                        sp.setMyAcls(user.getUid(), school.getAcls());

                        // The counts arrive as strings and are set on the TextViews directly.
                        dataBinding.classesNum.setText(school.getClass_num());
                        dataBinding.studentNum.setText(school.getStudent_num());
                        dataBinding.schoolWorkNum.setText(school.getHomework_num());
                        dataBinding.schoolWorkNum.setVisibility(View.VISIBLE);
                        dataBinding.coursewareNum.setText(school.getCourseware_num());
                        dataBinding.coursewareNum.setVisibility(View.VISIBLE);

                        // The card badge appears only when the count read by CommonUtil.getInt is
                        // above zero.
                        if (CommonUtil.getInt(school.getCard_num()) > 0) {
                            dataBinding.qxkNum.setText(school.getCard_num());
                            dataBinding.qxkNum.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.qxkNum.setVisibility(View.GONE);
                        }


                        // An active_status of "0" runs after the role and badge settings, so it
                        // overrides them. It hides the class and homework panels and the badges,
                        // and shows an expired panel that opens a web page for this school's id.
                        if ("0".equals(school.getActive_status())) {
                            dataBinding.manageClassesLayout.setVisibility(View.GONE);
                            dataBinding.manageSchoolWorkLayout.setVisibility(View.GONE);
                            dataBinding.manageClassesActionBar.setVisibility(View.GONE);
                            dataBinding.coursewareNum.setVisibility(View.GONE);
                            dataBinding.schoolWorkNum.setVisibility(View.GONE);
                            dataBinding.qxkNum.setVisibility(View.GONE);


                            dataBinding.expiredPanel.setVisibility(View.VISIBLE);
                            dataBinding.expiredPanel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    WebviewActivity.start(activity, "机构认证已过期", "/member/index/forbidden.html?school_id=" + school.getId());
                                }
                            });
                        } else {
                            dataBinding.expiredPanel.setVisibility(View.GONE);
                        }

                        // When homework_return_num is above zero, a dot icon is drawn to the left
                        // of the homework count.
                        if (CommonUtil.getInt(school.getHomework_return_num()) > 0) {
                            dataBinding.schoolWorkNum.setCompoundDrawablesWithIntrinsicBounds(activity.getDrawable(R.drawable.img_point_work), null, null, null);
                        } else {
                            dataBinding.schoolWorkNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }
                        dataBinding.returnNum.setText(school.getHomework_return_num());
                        dataBinding.discussNum.setText(school.getHomework_discuss_num());

                        // Posts the number of returns waiting for review to other EventBus
                        // subscribers.
                        SchoolInfoEvent schoolInfoEvent = new SchoolInfoEvent();
                        schoolInfoEvent.setWaitingReviewNum(CommonUtil.getInt(school.getHomework_return_num()));

                        EventBus.getDefault().post(schoolInfoEvent);
                    }

                    if (classRoomIndex.getClasses() != null) {
                        dataBinding.classesTotal.setText(classRoomIndex.getClasses().getTotal() + "");

                        // The "all classes" link shows only when the total is above 4: a total of
                        // 5 shows it, 4 hides it.
                        if (classRoomIndex.getClasses().getTotal() > 4) {
                            dataBinding.allClasses.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.allClasses.setVisibility(View.GONE);
                        }

                        classInfoAdapter.setNewInstance(classRoomIndex.getClasses().getRows());
                    }

                    if (classRoomIndex.getLast_return_students() != null) {
                        // Unlike the classes check, this one uses >=, so exactly 4 returns already
                        // shows the "all returns" link.
                        if (classRoomIndex.getLast_return_students().size() >= 4) {
                            dataBinding.allReturns.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.allReturns.setVisibility(View.GONE);
                        }

                        studentHuanKeAdapter.setNewInstance(classRoomIndex.getLast_return_students());
                    }

                    if (classRoomIndex.getRank() != null) {
                        // The index ranking is a monthly one, so the label is built from the
                        // month's first day. Characters 0 to 4 and 5 to 7 of a yyyy-MM-dd string
                        // give "yyyy/MM".
                        String defaultDateStr = CommonUtil.getFirstDay("month");
                        dataBinding.rankingDay.setText(defaultDateStr.substring(0, 4) + "/" + defaultDateStr.substring(5, 7));

                        studentRankingAdapter.setNewInstance(classRoomIndex.getRank());
                    }
                }
            }
        });

        rankingModel = getModel(RankingModel.class);
        rankingModel.rankingInfoData.observe(this, new Observer<RankingData>() {
            @Override
            public void onChanged(RankingData rankingData) {
                // A type that matches no case leaves the title and day label unchanged, but the
                // rows are still replaced below.
                switch (rankingData.getType()) {
                    case "month":
                        dataBinding.rankingName.setText("月榜");
                        dataBinding.rankingDay.setText(rankingData.getDay().substring(0, 4) + "/" + rankingData.getDay().substring(5, 7));
                        break;
                    case "week":
                        dataBinding.rankingName.setText("周榜");
                        try {
                            // The week's start day is parsed and 6 days are added, giving an
                            // inclusive seven-day label "start~end". If parsing fails, the label
                            // keeps its previous text.
                            Date date = dateFormat.parse(rankingData.getDay());

                            Calendar cal = Calendar.getInstance();
                            cal.setTime(date);
                            cal.add(Calendar.DATE, 6);

                            dataBinding.rankingDay.setText(rankingData.getDay() + "~" + dateFormat.format(cal.getTime()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "day":
                        dataBinding.rankingName.setText("日榜");
                        int i = 0;
                        try {
                            Date date = dateFormat.parse(rankingData.getDay());

                            Calendar cal = Calendar.getInstance();
                            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, with Monday=2.
                            // Subtracting Monday gives Monday 0 and Saturday 5, and Sunday gives
                            // -1, which becomes 6. If parsing fails, i stays 0 and the label reads
                            // Monday.
                            cal.setFirstDayOfWeek(Calendar.MONDAY);
                            cal.setTime(date);
                            i = cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek();
                            // Sunday comes last in a week starting on Monday
                            if (i < 0) {
                                i += 7;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        dataBinding.rankingDay.setText(rankingData.getDay() + " " + weeks[i]);
                        break;
                }

                // The adapter's rows are replaced by the new ranking for every type.
                studentRankingAdapter.setNewInstance(rankingData.getList().getRows());
            }
        });


        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts the whole chain again from the schools list, so the saved
                // school is looked up again.
                classRoomModel.getMySchools();
            }
        });
        dataBinding.noNetwork.setCallback(new NoNetworkView.Callback() {
            @Override
            public boolean refresh() {
                classRoomModel.getMySchools();
                return true;
            }
        });
        // Same handling as the switch dialog: only a school with a different id is saved and then
        // reloaded.
        joinSchoolStatusDialog = new JoinSchoolStatusDialog(activity, getModel(JoinSchoolModel.class), new JoinSchoolStatusDialog.Callback() {
            @Override
            public void onSwitch(School school) {
                if (currentSchool == null || !currentSchool.getId().equals(school.getId())) {
                    currentSchool = school;
                    sp.setMyCurrentSchool(userEntity.getUid(), school);
                    dataBinding.currentSchoolName.setText(school.getTitle());

                    classRoomModel.getMySchools();
                }
            }
        });

        joinSchoolDialog = new JoinSchoolDialog(activity, getModel(JoinSchoolModel.class), new JoinSchoolDialog.Callback() {
            @Override
            public void onSelected(School school) {
                // Picking a school in the join dialog opens the status dialog for that school's
                // id; the status dialog is created just above, before any pick can happen.
                joinSchoolStatusDialog.show(school.getId());
            }
        });


        // The first load; all data reaches the screen through the observers set up above.
        classRoomModel.getMySchools();


        // Gives the layout this fragment, so its click bindings call the public methods below.
        dataBinding.setView(this);
        // Takes the starting network status from the activity; later changes arrive through
        // NetworkStatusEvent.
        dataBinding.noNetwork.onStatus(activity.getNetworkStatus());
    }

    /**
     * Does nothing until a non-empty schools list has loaded.
     */
    public void switchSchool() {
        if (mySchools != null && mySchools.size() > 0)
            schoolSwitchDialog.show(mySchools, currentSchool);
    }


    public void ranking() {
        RankingActivity.start(activity);
    }

    public void postSchoolWork() {
        if (currentSchool != null) {
            MakeSchoolWorkActivity.start(activity, currentSchool.getId());
        }
    }

    public void myClasses() {
        if (currentSchool != null)
            ClassesListActivity.start(activity, currentSchool.getId());
    }

    public void myStudent() {
        if (currentSchool != null) {
            StudentListActivity.start(activity, currentSchool.getId());
        }
    }

    public void mySchoolWork() {
        if (currentSchool != null) {
            MySchoolWorkActivity.start(activity, currentSchool.getId());
        }
    }

    public void myReturns() {
        if (currentSchool != null) {
            MySchoolWorkActivity.start(activity, currentSchool.getId(),1);
        }
    }

    public void myCourseware() {
        WebviewActivity.start(activity, "课件", "/member/school_video/index.html");
    }

    public void myQxk() {
        if (currentSchool != null) {
            QxkIndexActivity.start(activity, currentSchool.getId());
        }
    }

    public void manageSchool() {
        WebviewActivity.start(activity, "管理机构", "/member/school/index.html");
    }

    public void addClass() {
        WebviewActivity.start(activity, "创建班级", "/member/school_class/add.html");
    }

    public void distributeClass() {
        WebviewActivity.start(activity, "学员分班", "/member/school_class/distribute.html");
    }

    public void manageClasses() {
        WebviewActivity.start(activity, "班级管理", "/member/school_class/index.html");
    }

    public void createSchool() {
        WebviewActivity.start(activity, "申请机构", "/member/school/register.html");
    }

    /**
     * Both dialogs are built in initView; joinSchool depends on that having run.
     */
    private JoinSchoolStatusDialog joinSchoolStatusDialog;
    private JoinSchoolDialog joinSchoolDialog;

    public void joinSchool() {
        joinSchoolDialog.show();
    }

    /**
     * Tabs 0, 1 and 2 choose which MySchoolWorkActivity entry point is opened; any other value, or
     * no current school, does nothing.
     */
    public void manageSchoolWork(int tab) {
        if (currentSchool != null) {
            switch (tab) {
                case 0:
                    MySchoolWorkActivity.start(activity, currentSchool.getId());
                    break;
                case 1:
                    MySchoolWorkActivity.start(activity, currentSchool.getId(), 1, 1);
                    break;
                case 2:
                    MySchoolWorkActivity.start(activity, currentSchool.getId(), 1, 2);
                    break;
            }
        }
    }

    public void change(View view, int type) {
        // Tapping the tab that is already active returns early, so it does not fetch the ranking
        // again.
        if (type == currentType)
            return;

        // The selection moves even when no request follows, for example when there is no current
        // school or the type is outside 1 to 3.
        currentTabView.setSelected(false);
        view.setSelected(true);

        currentTabView = view;
        currentType = type;

        if (rankingModel != null) {
            String tab = null;
            String day = null;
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
            }
            // A request goes out only when a tab, a day and a current school are all set; the
            // result comes back through the rankingInfoData observer.
            if (CommonUtil.isAvailable(tab) && CommonUtil.isAvailable(day)) {
                if (currentSchool != null) {
                    rankingModel.schoolRanking(currentSchool.getId(), tab, day);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkStatusEvent(NetworkStatusEvent event) {
        // Runs on the main thread and passes each network status change to the no-network view.
        dataBinding.noNetwork.onStatus(event.getStatus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChange(UserInfoChangeEvent event) {
        // Status 1 starts the refresh layout's auto refresh, which goes through the listener set
        // in initView to reload the schools list.
        if (event.getStatus() == 1) {
            dataBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
