/*
 * Lists ValueItem titles and highlights the one passed to setSelectedValue, provided that item's
 * type is Type.value. Every other row is drawn in the default dark color. setSelectedValue redraws
 * all rows.
 */
package com.jalvatro.huanke.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.dialog.bean.Type;
import com.jalvatro.huanke.dialog.bean.ValueItem;

public class ValueChooseAdapter<T> extends BaseQuickAdapter<ValueItem<T>, BaseViewHolder> {

    private ValueItem<T> selectedValue;

    public ValueChooseAdapter() {
        super(R.layout.adapter_dialog_action_choose);
    }

    @Override
    protected void convert(BaseViewHolder holder, ValueItem<T> tValueItem) {
        holder.setText(R.id.item, tValueItem.getTitle());
        // This is reference equality, so only the exact object handed to setSelectedValue is
        // highlighted, not an equal copy; a selected item of another type stays dark.
        if (tValueItem == selectedValue && tValueItem.getType() == Type.value) {
            holder.setTextColor(R.id.item, 0xFFC0956F);
        } else {
            holder.setTextColor(R.id.item, 0xFF333333);
        }
    }

    public void setSelectedValue(ValueItem<T> selectedValue) {
        this.selectedValue = selectedValue;
        notifyDataSetChanged();
    }

}
