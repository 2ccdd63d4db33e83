/*
 * Lists the students of one school with avatar, name, join time, and counts of returns awaiting
 * scoring and discussions awaiting reply. Tapping a student opens that student's homework within
 * this adapter's school. An empty placeholder shows when there are no students.
 */
package com.jalvatro.huanke.page.classroom.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.page.classroom.student.StudentSchoolWorkActivity;
import com.jalvatro.huanke.ui.SpecialStatusView;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

public class StudentAdapter extends BaseQuickAdapter<Student, BaseViewHolder> {
    private final BaseActivity activity;
    private final String schoolId;
    public StudentAdapter(BaseActivity activity, String schoolId) {
        super(R.layout.adapter_student);
        this.activity = activity;
        this.schoolId = schoolId;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Student student = getData().get(position);
                // The school id comes from the constructor, not from the student row.
                StudentSchoolWorkActivity.start(activity, schoolId, student.getUid());
            }
        });
        SpecialStatusView specialStatus = new SpecialStatusView(activity);
        specialStatus.setType(0);
        setEmptyView(specialStatus);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Student item) {
        ImageLoadUtil.load(baseViewHolder.getView(R.id.avatar), item.getAvatar(), R.drawable.default_avatar);
        baseViewHolder.setText(R.id.user_name, item.getUsername());
        // Each count badge shows only when its count parses to more than zero; otherwise its text
        // is left untouched and it is hidden. For example, 3 pending scores show 待评分 3, while 0
        // hides the badge.
        int returnNum = CommonUtil.getInt(item.getHomework_return_num());
        if(returnNum > 0){
            baseViewHolder.setText(R.id.homework_return_num, "待评分 "+item.getHomework_return_num());
        }
        baseViewHolder.setGone(R.id.homework_return_num, returnNum <= 0);
        int discussNum = CommonUtil.getInt(item.getHomework_discuss_num());
        if(discussNum > 0){
            baseViewHolder.setText(R.id.homework_discuss_num, "待回复 "+ item.getHomework_discuss_num());
        }
        baseViewHolder.setGone(R.id.homework_discuss_num, discussNum <= 0);
        // The join time is shown as given, with the 入学 (enrolled) suffix.
        baseViewHolder.setText(R.id.join_time, item.getInputtime()+" 入学");
    }
}
