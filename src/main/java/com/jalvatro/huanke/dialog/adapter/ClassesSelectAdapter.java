/*
 * Renders each class as a row with its title and its student count. Binding reads only the Classes
 * item itself.
 */
package com.jalvatro.huanke.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Classes;
import com.jalvatro.huanke.dialog.model.ClassRoomDataModel;

public class ClassesSelectAdapter extends BaseQuickAdapter<Classes, BaseViewHolder> {
    private final BaseActivity activity;
    private final ClassRoomDataModel dataModel;

    public ClassesSelectAdapter(BaseActivity activity, ClassRoomDataModel dataModel) {
        super(R.layout.adapter_classes_select);
        this.dataModel = dataModel;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, Classes item) {
        holder.setText(R.id.title, item.getTitle());
        // The count is the student number with 人 appended, so a class of 30 shows "30人".
        holder.setText(R.id.count, item.getStudent_num() + "人");
    }

}
