/*
 * Shows the paged student list of one school. Each pull-to-refresh or load-more sets the page
 * field and calls StudentModel.listStudents, and one observer on studentListData fills the adapter
 * and closes the refresh or load-more indicator. The page field is shared by the listeners, which
 * change it before each request, and by the observer, which reads it to choose between replacing
 * and appending and steps it back on failure. The header shows the current user and the school
 * saved for that user.
 */
package com.jalvatro.huanke.page.classroom.student;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.databinding.ActivityStudentesListBinding;
import com.jalvatro.huanke.event.NetworkStatusEvent;
import com.jalvatro.huanke.page.classroom.adapter.StudentAdapter;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;
import com.jalvatro.huanke.sp.DefaultDataSP;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;
import com.jalvatro.huanke.util.image.ImageLoadUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

public class StudentListActivity extends Hilt_StudentListActivity {


  /**
   * Read once from the intent, then reused for every list request and by the adapter.
   */
  private String schoolId;

  /**
   * One-based number of the page last requested; the observer reads it when that page's result
   * arrives.
   */
  private int page = 1;
  private DefaultDataSP defaultDataSP;


  @Override
  protected void initView(ViewDataBinding dataBinding) {
    this.initView((ActivityStudentesListBinding) dataBinding);
  }

  /**
   * The extra key must match the one read in initView, or schoolId ends up null.
   */
  public static void start(Context context, String schoolId) {
    Intent intent = new Intent(context, StudentListActivity.class);
    intent.putExtra("schoolId", schoolId);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_studentes_list;
  }

  protected void initView(ActivityStudentesListBinding dataBinding) {
    schoolId = getIntent().getStringExtra("schoolId");
    defaultDataSP = new DefaultDataSP(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    dataBinding.studentList.setLayoutManager(layoutManager);
    dataBinding.studentList.addItemDecoration(new LineItemDecoration(this, 10, true));

    StudentAdapter studentAdapter = new StudentAdapter(this,schoolId);
    dataBinding.studentList.setAdapter(studentAdapter);
    // All list results, from refresh, load-more and the first call below, arrive through this one
    // observer.
    StudentModel studentModel = (StudentModel) getModel(StudentModel.class);
    studentModel.studentListData.observe(this, new Observer<RowData<Student>>() {
      @Override
      public void onChanged(RowData<Student> studentRowData) {
        boolean noMoreData = false;
        dataBinding.refreshLayout.finishRefresh();
        if(studentRowData != null){
          dataBinding.studentNum.setText(studentRowData.getTotal() + "人");
          // first page replaces the list, later pages are appended
          if(page <= 1){
            studentAdapter.setNewInstance(studentRowData.getRows());
          }else if(studentRowData.getRows() != null){
            studentAdapter.addData(studentRowData.getRows());
          }
          // Pages hold 20 rows, so with a total of 45 this check passes only after page 3 brings
          // the count to 45.
          if(studentAdapter.getData().size() >= studentRowData.getTotal()){
            noMoreData = true;
            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
          }
        }else if(page > 1){
          // the failed page is requested again on the next load-more
          page--;
        }
        // A null result also lands here, which closes the load-more spinner without marking the
        // end of the list.
        if(!noMoreData){
          dataBinding.refreshLayout.finishLoadMore();
        }
      }
    });

    UserEntity currentUser = UserDao.getCurrentUser();
    if(currentUser != null){
      dataBinding.teacherName.setText(currentUser.getUname());
      ImageLoadUtil.load(dataBinding.teacherAvatar,currentUser.getAvatar(),R.drawable.default_avatar);
      // The saved school is looked up by the user's id, so it is read only when getCurrentUser
      // returns a user.
      School school = defaultDataSP.getMyCurrentSchool(currentUser.getUid());
      if(school != null){
        dataBinding.schoolName.setText(school.getTitle());
      }
    }

    dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        studentModel.listStudents(schoolId,page);
      }
    });
    dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        studentModel.listStudents(schoolId,page);
      }
    });

    // autoRefresh goes through the refresh listener above, so a retry resets page to 1.
    dataBinding.noNetwork.setCallback(new NoNetworkView.Callback() {
      @Override
      public boolean refresh() {
        dataBinding.refreshLayout.autoRefresh();
        return true;
      }
    });

    studentModel.listStudents(schoolId,page);
  }

  /**
   * Passes each network status to the no-network view, casting the inherited binding to reach it.
   */
  @Subscribe
  public void onNetworkStatusEvent(NetworkStatusEvent event) {
    ((ActivityStudentesListBinding) dataBinding).noNetwork.onStatus(event.getStatus());
  }
}
