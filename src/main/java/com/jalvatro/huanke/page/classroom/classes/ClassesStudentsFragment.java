/*
 * Shows a class's student roster with a head count. initView reads the school and class ids from
 * the arguments and creates the list adapter with the school id. setModel observes the model's
 * class detail and refills the list and the count each time that detail changes.
 */
package com.jalvatro.huanke.page.classroom.classes;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.ClassDetail;
import com.jalvatro.huanke.databinding.FragmentClassesStudentsBinding;
import com.jalvatro.huanke.page.classroom.adapter.StudentAdapter;

public class ClassesStudentsFragment extends Hilt_ClassesStudentsFragment {

    private String schoolId;
    private String classId;

    private StudentAdapter studentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classes_students;
    }

    public static ClassesStudentsFragment getInstance(String schoolId, String classId) {
        Bundle arg = new Bundle();
        ClassesStudentsFragment fragment = new ClassesStudentsFragment();
        arg.putString("schoolId", schoolId);
        arg.putString("classId", classId);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected void initView(FragmentClassesStudentsBinding dataBinding) {
        schoolId = getArguments().getString("schoolId");
        classId = getArguments().getString("classId");

        dataBinding.studentList.setLayoutManager(new LinearLayoutManager(activity));
        studentAdapter = new StudentAdapter(activity,schoolId);
        dataBinding.studentList.setAdapter(studentAdapter);
    }


    /**
     * Keeps no reference to the model; the observer is tied to this fragment's lifecycle. A detail
     * with a null student list leaves both the list and the count as they were.
     */
    public void setModel(ClassesModel classesModel){
        classesModel.classDetailData.observe(this, new Observer<ClassDetail>() {
            @Override
            public void onChanged(ClassDetail classDetail) {
                if(classDetail.getStudents()!=null){
                    studentAdapter.setNewInstance(classDetail.getStudents());
                    // The count is the list size followed by 人, so 25 students shows "25人".
                    dataBinding.count.setText(classDetail.getStudents().size()+"人");
                }
            }
        });
    }
}
