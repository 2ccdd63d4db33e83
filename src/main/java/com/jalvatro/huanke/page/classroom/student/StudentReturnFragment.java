/*
 * Shows one student's returned school work in tabs. The fragment gets its ids through arguments
 * and its StudentModel through setModel. Each tab click calls change, which marks the tab and
 * requests page 1 of that tab. Results come back through the model's returnsData, where a first
 * page replaces the list and later pages are appended.
 */
package com.jalvatro.huanke.page.classroom.student;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseDataBindingFragment;
import com.jalvatro.huanke.data.PageData;
import com.jalvatro.huanke.data.bean.StudentReturnInfo;
import com.jalvatro.huanke.databinding.FragmentStudentReturnBinding;
import com.jalvatro.huanke.page.classroom.adapter.SchoolWorkReturnAdapter;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;

public class StudentReturnFragment extends BaseDataBindingFragment<FragmentStudentReturnBinding> {

  /**
   * Null until setModel is called; change requests data only once it is set.
   */
  private StudentModel model;

  private String schoolId;
  private String studentId;

  /**
   * The tab view currently marked selected; change deselects it before selecting the new one.
   */
  private View selectedTabView;

  private SchoolWorkReturnAdapter schoolWorkReturnAdapter;


  public static StudentReturnFragment getInstance(String schoolId, String studentId) {
    Bundle bundle = new Bundle();
    bundle.putString("schoolId", schoolId);
    bundle.putString("studentId", studentId);
    StudentReturnFragment fragment = new StudentReturnFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_student_return;
  }

  @Override
  protected void initView(FragmentStudentReturnBinding dataBinding) {
    schoolId = getArguments().getString("schoolId");
    studentId = getArguments().getString("studentId");
    // The all tab starts selected, but no request is made here; data loads on the first change
    // call after setModel.
    dataBinding.tabAll.setSelected(true);
    selectedTabView = dataBinding.tabAll;
    dataBinding.returnList.setLayoutManager(new LinearLayoutManager(activity));
    dataBinding.returnList.addItemDecoration(new LineItemDecoration(activity,10,true));
    schoolWorkReturnAdapter = new SchoolWorkReturnAdapter(activity,getArguments().getString("schoolId"));
    dataBinding.returnList.setAdapter(schoolWorkReturnAdapter);
    dataBinding.setView(this);
  }

  /**
   * type counts from 1 while the tab passed to studentReturns counts from 0, so type 1 sends "0"
   * and type 3 sends "2".
   */
  public void change(View view , int type){
    selectedTabView.setSelected(false);
    view.setSelected(true);
    selectedTabView = view;
    if(model != null){
      model.studentReturns(schoolId,studentId,""+ (type -1),1);
    }
  }

  public void setModel(StudentModel model) {
    this.model = model;
    // Observes with this fragment as lifecycle owner, so updates stop once it is destroyed.
    model.returnsData.observe(this, new Observer<PageData<StudentReturnInfo>>() {
      @Override
      public void onChanged(PageData<StudentReturnInfo> studentReturnInfoPageData) {
        if(studentReturnInfoPageData != null){
          if(studentReturnInfoPageData.getPage() <= 1){
            // Only a first page of tab "0" refreshes the two counters shown on the tab labels.
            if("0".equals(studentReturnInfoPageData.getTab())){
              dataBinding.tabReturnText.setText("待评分(" + studentReturnInfoPageData.getData().getUnscore_total() + ")");
              dataBinding.tabDiscussText.setText("待回复(" + studentReturnInfoPageData.getData().getUnreply_total() + ")");
            }
            schoolWorkReturnAdapter.setNewInstance(studentReturnInfoPageData.getData().getRows());
          }else{
            schoolWorkReturnAdapter.addData( studentReturnInfoPageData.getData().getRows());
          }
        }
      }
    });

  }
}
