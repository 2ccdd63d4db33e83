/*
 * Lists students as rows reading "username（ID：uid）", using the same row layout as the card
 * chooser. Every row is dimmed except the student last passed to setSelected. The selection lives
 * in one field, and setSelected triggers a full redraw.
 */
package com.jalvatro.huanke.dialog.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Student;

public class ChooseQxkStudentAdapter extends BaseQuickAdapter<Student, BaseViewHolder> {
    private final BaseActivity activity;
    private Student selected;

    public ChooseQxkStudentAdapter(BaseActivity activity) {
        super(R.layout.adapter_choose_qxk);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, Student student) {
        holder.setText(R.id.title, student.getUsername() + "（ID：" + student.getUid() + "）");
        // Nothing is recolored while no student is selected, so rows start with the layout's own
        // text color.
        if (selected != null) {
            TextView title = holder.getView(R.id.title);
            // Rows are matched on uid, so a different Student object with the same uid is
            // highlighted.
            if (student.getUid().equals(selected.getUid())) {
                title.setTextColor(0xFF333333);
            } else {
                title.setTextColor(0xFF999999);
            }
        }
    }

    public void setSelected(Student selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }
}
