/*
 * Lists the homework assignments of one day, one row each, with title, student and pass counts,
 * and how many returns await scoring (待评分) and replies (待回复); tapping a row opens the returns page
 * for that assignment.
 */
package com.jalvatro.huanke.page.classroom.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.SchoolWork;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnActivity;

public class SchoolWorkAdapter extends BaseQuickAdapter<SchoolWork, BaseViewHolder> {
    private final BaseActivity activity;

    public SchoolWorkAdapter(BaseActivity activity) {
        super(R.layout.adapter_schoolwork);
        this.activity = activity;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The whole item taken from the adapter's current data is passed to the returns
                // page.
                SchoolWork item = getData().get(position);
                SchoolWorkReturnActivity.start(activity, item);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SchoolWork item) {
        baseViewHolder.setText(R.id.title, item.getTitle());
        // Builds, for example, "学员12人 | 5人通过" from a student count of 12 and a pass count of 5, as
        // given.
        baseViewHolder.setText(R.id.count_info, "学员"+item.getStudent_num()+"人 | "+item.getHomework_pass_num()+"人通过");
        baseViewHolder.setText(R.id.homework_return_num, "待评分 "+item.getHomework_return_num());
        baseViewHolder.setText(R.id.homework_discuss_num, "待回复 "+ item.getHomework_discuss_num());
    }
}
