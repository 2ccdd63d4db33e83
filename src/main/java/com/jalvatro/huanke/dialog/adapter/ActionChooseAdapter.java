/*
 * Binds each ActionItem's title into the single text view of a one-line list row. The adapter
 * keeps no selection state and sets up no click handling of its own.
 */
package com.jalvatro.huanke.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.dialog.bean.ActionItem;

public class ActionChooseAdapter extends BaseQuickAdapter<ActionItem, BaseViewHolder> {
    public ActionChooseAdapter() {
        super(R.layout.adapter_dialog_action_choose);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActionItem actionItem) {
        holder.setText(R.id.item,actionItem.getTitle());
    }
}
