/*
 * Shows classes as rows with a title and a student count, and opens ClassesInfoActivity for the
 * tapped class. A SpecialStatusView is shown instead when the list is empty.
 */
package com.jalvatro.huanke.page.classroom.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Classes;
import com.jalvatro.huanke.page.classroom.classes.ClassesInfoActivity;
import com.jalvatro.huanke.ui.SpecialStatusView;

public class ClassInfoAdapter extends BaseQuickAdapter<Classes, BaseViewHolder> {
    private final BaseActivity activity;

    public ClassInfoAdapter(BaseActivity activity) {
        super(R.layout.adapter_class_info);
        this.activity = activity;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's current data, so the row opens the school id
                // and class id of the item it shows.
                Classes data = getData().get(position);
                ClassesInfoActivity.start(activity, data.getSchool_id(), data.getId());
            }
        });

        SpecialStatusView specialStatusView = new SpecialStatusView(activity);
        // Type 0 is handed to SpecialStatusView as is; the adapter displays this view in place of
        // rows while its data list is empty.
        specialStatusView.setType(0);
        setEmptyView(specialStatusView);
    }

    @Override
    protected void convert(BaseViewHolder holder, Classes classes) {
        holder.setText(R.id.title, classes.getTitle());
        // Builds the label around the count, so a student_num of 12 shows as 学员12人.
        holder.setText(R.id.num, "学员" + classes.getStudent_num() + "人");
    }
}
