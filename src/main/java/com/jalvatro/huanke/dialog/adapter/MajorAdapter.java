/*
 * Draws one major as a chip inside a group's grid, following the isSelected flag stored on the
 * Major itself. The flag is toggled elsewhere; this adapter only reads it when a row is bound.
 */
package com.jalvatro.huanke.dialog.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.Major;

public class MajorAdapter extends BaseQuickAdapter<Major, BaseViewHolder> {
    public MajorAdapter() {
        super(R.layout.adapter_major);
    }

    @Override
    protected void convert(BaseViewHolder holder, Major item) {
        TextView name = holder.getView(R.id.name);
        ViewGroup label = (ViewGroup) holder.getView(R.id.label);
        name.setText(item.getLabel());
        // Both branches set the label's selected state and the text color, so a recycled view
        // never keeps the look of the major it showed before.
        if (item.isSelected()) {
            label.setSelected(true);
            name.setTextColor(0xFFFF8C2E);
        } else {
            label.setSelected(false);
            name.setTextColor(0xFF666666);
        }
    }
}
