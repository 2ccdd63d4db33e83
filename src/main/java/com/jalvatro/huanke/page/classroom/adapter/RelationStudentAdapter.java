/*
 * Lists related students by avatar and username, and shows a SpecialStatusView of type 0 when the
 * list is empty; rows have no click handling.
 */
package com.jalvatro.huanke.page.classroom.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.RelationStudent;
import com.jalvatro.huanke.ui.SpecialStatusView;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

public class RelationStudentAdapter extends BaseQuickAdapter<RelationStudent, BaseViewHolder> {
    private final BaseActivity activity;

    public RelationStudentAdapter(BaseActivity activity) {
        super(R.layout.adapter_relation_student);
        this.activity = activity;

        SpecialStatusView specialStatusView = new SpecialStatusView(activity);
        specialStatusView.setType(0);
        setEmptyView(specialStatusView);
    }

    @Override
    protected void convert(BaseViewHolder holder, RelationStudent student) {
        // Both the avatar and the name come from the nested user, so this null check guards every
        // access to it.
        if (student.getUser() != null) {
            ImageLoadUtil.load(holder.getView(R.id.avatar), student.getUser().getAvatar(), R.drawable.default_avatar);
            holder.setText(R.id.user_name, student.getUser().getUsername());
        }
    }
}
