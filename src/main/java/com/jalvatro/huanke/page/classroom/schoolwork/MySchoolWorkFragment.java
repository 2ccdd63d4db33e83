/*
 * Shows the user's homework as a grouped vertical list with divider lines, fed from the shared
 * SchoolWorkModel. The school id arrives through arguments set by getInstance, and the adapter is
 * built in initView. setModel attaches the observer that clears the adapter on page 1 and appends
 * every page's data, so the host must call setModel for the list to fill.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.PageData;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.SchoolWork;
import com.jalvatro.huanke.databinding.FragmentMySchoolWorkBinding;
import com.jalvatro.huanke.page.classroom.adapter.SchoolWorkGroupAdapter;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MySchoolWorkFragment extends Hilt_MySchoolWorkFragment {
    /**
     * Stores the school id in the arguments bundle so initView reads it back, including after the
     * fragment is recreated.
     */
    public static MySchoolWorkFragment getInstance(String schoolId) {
        Bundle bundle = new Bundle();
        MySchoolWorkFragment fragment = new MySchoolWorkFragment();
        bundle.putString("schoolId", schoolId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private SchoolWorkModel schoolWorkModel;

    private String schoolId;
    private SchoolWorkGroupAdapter groupAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_school_work;
    }

    @Override
    protected void initView(FragmentMySchoolWorkBinding dataBinding) {
        schoolId = getArguments().getString("schoolId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        dataBinding.schoolWorkList.setLayoutManager(layoutManager);
        dataBinding.schoolWorkList.addItemDecoration(new LineItemDecoration(activity, 20, true));
        groupAdapter = new SchoolWorkGroupAdapter(activity);
        dataBinding.schoolWorkList.setAdapter(groupAdapter);
    }

    public void setModel(SchoolWorkModel schoolWorkModel) {
        this.schoolWorkModel = schoolWorkModel;
        // Observing with this fragment as owner delivers updates only while it is at least started
        // and drops the observer when it is destroyed.
        schoolWorkModel.mySchoolWorkData.observe(this, new Observer<PageData<RowData<SchoolWork>>>() {
            @Override
            public void onChanged(PageData<RowData<SchoolWork>> data) {
                if (data != null) {
                    // Page 1 means a fresh load or a refresh, so earlier groups are cleared before
                    // the new data is added; later pages are appended.
                    if (data.getPage() == 1) {
                        groupAdapter.reset();
                    }
                    groupAdapter.addDate(data.getData());
                }
            }
        });
    }
}
