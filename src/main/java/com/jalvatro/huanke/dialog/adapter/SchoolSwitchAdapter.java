/*
 * Lists schools with the same row layout as the class switcher. The school whose id equals
 * selectId shows a check mark; each other school shows a switch button whose taps go to the
 * child-click listener. setSelectId stores the id and redraws every row.
 */
package com.jalvatro.huanke.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.School;

public class SchoolSwitchAdapter extends BaseQuickAdapter<School, BaseViewHolder> {
    private final BaseActivity activity;

    public SchoolSwitchAdapter(BaseActivity activity) {
        super(R.layout.adapter_class_switch);
        this.activity = activity;
        addChildClickViewIds(R.id.switch_btn);
    }

    /**
     * The initial "-1" means no row is marked until setSelectId runs, unless a school id is itself
     * "-1".
     */
    private String selectId="-1";

    @Override
    protected void convert(BaseViewHolder holder, School item) {
        holder.setText(R.id.title, item.getTitle());
        // setGone with true hides the view, so the button and the check mark always appear on
        // opposite rows.
        holder.setGone(R.id.switch_btn,selectId.equals(item.getId()));
        holder.setGone(R.id.checked,!selectId.equals(item.getId()));
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

}
