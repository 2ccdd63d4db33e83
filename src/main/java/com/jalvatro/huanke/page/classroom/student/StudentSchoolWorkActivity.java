/*
 * Shows one student's name, avatar, school and class grid above two tabbed lists, schoolwork and
 * returns, that share one pull-to-refresh and load-more layout. initView builds the tabs and
 * fragments, hands both fragments the same StudentModel, and observes that model's three streams.
 * It then requests the first page of each stream. Each response records the page it carries and
 * adds its row count to a running total. When that total reaches the server total, the shared
 * layout is marked as having no more data. Load-more asks for the next page only of the list whose
 * tab is selected.
 */
package com.jalvatro.huanke.page.classroom.student;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseFragment;
import com.jalvatro.huanke.base.BasePageAdapter;
import com.jalvatro.huanke.data.PageData;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.data.bean.StudentInfo;
import com.jalvatro.huanke.data.bean.StudentReturnInfo;
import com.jalvatro.huanke.data.bean.StudentSchoolWork;
import com.jalvatro.huanke.databinding.ActivityStudentSchoolworkBinding;
import com.jalvatro.huanke.event.NetworkStatusEvent;
import com.jalvatro.huanke.page.classroom.adapter.ClassInfoAdapter;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;
import com.jalvatro.huanke.sp.DefaultDataSP;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.jalvatro.huanke.ui.decoration.PicItemDecoration;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class StudentSchoolWorkActivity extends Hilt_StudentSchoolWorkActivity {
    private DefaultDataSP defaultDataSP;
    private String schoolId;
    private String studentId;
    /**
     * The page fields hold the page number reported by the latest response, not only the one
     * requested. The size fields count rows received since the last page-1 response.
     */
    private int workPage = 1;
    private int returnPage = 1;
    private int workSize = 0;
    private int returnSize = 0;
    /**
     * Starts at "0" and is replaced by the tab of each returns response. Load-more and refresh
     * reuse it.
     */
    private String returnTab = "0";
    /**
     * Index of the selected tab: 0 is schoolwork and 1 is returns. It decides which list load-more
     * pages.
     */
    private int position = 0;
    @Override
    protected void initView(ViewDataBinding binding) {
        // Casts to the concrete binding and passes it to the typed overload below.
        initView((ActivityStudentSchoolworkBinding) binding);
    }

    /**
     * No "tab" extra is set, so initView's getIntExtra falls back to 0 and opens the schoolwork
     * tab.
     */
    public static void start(Context context, String schoolId, String studentId) {
        Intent intent = new Intent(context, StudentSchoolWorkActivity.class);
        intent.putExtra("schoolId", schoolId);
        intent.putExtra("studentId", studentId);
        context.startActivity(intent);
    }

    /**
     * The tab index picks the initially selected tab, and with it the page shown and the list
     * load-more extends.
     */
    public static void start(Context context, String schoolId, String studentId, int tab) {
        Intent intent = new Intent(context, StudentSchoolWorkActivity.class);
        intent.putExtra("schoolId", schoolId);
        intent.putExtra("studentId", studentId);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_schoolwork;
    }

    protected void initView(ActivityStudentSchoolworkBinding dataBinding) {
        schoolId = getIntent().getStringExtra("schoolId");
        studentId = getIntent().getStringExtra("studentId");
        // Used only to look up the current school by uid for the header.
        UserEntity userEntity = UserDao.getCurrentUser();
        defaultDataSP = new DefaultDataSP(this);
        StudentReturnFragment studentReturnFragment = StudentReturnFragment.getInstance(schoolId, studentId);
        StudentSchoolWorkFragment studentSchoolWorkFragment = StudentSchoolWorkFragment.getInstance();
        // Adding the fragments in this order makes pager index 0 schoolwork and index 1 returns,
        // matching the tab positions used for load-more.
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(studentSchoolWorkFragment);
        fragments.add(studentReturnFragment);
        BasePageAdapter adapter = new BasePageAdapter(activity);
        adapter.setFragments(fragments);
        // Swiping is off, so the page changes only through the tab bar and position stays in step
        // with the visible page.
        dataBinding.content.setUserInputEnabled(false);
        dataBinding.content.setAdapter(adapter);
        dataBinding.tabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                dataBinding.content.setCurrentItem(position, false);
                // The refresh layout is shared, so a no-more-data state reached on one tab is
                // cleared before the other tab can load more.
                dataBinding.refreshLayout.setNoMoreData(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        GridLayoutManager layoutManager1 = new GridLayoutManager(activity,2);
        dataBinding.classesList.setLayoutManager(layoutManager1);
        dataBinding.classesList.addItemDecoration(new PicItemDecoration(activity,2,15,true));
        ClassInfoAdapter classInfoAdapter = new ClassInfoAdapter(activity);
        dataBinding.classesList.setAdapter(classInfoAdapter);

        School school = defaultDataSP.getMyCurrentSchool(userEntity.getUid());
        if(school != null){
            dataBinding.schoolName.setText(school.getTitle());
        }

        // One model instance feeds both the activity and the fragments. Its schoolworkData
        // therefore has two observers, this one for paging state and the fragment's for rows.
        StudentModel studentModel = (StudentModel) getModel(StudentModel.class);
        studentReturnFragment.setModel(studentModel);
        studentSchoolWorkFragment.setModel(studentModel);
        studentModel.studentInfoData.observe(this, new Observer<StudentInfo>() {
            @Override
            public void onChanged(StudentInfo studentInfo) {
                // A refresh fires three requests, and whichever response arrives first ends the
                // refresh indicator.
                dataBinding.refreshLayout.finishRefresh();
                if(studentInfo.getStudent() != null){
                    Student student = studentInfo.getStudent();
                    dataBinding.studentName.setText(student.getUsername());
                    ImageLoadUtil.load(dataBinding.studentAvatar,student.getAvatar(),R.drawable.default_avatar);
                }
                // A null or empty class list keeps whatever the grid already shows.
                if(studentInfo.getClasses() != null && studentInfo.getClasses().size() > 0){
                    classInfoAdapter.setNewInstance(studentInfo.getClasses());
                }

            }
        });
        studentModel.schoolworkData.observe(this, new Observer<PageData<RowData<StudentSchoolWork>>>() {
            @Override
            public void onChanged(PageData<RowData<StudentSchoolWork>> pageData) {
                dataBinding.refreshLayout.finishRefresh();
                boolean noMore = false;
                if(pageData != null){
                    // Example: total 25 with pages of 10, 10 and 5 rows gives workSize 10, then
                    // 20, then 25 >= 25, so load-more stops. Any response with page 1 or lower
                    // restarts the count at 0.
                    workPage = pageData.getPage();
                    if(workPage <= 1){
                        workSize = 0;
                    }
                    if(pageData.getData() != null && pageData.getData().getRows() != null ){
                        workSize += pageData.getData().getRows().size();
                    }
                    if(pageData.getData() != null && workSize >= pageData.getData().getTotal()){
                        noMore = true;
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Load-more is ended normally only when the no-more-data call above did not
                // already end it.
                if(!noMore){
                    dataBinding.refreshLayout.finishLoadMore();
                }
            }
        });
        studentModel.returnsData.observe(this, new Observer<PageData<StudentReturnInfo>>() {
            @Override
            public void onChanged(PageData<StudentReturnInfo> pageData) {
                dataBinding.refreshLayout.finishRefresh();
                boolean noMore = false;
                if(pageData != null){
                    returnPage = pageData.getPage();
                    if(returnPage <= 1){
                        returnSize = 0;
                    }
                    // The tab from the response replaces the stored one, and later refresh and
                    // load-more requests send it back.
                    returnTab = pageData.getTab();
                    if(pageData.getData() != null ){

                        // The total goes through CommonUtil.getInt before the comparison, unlike
                        // the schoolwork stream's direct use of getTotal.
                        int total = CommonUtil.getInt(pageData.getData().getTotal());
                        if(pageData.getData().getRows() != null){
                            returnSize += pageData.getData().getRows().size();
                        }
                        // Example: total 0 and no rows gives 0 <= 0, so the returns list is marked
                        // finished on the first response.
                        if(total <= returnSize){
                            noMore = true;
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
                if(!noMore){
                    dataBinding.refreshLayout.finishLoadMore();
                }
            }
        });

        // position is assigned directly rather than left to the listener, because selecting the
        // already-selected tab 0 does not invoke onTabSelected.
        position = getIntent().getIntExtra("tab", 0);

        dataBinding.tabBar.selectTab(dataBinding.tabBar.getTabAt(position));
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets both page counters and reloads the header and both lists. The
                // returns request uses the tab from the last response, not "0".
                workPage = 1;
                returnPage = 1;
                studentModel.studentDetail(schoolId,studentId);
                studentModel.studentSchoolWorks(schoolId,studentId,workPage);
                studentModel.studentReturns(schoolId,studentId,returnTab,returnPage);
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter is raised before the request. The response then overwrites it
                // with the page it actually carries.
                if(position == 0){
                    workPage++;
                    studentModel.studentSchoolWorks(schoolId,studentId,workPage);
                }else if(position == 1){
                    returnPage++;
                    studentModel.studentReturns(schoolId,studentId,returnTab,returnPage);
                }
            }
        });
        dataBinding.noNetwork.setCallback(new NoNetworkView.Callback() {
            @Override
            public boolean refresh() {
                // Retrying from the no-network view goes through autoRefresh, so it runs the same
                // onRefresh path as a pull.
                dataBinding.refreshLayout.autoRefresh();
                return true;
            }
        });

        studentModel.studentDetail(schoolId,studentId);
        studentModel.studentSchoolWorks(schoolId,studentId,workPage);
        // The first returns request sends "0", the same value returnTab starts with.
        studentModel.studentReturns(schoolId,studentId,"0",returnPage);
    }

    /**
     * Receives network status events and passes each status to the no-network view. dataBinding is
     * the base class's binding, cast to this layout's type.
     */
    @Subscribe
    public void onNetworkStatusEvent(NetworkStatusEvent event){
        ((ActivityStudentSchoolworkBinding) dataBinding).noNetwork.onStatus(event.getStatus());
    }
}
