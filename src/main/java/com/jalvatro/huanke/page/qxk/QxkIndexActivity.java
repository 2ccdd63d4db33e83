/*
 * Shows a school's card dashboard: a header with the current user, the school and a card info
 * grid, plus three tabbed lists (send, receive and students) that share one refresh layout. Every
 * request goes through QxkModel and comes back through its LiveData, and the observers here fill
 * the adapters and settle the refresh and load-more indicators. The fields page and index are
 * shared by the tab listener, the refresh and load-more listeners and the observers: a result for
 * page 1 replaces a list, and any later page is appended. Card sending and card management open
 * other screens only after index data has supplied both school and user.
 */
package com.jalvatro.huanke.page.qxk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.QxkIndexData;
import com.jalvatro.huanke.data.bean.QxkReceiveInfo;
import com.jalvatro.huanke.data.bean.QxkSaleInfo;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.data.bean.User;
import com.jalvatro.huanke.databinding.ActivityQxkIndexBinding;
import com.jalvatro.huanke.event.SendQyxEvent;
import com.jalvatro.huanke.page.qxk.adapter.CardInfoAdapter;
import com.jalvatro.huanke.page.qxk.adapter.QxkReceiveAdapter;
import com.jalvatro.huanke.page.qxk.adapter.QxkSendAdapter;
import com.jalvatro.huanke.page.qxk.adapter.QxkStudentAdapter;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.sp.DefaultDataSP;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QxkIndexActivity extends Hilt_QxkIndexActivity{
    /**
     * Both are set from index data and stay null until it arrives; while either is null the click
     * handlers do nothing.
     */
    private School school;
    private User user;
    /**
     * School that every request asks for, read from the "schoolId" extra in initView.
     */
    private String schoolId;
    /**
     * Page number of the list in the selected tab, starting at 1; the observers compare it with 1
     * to choose between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Position of the selected tab: 0 is the send list, 1 the receive list, 2 the students. It
     * starts at 0, which matches the send-list request made at the end of initView.
     */
    private int index = 0;
    /**
     * Permission keys loaded from DefaultDataSP for the current user; "distribute_card" decides
     * whether card sending is allowed.
     */
    private List<String> acls;

    public static void start(Context context,String schoolId){
        Intent intent = new Intent(context, QxkIndexActivity.class);
        intent.putExtra("schoolId",schoolId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qxk_index;
    }

    @Override
    protected void initView(ActivityQxkIndexBinding dataBinding) {
        schoolId = getIntent().getStringExtra("schoolId");

        QxkModel model = getModel(QxkModel.class);
        DefaultDataSP sp = new DefaultDataSP(activity);
        dataBinding.tabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs restarts paging at 1, so the new tab's first result replaces its
                // list instead of being appended after a page count built up in another tab.
                index = tab.getPosition();
                page = 1;
                // Each case shows only its own header and list, hides the other two, then requests
                // that tab's first page.
                switch (index){
                    case 0:
                        dataBinding.headReceive.setVisibility(View.GONE);
                        dataBinding.headStudents.setVisibility(View.GONE);
                        dataBinding.headSend.setVisibility(View.VISIBLE);

                        dataBinding.receiveList.setVisibility(View.GONE);
                        dataBinding.studentList.setVisibility(View.GONE);
                        dataBinding.sendList.setVisibility(View.VISIBLE);

                        model.saleList(schoolId,page);
                        break;
                    case 1:
                        dataBinding.headStudents.setVisibility(View.GONE);
                        dataBinding.headSend.setVisibility(View.GONE);
                        dataBinding.headReceive.setVisibility(View.VISIBLE);

                        dataBinding.studentList.setVisibility(View.GONE);
                        dataBinding.sendList.setVisibility(View.GONE);
                        dataBinding.receiveList.setVisibility(View.VISIBLE);

                        model.receiveList(schoolId,page);
                        break;
                    case 2:
                        dataBinding.headSend.setVisibility(View.GONE);
                        dataBinding.headReceive.setVisibility(View.GONE);
                        dataBinding.headStudents.setVisibility(View.VISIBLE);

                        dataBinding.receiveList.setVisibility(View.GONE);
                        dataBinding.sendList.setVisibility(View.GONE);
                        dataBinding.studentList.setVisibility(View.VISIBLE);
                        model.students(schoolId);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Card info is laid out as a grid of four columns.
        dataBinding.cardInfo.setLayoutManager(new GridLayoutManager(activity,4));
        CardInfoAdapter cardInfoAdapter = new CardInfoAdapter(this);
        dataBinding.cardInfo.setAdapter(cardInfoAdapter);

        dataBinding.sendList.setLayoutManager(new LinearLayoutManager(activity));
        QxkSendAdapter sendAdapter = new QxkSendAdapter(activity);
        dataBinding.sendList.setAdapter(sendAdapter);

        dataBinding.receiveList.setLayoutManager(new LinearLayoutManager(activity));
        QxkReceiveAdapter receiveAdapter = new QxkReceiveAdapter(activity);
        dataBinding.receiveList.setAdapter(receiveAdapter);

        dataBinding.studentList.setLayoutManager(new LinearLayoutManager(activity));
        QxkStudentAdapter studentAdapter = new QxkStudentAdapter(activity);
        dataBinding.studentList.setAdapter(studentAdapter);

        studentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Student at the clicked row; the adapter's data is the row list set or extended
                // by the students observer.
                Student data = (Student) adapter.getData().get(position);
                if (school != null &&user != null) {
                    // Without the "distribute_card" permission, a forbidden page for this school
                    // id opens in a web view instead of the send screen.
                    if (acls != null && acls.contains("distribute_card")) {
                        QxkSendActivity.start(activity, school, user, data);
                    } else {
                        WebviewActivity.start(activity, "机构已过期", "/member/index/forbidden.html?school_id="+school.getId());
                    }
                }
            }
        });

        model.indexData.observe(this, new Observer<QxkIndexData>() {
            @Override
            public void onChanged(QxkIndexData qxkIndexData) {
                // The pull-to-refresh indicator is ended only here, because onRefresh always
                // requests index data.
                dataBinding.refreshLayout.finishRefresh();
                user = qxkIndexData.getUser();
                if (user != null){
                    // Permissions are looked up by user id, so acls follows whichever user the
                    // latest index data returned.
                    acls = sp.getMyAcls(user.getUid());
                    // The management entry is shown only when the teacher role string equals "10";
                    // any other value, null included, hides it.
                    if ("10".equals(user.getTeacher_role())){
                        dataBinding.qxkManage.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.qxkManage.setVisibility(View.GONE);
                    }
                    dataBinding.userName.setText(user.getUsername());
                    if (CommonUtil.isAvailable(user.getAvatar())){
                        ImageLoadUtil.load(dataBinding.avatar,user.getAvatar(),R.drawable.default_avatar);
                    }
                    dataBinding.roleName.setText(user.getTeacher_role_name());
                }

                school = qxkIndexData.getSchool();
                if (school != null){
                    dataBinding.schoolName.setText(school.getTitle());
                }

                if (qxkIndexData.getCards() != null){
                    cardInfoAdapter.setNewInstance(qxkIndexData.getCards());
                }
                if (school != null){
                    // The receive rows depend on the school's teacher role, which is passed to the
                    // adapter whenever school data is present.
                    receiveAdapter.setRole(school.getTeacher_role());
                }
            }
        });

        model.sendData.observe(this, new Observer<RowData<QxkSaleInfo>>() {
            @Override
            public void onChanged(RowData<QxkSaleInfo> data) {
                if (data != null){
                    if (page == 1){
                        sendAdapter.setNewInstance(data.getRows());
                    } else {
                        sendAdapter.addData(data.getRows());
                    }
                    // Worked example with the 20-row pages QxkModel requests and a total of 45:
                    // page 1 gives 20 rows and page 2 gives 40, both below 45, so more can load.
                    // Page 3 brings the count to 45, which reaches the total and ends load-more
                    // with no more data.
                    if (sendAdapter.getData().size() >= data.getTotal()){
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        dataBinding.refreshLayout.finishLoadMore();
                    }

                    // The column header is shown only when the server reports at least one row.
                    if (data.getTotal() > 0){
                        dataBinding.headSend.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.headSend.setVisibility(View.GONE);
                    }
                } else {
                    // A null result still stops the load-more indicator and hides the header.
                    dataBinding.refreshLayout.finishLoadMore();
                    dataBinding.headSend.setVisibility(View.GONE);
                }
            }
        });

        model.receiveData.observe(this, new Observer<RowData<QxkReceiveInfo>>() {
            @Override
            public void onChanged(RowData<QxkReceiveInfo> data) {
                if (data != null){
                    if (page == 1){
                        // Same replace-or-append and end-of-data logic as the send list, applied
                        // to the receive adapter and header.
                        receiveAdapter.setNewInstance(data.getRows());
                    } else {
                        receiveAdapter.addData(data.getRows());
                    }
                    if (receiveAdapter.getData().size() >= data.getTotal()){
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        dataBinding.refreshLayout.finishLoadMore();
                    }
                    if (data.getTotal()>0){
                        dataBinding.headReceive.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.headReceive.setVisibility(View.GONE);
                    }
                } else {
                    dataBinding.refreshLayout.finishLoadMore();
                    dataBinding.headReceive.setVisibility(View.GONE);
                }
            }
        });

        model.students.observe(this, new Observer<RowData<Student>>() {
            @Override
            public void onChanged(RowData<Student> data) {
                if (data != null){
                    if (page == 1){
                        // Every students request in this file is made with page set to 1, so this
                        // branch replaces the list.
                        studentAdapter.setNewInstance(data.getRows());
                    } else {
                        studentAdapter.addData(data.getRows());
                    }
                    if (studentAdapter.getData().size() >= data.getTotal()){
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        dataBinding.refreshLayout.finishLoadMore();
                    }
                    if (data.getTotal()>0){
                        dataBinding.headStudents.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.headStudents.setVisibility(View.GONE);
                    }
                } else {
                    dataBinding.refreshLayout.finishLoadMore();
                    dataBinding.headStudents.setVisibility(View.GONE);
                }
            }
        });

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads the header data as well as page 1 of the selected tab; page is
                // reset before the switch so the observers replace rows instead of appending them.
                model.index(schoolId);
                page = 1;
                switch (index){
                    case 0:
                        model.saleList(schoolId,page);
                        break;
                    case 1:
                        model.receiveList(schoolId,page);
                        break;
                    case 2:
                        model.students(schoolId);
                        break;
                }
            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the shared page before the request, so the send or receive observer
                // appends the result because page is now above 1.
                page = page + 1;
                switch (index){
                    case 0:
                        model.saleList(schoolId,page);
                        break;
                    case 1:
                        model.receiveList(schoolId,page);
                        break;
                    case 2:
                        // The students request is unpaged, so its result replaces the list.
                        page = 1;
                        model.students(schoolId);
                        break;
                }
            }
        });

        // Initial load: header data plus the first page of the send list, which is the tab at
        // index 0.
        model.index(schoolId);
        model.saleList(schoolId,page);
        dataBinding.setHandler(this);
    }

    /**
     * Opens the send screen with no student preselected, after the same null and permission checks
     * as the student row click.
     */
    public void sendCards() {
        if (school != null &&user != null) {
            if (acls != null && acls.contains("distribute_card")) {
                QxkSendActivity.start(activity, school, user);
            } else {
                WebviewActivity.start(activity, "机构已过期", "/member/index/forbidden.html?school_id="+school.getId());
            }
        }
    }

    public void qxkManage() {
        if (school != null &&user != null) {
            // 琴学卡管理中心
            WebviewActivity.start(activity, "琴学卡管理中心", "/member/school_card/index.html?school_id=" + school.getId());
        }
    }

    /**
     * Type 1 is what QxkModel.sale posts after a successful sale; autoRefresh runs the refresh
     * listener above, which reloads the header and the current tab from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSuccess(SendQyxEvent event){
        if (event.getType() == 1){
            dataBinding.refreshLayout.autoRefresh();
        }
    }
}
