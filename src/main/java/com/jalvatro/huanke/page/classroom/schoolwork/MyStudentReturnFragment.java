/*
 * Shows students' returned homework for a school, with three filter tabs, tabAll, tabReturn and
 * tabDiscuss, that carry the filter values "0", "1" and "2". A tapped tab highlights itself and
 * asks the shared SchoolWorkModel for page 1 of that filter. The observer set up in setModel moves
 * the highlight to the filter the response reports, updates the two counter labels, and then
 * replaces or extends the list. The highlight is tracked by remembering one selected view, which
 * is unselected whenever another view takes over.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.PageData;
import com.jalvatro.huanke.data.bean.SchoolWorkReturnInfo;
import com.jalvatro.huanke.databinding.FragmentMyStudentReturnBinding;
import com.jalvatro.huanke.page.classroom.adapter.SchoolWorkReturnAdapter;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;
import com.jalvatro.huanke.util.CommonUtil;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MyStudentReturnFragment extends Hilt_MyStudentReturnFragment {
    /**
     * Stores the school id in the arguments bundle so initView reads it back, including after the
     * fragment is recreated.
     */
    public static MyStudentReturnFragment getInstance(String schoolId) {
        Bundle bundle = new Bundle();
        MyStudentReturnFragment fragment = new MyStudentReturnFragment();
        bundle.putString("schoolId", schoolId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private SchoolWorkModel schoolWorkModel;

    private String schoolId;
    private SchoolWorkReturnAdapter schoolWorkReturnAdapter;
    private View selectedTabView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_student_return;
    }

    @Override
    protected void initView(FragmentMyStudentReturnBinding dataBinding) {
        schoolId = getArguments().getString("schoolId");
        // The all tab starts highlighted; if the host asked for another filter, the first response
        // moves the highlight there.
        dataBinding.tabAll.setSelected(true);
        selectedTabView = dataBinding.tabAll;
        dataBinding.returnList.setLayoutManager(new LinearLayoutManager(activity));
        dataBinding.returnList.addItemDecoration(new LineItemDecoration(activity, 10, true));
        schoolWorkReturnAdapter = new SchoolWorkReturnAdapter(activity, schoolId);
        dataBinding.returnList.setAdapter(schoolWorkReturnAdapter);
        // Exposes this fragment to the layout so its filter tabs can call change with their filter
        // value.
        dataBinding.setView(this);
    }

    /**
     * 布局中点击筛选标签时调用
     */
    public void change(View v, String type) {
        // Moves the highlight before the request returns, so the tab reacts to the tap at once.
        selectedTabView.setSelected(false);
        v.setSelected(true);
        selectedTabView = v;
        // Without a model yet, only the highlight changes and nothing is requested. Requests start
        // at page 1 so the new filter's rows replace the old ones.
        if (schoolWorkModel != null) {
            schoolWorkModel.myStudentReturns(schoolId, type, 1);
        }
    }

    public void setModel(SchoolWorkModel schoolWorkModel) {
        this.schoolWorkModel = schoolWorkModel;
        schoolWorkModel.myStudentReturnData.observe(this, new Observer<PageData<SchoolWorkReturnInfo>>() {
            @Override
            public void onChanged(PageData<SchoolWorkReturnInfo> data) {
                if (data != null) {
                    SchoolWorkReturnInfo schoolWorkReturnInfo = data.getData();
                    // Tab values other than "0", "1" and "2" leave the highlight as it is; each
                    // case touches the views only when the highlight is elsewhere.
                    switch (data.getTab()) {
                        case "0":
                            if (selectedTabView != dataBinding.tabAll) {
                                selectedTabView.setSelected(false);
                                dataBinding.tabAll.setSelected(true);
                                selectedTabView = dataBinding.tabAll;
                            }
                            break;
                        case "1":
                            if (selectedTabView != dataBinding.tabReturn) {
                                selectedTabView.setSelected(false);
                                dataBinding.tabReturn.setSelected(true);
                                selectedTabView = dataBinding.tabReturn;
                            }
                            break;
                        case "2":
                            if (selectedTabView != dataBinding.tabDiscuss) {
                                selectedTabView.setSelected(false);
                                dataBinding.tabDiscuss.setSelected(true);
                                selectedTabView = dataBinding.tabDiscuss;
                            }
                            break;
                    }
                    // Counters that CommonUtil.isAvailable rejects are shown as 0 in the label
                    // instead.
                    if (CommonUtil.isAvailable(schoolWorkReturnInfo.getUnscore_total())) {
                        dataBinding.tabReturnText.setText("待评分(" + schoolWorkReturnInfo.getUnscore_total() + ")");
                    } else {
                        dataBinding.tabReturnText.setText("待评分(0)");
                    }

                    if (CommonUtil.isAvailable(schoolWorkReturnInfo.getUnreply_total())) {
                        dataBinding.tabDiscussText.setText("待回复(" + schoolWorkReturnInfo.getUnreply_total() + ")");
                    } else {
                        dataBinding.tabDiscussText.setText("待回复(0)");
                    }

                    // Page 1 replaces the list, which covers both a refresh and a filter change;
                    // later pages are appended to the current filter's rows.
                    if (data.getPage() == 1) {
                        schoolWorkReturnAdapter.setNewInstance(schoolWorkReturnInfo.getHomework_return().getRows());
                    } else {
                        schoolWorkReturnAdapter.addData(schoolWorkReturnInfo.getHomework_return().getRows());
                    }
                }
            }
        });
    }
}
