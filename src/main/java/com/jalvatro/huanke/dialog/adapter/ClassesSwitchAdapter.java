/*
 * Lists classes and marks the current one. The row whose id equals selectId shows a check mark;
 * every other row shows a switch button whose taps reach the child-click listener. setSelectId
 * stores the new id and redraws all rows.
 */
package com.jalvatro.huanke.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Classes;

public class ClassesSwitchAdapter extends BaseQuickAdapter<Classes, BaseViewHolder> {
    private final BaseActivity activity;

    public ClassesSwitchAdapter(BaseActivity activity) {
        super(R.layout.adapter_class_switch);
        this.activity = activity;
        // Registering switch_btn sends taps on it to the child-click listener set by the owner,
        // not to the item click listener.
        addChildClickViewIds(R.id.switch_btn);
    }

    /**
     * Starts as "-1", so before setSelectId runs every row shows the switch button unless an
     * item's id is itself "-1".
     */
    private String selectId = "-1";

    @Override
    protected void convert(BaseViewHolder holder, Classes item) {
        holder.setText(R.id.title, item.getTitle());
        // setGone(view, true) hides the view, so these two calls are exact opposites: the selected
        // row hides its button and shows the check, and the other rows do the reverse.
        holder.setGone(R.id.switch_btn, selectId.equals(item.getId()));
        holder.setGone(R.id.checked, !selectId.equals(item.getId()));
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

}
