/*
 * Shows a paged list of students linked to one return record, split by tabs whose labels carry
 * pass and not-passed counts. getInstance stores the school id and return id as arguments, and
 * initView reads them back, wires the list adapter and starts on the all tab as type 1. setModel
 * subscribes to the model's student stream: tab "0" responses refresh the counts, and only
 * responses matching the selected tab fill the list. change switches tabs and asks the model for
 * page 1 of the new tab, so setModel must have run for a tab switch to load anything.
 */
package com.jalvatro.huanke.page.classroom.schoolworkreturn;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseDataBindingFragment;
import com.jalvatro.huanke.data.PageData;
import com.jalvatro.huanke.data.bean.SchoolWorkStudent;
import com.jalvatro.huanke.databinding.FragmentRelationStudentsBinding;
import com.jalvatro.huanke.page.classroom.adapter.SchoolWorkStudentAdapter;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;

public class RelationStudentFragment extends BaseDataBindingFragment<FragmentRelationStudentsBinding> {

    /**
     * Currently highlighted tab view and its type; the request tab string is always selectedType
     * minus one.
     */
    private View selectedView;
    private int selectedType;
    private SchoolWorkStudentAdapter studentAdapter;
    private ReturnModel returnModel;
    /**
     * Return record id, passed in as rid.
     */
    private String id;
    private String schoolId;

    /**
     * The argument keys written here must match the ones initView reads back; build the fragment
     * only through this method, or getArguments in initView returns null.
     */
    public static RelationStudentFragment getInstance(String schoolId, String rid){

        Bundle args = new Bundle();
        args.putString("id",rid);
        args.putString("schoolId",schoolId);

        RelationStudentFragment relationStudentFragment = new RelationStudentFragment();
        relationStudentFragment.setArguments(args);
        return relationStudentFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_relation_students;
    }

    @Override
    protected void initView(FragmentRelationStudentsBinding dataBinding) {

        id = getArguments().getString("id");
        schoolId = getArguments().getString("schoolId");
        dataBinding.studentList.setLayoutManager(new LinearLayoutManager(activity));
        dataBinding.studentList.addItemDecoration(new LineItemDecoration(activity,10,true));
        studentAdapter = new SchoolWorkStudentAdapter(activity);
        dataBinding.studentList.setAdapter(studentAdapter);

        // Start on the all tab with type 1, so the selected tab string is "0".
        dataBinding.tabAll.setSelected(true);
        selectedView = dataBinding.tabAll;
        selectedType = 1;

        // Exposes this fragment to the layout's data binding so layout expressions can reach it.
        dataBinding.setView(this);
    }

    /**
     * The observer uses dataBinding and studentAdapter, which initView sets up, and is tied to
     * this fragment's lifecycle through observe(this, ...).
     */
    public void setModel(ReturnModel returnModel) {
       this.returnModel = returnModel;
       this.returnModel.schoolWorkStudentData.observe(this, new Observer<PageData<SchoolWorkStudent>>() {
           @Override
           public void onChanged(PageData<SchoolWorkStudent> schoolWorkStudentPageData) {
               // a failed request posts null
               if(schoolWorkStudentPageData == null){
                   return;
               }
               SchoolWorkStudent students = schoolWorkStudentPageData.getData();

               // Counts come only from tab "0" responses; for example unpass_total 3 gives the
               // label 未通过(3), and a null total shows -- instead.
               if("0".equals(schoolWorkStudentPageData.getTab())){

                   if(students.getUnpass_total()!=null){
                       dataBinding.tabNoPassedText.setText("未通过("+students.getUnpass_total()+")");
                   }else {
                       dataBinding.tabNoPassedText.setText("未通过(--)");
                   }

                   if(students.getPass_total()!=null){
                       dataBinding.tabPassedText.setText("通过("+students.getPass_total()+")");
                   }else {
                       dataBinding.tabPassedText.setText("通过(--)");
                   }

               }

               // Only responses for the selected tab update the list.
               if(!(""+(selectedType-1)).equals(schoolWorkStudentPageData.getTab())){
                   // With selectedType 2 the expected tab is "1", so a tab "0" response stops here
                   // after refreshing the counts above.
                   return;
               }

               // Page 1 replaces the whole list; later pages are appended to it.
               if(schoolWorkStudentPageData.getPage()<=1){
                   // Page 0 or below is treated like page 1 and also replaces the list.
                   studentAdapter.setNewInstance(students.getStudents().getRows());
               }else {
                   studentAdapter.addData(students.getStudents().getRows());
               }

           }
       });
    }

    /**
     * Tapping the tab that is already selected does nothing, so it never reloads. Example: type 3
     * requests tab "2" at page 1, and the observer then replaces the list.
     */
    public void change(View v, int type){

        if(selectedType!=type){
            selectedView.setSelected(false);
            v.setSelected(true);
            selectedType = type;
            selectedView = v;
            // Without a model the highlight still moves, but no request is sent.
            if(returnModel!=null){
                returnModel.listRelationStudents(schoolId,id,""+(type-1),1);
            }
        }

    }
}
