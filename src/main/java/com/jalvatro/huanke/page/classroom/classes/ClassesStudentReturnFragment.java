/*
 * Lists a class's homework returns, filtered by a tab type and sorted in one of two orders, page
 * by page. initView reads the ids, sets up the list and selects the "all" tab. change and sort
 * each request page 1 through ClassesModel.classesReturns, passing the type minus one as a string
 * and the current order. The returnsData observer added in setModel takes the order from the
 * response, then replaces or appends rows by page number. It also writes the pending-score and
 * pending-reply counts into the tab labels.
 */
package com.jalvatro.huanke.page.classroom.classes;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.PageData;
import com.jalvatro.huanke.data.bean.SchoolWorkReturnInfo;
import com.jalvatro.huanke.databinding.FragmentClassesStudentReturnBinding;
import com.jalvatro.huanke.page.classroom.adapter.SchoolWorkReturnAdapter;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;
import com.jalvatro.huanke.util.CommonUtil;

public class ClassesStudentReturnFragment extends Hilt_ClassesStudentReturnFragment {


    private String schoolId;
    private String classId;
    /**
     * Tab types start at 1 but are sent as type-1, so the initial "all" tab corresponds to "0".
     */
    private int currentType = 1;
    /**
     * Holds only 0 or 1, toggled by sort and overwritten by each response so the label follows
     * what the model reports.
     */
    private int order = 0;

    private View currentTabView;

    private SchoolWorkReturnAdapter schoolWorkReturnAdapter;
    private ClassesModel classesModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classes_student_return;
    }

    public static ClassesStudentReturnFragment getInstance(String schoolId, String classId) {
        Bundle arg = new Bundle();
        ClassesStudentReturnFragment fragment = new ClassesStudentReturnFragment();
        arg.putString("schoolId", schoolId);
        arg.putString("classId", classId);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected void initView(FragmentClassesStudentReturnBinding dataBinding) {
        schoolId = getArguments().getString("schoolId");
        classId = getArguments().getString("classId");

        dataBinding.returnList.setLayoutManager(new LinearLayoutManager(activity));
        dataBinding.returnList.addItemDecoration(
                new LineItemDecoration(activity, 10, false));
        schoolWorkReturnAdapter = new SchoolWorkReturnAdapter(activity,schoolId);
        dataBinding.returnList.setAdapter(schoolWorkReturnAdapter);

        dataBinding.tabAll.setSelected(true);
        currentTabView = dataBinding.tabAll;

        dataBinding.setView(this);
    }

    public void change(View view,int type){
        if(type!=currentType){
            currentTabView.setSelected(false);
            view.setSelected(true);
            currentTabView = view;
            currentType = type;
            if(classesModel!=null) {
                // For example type 3 is sent as "2". The request is always page 1, so the observer
                // replaces the list instead of appending.
                classesModel.classesReturns(schoolId, classId, (type-1)+"", order, 1);
            }
        }
    }

    /**
     * Flips order between 0 and 1 and updates the label before re-requesting page 1 for the
     * current tab; it expects setModel to have been called first.
     */
    public void sort(){
        if(order==0){
            order = 1;
            dataBinding.sort.setText("倒序");
        }else if(order==1){
            order = 0;
            dataBinding.sort.setText("正序");
        }
        classesModel.classesReturns(schoolId, classId, (currentType-1)+"", order, 1);
    }


    public void setModel(ClassesModel classesModel){
        this.classesModel = classesModel;
        this.classesModel.returnsData.observe(this, new Observer<PageData<SchoolWorkReturnInfo>>() {
            @Override
            public void onChanged(PageData<SchoolWorkReturnInfo> schoolWorkReturnInfoPageData) {
                if(schoolWorkReturnInfoPageData!=null){
                    // The response's order overrides the local toggle, so the label reflects the
                    // data actually returned: 0 shows 正序, 1 shows 倒序.
                    order = schoolWorkReturnInfoPageData.getOrder();
                    if(order==0){
                        dataBinding.sort.setText("正序");
                    }else if(order==1){
                        dataBinding.sort.setText("倒序");
                    }

                    SchoolWorkReturnInfo schoolWorkReturnInfo = schoolWorkReturnInfoPageData.getData();
                    // Page 1 (or lower) starts a fresh list; later pages add to the rows already
                    // shown.
                    if (schoolWorkReturnInfoPageData.getPage() <= 1) {
                        schoolWorkReturnAdapter.setNewInstance(schoolWorkReturnInfo.getHomework_return().getRows());
                    } else {
                        schoolWorkReturnAdapter.addData(schoolWorkReturnInfo.getHomework_return().getRows());
                    }
                    // A missing or unavailable count is shown as 0 instead of leaving the old
                    // label text.
                    if(CommonUtil.isAvailable(schoolWorkReturnInfo.getUnscore_total())){
                        dataBinding.tabReturnText.setText("待评分("+schoolWorkReturnInfo.getUnscore_total()+")");
                    }else{
                        dataBinding.tabReturnText.setText("待评分(0)");
                    }
                    if(CommonUtil.isAvailable(schoolWorkReturnInfo.getUnreply_total())){
                        dataBinding.tabDiscussText.setText("待回复("+schoolWorkReturnInfo.getUnreply_total()+")");
                    }else{
                        dataBinding.tabDiscussText.setText("待回复(0)");
                    }
                }
            }
        });
    }
}
