/*
 * Lists classes with their title, student count and two homework counters, colouring each counter
 * by whether it is zero. Tapping a row opens ClassesInfoActivity. Clicks and the empty view are
 * set up as in ClassInfoAdapter, but rows use adapter_class_list and show more fields.
 */
package com.jalvatro.huanke.page.classroom.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Classes;
import com.jalvatro.huanke.page.classroom.classes.ClassesInfoActivity;
import com.jalvatro.huanke.ui.SpecialStatusView;

public class ClassListAdapter extends BaseQuickAdapter<Classes, BaseViewHolder> {
    private final BaseActivity activity;

    public ClassListAdapter(BaseActivity activity) {
        super(R.layout.adapter_class_list);
        this.activity = activity;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Classes data = getData().get(position);
                ClassesInfoActivity.start(activity, data.getSchool_id(), data.getId());
            }
        });

        SpecialStatusView specialStatusView = new SpecialStatusView(activity);
        specialStatusView.setType(0);
        setEmptyView(specialStatusView);
    }

    @Override
    protected void convert(BaseViewHolder holder, Classes classes) {
        holder.setText(R.id.title, classes.getTitle());
        holder.setText(R.id.student_num, "学员" + classes.getStudent_num() + "人");
        // The counters are shown as given. In the string comparisons below only the exact text "0"
        // counts as zero, so "00" or null gets the primary colour.
        holder.setText(R.id.homework_return_num, "待评分 " + classes.getHomework_return_num());
        holder.setText(R.id.homework_discuss_num, "待回复 " + classes.getHomework_discuss_num());

        TextView rNum = holder.getView(R.id.homework_return_num);
        TextView dNum = holder.getView(R.id.homework_discuss_num);
        // Both branches set a colour because holders are reused; setting it in only one case would
        // leave a recycled row with the previous item's colour.
        if ("0".equals(classes.getHomework_return_num())) {
            rNum.setTextColor(0xff666666);
        } else {
            rNum.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        }

        if ("0".equals(classes.getHomework_discuss_num())) {
            dNum.setTextColor(0xff666666);
        } else {
            dNum.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        }
    }
}
