/*
 * Shows the schoolwork list for the first tab of StudentSchoolWorkActivity as a vertical,
 * line-separated list of grouped items. initView creates the list and its adapter. setModel,
 * called by the activity, subscribes to the model's schoolworkData. A page-1 response clears the
 * adapter before its data is added, and later pages are appended. The fragment keeps no paging
 * state of its own; the activity does the counting and load-more control.
 */
package com.jalvatro.huanke.page.classroom.student;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseDataBindingFragment;
import com.jalvatro.huanke.data.PageData;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.StudentSchoolWork;
import com.jalvatro.huanke.databinding.FragmentStudentSchoolWorkBinding;
import com.jalvatro.huanke.page.classroom.adapter.StudentSchoolWorkGroupAdapter;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;

public class StudentSchoolWorkFragment extends BaseDataBindingFragment<FragmentStudentSchoolWorkBinding> {
    private StudentSchoolWorkGroupAdapter schoolWorkGroupAdapter;

    public static StudentSchoolWorkFragment getInstance() {
        // The arguments bundle is empty; all data arrives through setModel.
        Bundle args = new Bundle();
        StudentSchoolWorkFragment fragment = new StudentSchoolWorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_school_work;
    }

    @Override
    protected void initView(FragmentStudentSchoolWorkBinding dataBinding) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        dataBinding.schoolWorkList.setLayoutManager(layoutManager);
        // The adapter is created here and used by the observer registered in setModel.
        dataBinding.schoolWorkList.addItemDecoration(new LineItemDecoration(activity,20,true));
        schoolWorkGroupAdapter = new StudentSchoolWorkGroupAdapter(activity);
        dataBinding.schoolWorkList.setAdapter(schoolWorkGroupAdapter);
    }

    /**
     * The fragment is the lifecycle owner, so updates are delivered only while it is active and
     * the observer is removed when it is destroyed.
     */
    public void setModel(StudentModel studentModel){
        studentModel.schoolworkData.observe(this, new Observer<PageData<RowData<StudentSchoolWork>>>() {
            @Override
            public void onChanged(PageData<RowData<StudentSchoolWork>> pageDate) {
                if(pageDate != null){
                    // Page 1 marks a fresh load or a refresh, so the grouped list is reset rather
                    // than appended to. Any other page number adds to what is already shown.
                    if(pageDate.getPage() == 1){
                        schoolWorkGroupAdapter.reset();
                    }
                    // The whole RowData of the page is passed on, not only its rows, and this
                    // happens even when getData is null.
                    schoolWorkGroupAdapter.addDate(pageDate.getData());
                }
            }
        });
    }
}
