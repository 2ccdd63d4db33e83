/*
 * Lists one homework's returns with three filter buttons and an order toggle. Rows come from the
 * ReturnModel handed in through setModel, which the host activity shares and uses to drive paging:
 * page 1 replaces the rows and later pages append. A filter change or a sort toggle asks the model
 * for page 1 again. setModel must be called before sort, and initView must run before any result
 * arrives, because both use dataBinding and the model.
 */
package com.jalvatro.huanke.page.classroom.schoolworkreturn;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseDataBindingFragment;
import com.jalvatro.huanke.data.PageData;
import com.jalvatro.huanke.data.bean.SchoolWorkReturnInfo;
import com.jalvatro.huanke.databinding.FragmentSchoolworkReturnsBinding;
import com.jalvatro.huanke.page.classroom.adapter.SchoolWorkReturnAdapter;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;

public class SchoolWorkReturnFragment extends BaseDataBindingFragment<FragmentSchoolworkReturnsBinding> {
    private String schoolId;
    private String id;
    private SchoolWorkReturnAdapter returnAdapter;
    private ReturnModel returnModel;

    /**
     * 0 or 1, toggled by sort and reset to 0 whenever the filter changes.
     */
    private int order = 0;
    /**
     * 1-based index of the selected filter button; requests send selectedType - 1, so 1 means
     * filter "0", the unfiltered list.
     */
    private int selectedType;
    /**
     * Currently highlighted filter button, which is cleared when another one is chosen.
     */
    private View selectedView;


    /**
     * The ids go into the arguments bundle, which initView reads back.
     */
    public static SchoolWorkReturnFragment getInstance(String schoolId, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("schoolId", schoolId);
        SchoolWorkReturnFragment fragment = new SchoolWorkReturnFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schoolwork_returns;
    }

    @Override
    protected void initView(FragmentSchoolworkReturnsBinding dataBinding) {
        schoolId = getArguments().getString("schoolId");
        id = getArguments().getString("id");
        dataBinding.returnList.setLayoutManager(new LinearLayoutManager(activity));
        dataBinding.returnList.addItemDecoration(new LineItemDecoration(activity,
                10, true));
        returnAdapter = new SchoolWorkReturnAdapter(activity, getArguments().getString("schoolId"));
        dataBinding.returnList.setAdapter(returnAdapter);
        // Starts on the "all" button, type 1, which matches the activity's first request with
        // filter "0".
        dataBinding.tabAll.setSelected(true);
        selectedView = dataBinding.tabAll;
        selectedType = 1;
        dataBinding.setView(this);
    }

    /**
     * Registers an observer with this fragment as the lifecycle owner, so rows are only delivered
     * while the fragment is started.
     */
    public void setModel(ReturnModel returnModel) {
        this.returnModel = returnModel;
        returnModel.schoolWorkReturnData.observe(this, new Observer<PageData<SchoolWorkReturnInfo>>() {
            @Override
            public void onChanged(PageData<SchoolWorkReturnInfo> schoolWorkStudentPage) {

                if (schoolWorkStudentPage != null) {

                    SchoolWorkReturnInfo returnInfo = schoolWorkStudentPage.getData();
                    // A page with order 0 shows the first label; otherwise the label changes only
                    // when this fragment's own order is 1.
                    if (schoolWorkStudentPage.getOrder() == 0) {
                        dataBinding.sort.setText("正序");
                    } else if (order == 1) {
                        dataBinding.sort.setText("倒序");
                    }
                    // The two pending counts are refreshed only from unfiltered pages, and a null
                    // total is shown as "--".
                    if ("0".equals(schoolWorkStudentPage.getTab())) {
                        if (returnInfo.getUnscore_total() != null) {
                            dataBinding.tabReturnText.setText("待评分(" + returnInfo.getUnscore_total() + ")");
                        } else {
                            dataBinding.tabReturnText.setText("待评分(--)");
                        }
                        if (returnInfo.getUnreply_total() != null) {
                            dataBinding.tabDiscussText.setText("待回复(" + returnInfo.getUnreply_total() + ")");
                        } else {
                            dataBinding.tabDiscussText.setText("待回复(--)");
                        }
                    }
                    // Page 1 replaces the adapter rows; later pages are appended to them.
                    if (schoolWorkStudentPage.getPage() <= 1) {
                        returnAdapter.setNewInstance(returnInfo.getHomework_return().getRows());
                    } else {
                        returnAdapter.addData(returnInfo.getHomework_return().getRows());
                    }

                }
            }
        });

    }

    /**
     * Clicking the button that is already selected returns early and avoids a refetch. Otherwise
     * the order resets to 0 and page 1 of filter index - 1 is requested; for example, index 2
     * sends "1". The activity's observer then takes over that filter for load-more.
     */
    public void change(View view, int index) {
        if (selectedType == index) {
            return;
        }
        selectedView.setSelected(false);
        view.setSelected(true);
        selectedType = index;
        selectedView = view;
        order = 0;
        if (returnModel != null) {
            returnModel.listReturns(schoolId, id, (index - 1) + "", 0, 1);
        }
    }

    /**
     * Flips the order and requests page 1 with the current filter; for example, selectedType 3
     * with order 0 sends filter "2" and order 1. returnModel is used without a null check, so
     * setModel must have run first.
     */
    public void sort() {
        if (order == 0) {
            order = 1;
            dataBinding.sort.setText("倒序");
        } else if (order == 1) {
            order = 0;
            dataBinding.sort.setText("正序");
        }

        returnModel.listReturns(schoolId, id, (selectedType - 1) + "", order, 1);
    }
}
