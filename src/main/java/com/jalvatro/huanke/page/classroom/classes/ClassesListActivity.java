/*
 * Lists the classes of one school, twenty per page, under a header showing the current user's
 * name, avatar and saved current school. listClasses replies arrive through classedListData. The
 * page field decides whether a reply replaces the list (page 1) or is appended, and is rolled back
 * when a request fails. Refresh and the no-network retry go back to page 1, while load-more
 * advances the page first and then requests it.
 */
package com.jalvatro.huanke.page.classroom.classes;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.Classes;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.databinding.ActivityClassesListBinding;
import com.jalvatro.huanke.event.NetworkStatusEvent;
import com.jalvatro.huanke.page.classroom.adapter.ClassListAdapter;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;
import com.jalvatro.huanke.sp.DefaultDataSP;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;
import com.jalvatro.huanke.util.image.ImageLoadUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class ClassesListActivity extends Hilt_ClassesListActivity {

    private String schoolId;
    private DefaultDataSP defaultDataSP;

    public static void start(Context context, String schoolId) {
        Intent starter = new Intent(context, ClassesListActivity.class);
        starter.putExtra("schoolId", schoolId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classes_list;
    }

    @Override
    protected void initView(ActivityClassesListBinding dataBinding) {
        // The school id from start(); every listClasses request is scoped to it.
        schoolId = getIntent().getStringExtra("schoolId");
        defaultDataSP = new DefaultDataSP(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        dataBinding.classesList.setLayoutManager(layoutManager);
        dataBinding.classesList.addItemDecoration(new LineItemDecoration(this, 10, true));
        ClassListAdapter adapter = new ClassListAdapter(this);
        dataBinding.classesList.setAdapter(adapter);
        ClassesModel classesModel = getModel(ClassesModel.class);
        classesModel.classedListData.observe(this, new Observer<RowData<Classes>>() {
            @Override
            public void onChanged(RowData<Classes> classesRowData) {
                // The refresh indicator is finished on every reply, and the load-more indicator on
                // every path below, whichever gesture started the request.
                dataBinding.refreshLayout.finishRefresh();
                // A failed request posts null: the failed page is asked for again on the next load-more.
                if (classesRowData == null) {
                    if (page > 1) page--;
                    dataBinding.refreshLayout.finishLoadMore();
                    return;
                }
                // The page is set before the request, so page 1 means this reply came from a
                // refresh or the first load and replaces the list.
                if (page == 1) {
                    adapter.setNewInstance(classesRowData.getRows());
                } else {
                    adapter.addData(classesRowData.getRows());
                }
                // Paging stops once the adapter holds the server total; with a total of 25, page 1
                // gives 20 rows and page 2 brings it to 25, which ends it.
                if (adapter.getData().size() >= classesRowData.getTotal()) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    dataBinding.refreshLayout.finishLoadMore();
                }
            }
        });
        // The header is filled only when a user is stored; the school shown is the one saved for
        // that user's uid.
        UserEntity userEntity = UserDao.getCurrentUser();
        if (userEntity != null) {
            dataBinding.userName.setText(userEntity.getUname());
            ImageLoadUtil.load(dataBinding.avatar, userEntity.getAvatar(), R.drawable.default_avatar);
            School school = defaultDataSP.getMyCurrentSchool(userEntity.getUid());
            if (school != null) {
                dataBinding.schoolName.setText(school.getTitle());
            }
        }
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes the observer replace the list instead of
                // appending.
                page = 1;
                classesModel.listClasses(schoolId, page);
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter moves before the request so the observer treats the reply as an
                // appended page.
                page++;
                classesModel.listClasses(schoolId, page);
            }
        });
        dataBinding.noNetwork.setCallback(new NoNetworkView.Callback() {
            @Override
            public boolean refresh() {
                dataBinding.refreshLayout.autoRefresh();
                return true;
            }
        });
        // The first load uses the field's starting value of 1.
        classesModel.listClasses(schoolId, page);
    }

    /**
     * Page of the request in flight, or of the last reply; the observer reads it to choose between
     * replacing and appending.
     */
    private int page = 1;

    /**
     * Passes network status changes from the event bus to the no-network view.
     */
    @Subscribe
    public void onNetworkStatusEvent(NetworkStatusEvent event) {
        dataBinding.noNetwork.onStatus(event.getStatus());
    }
}
