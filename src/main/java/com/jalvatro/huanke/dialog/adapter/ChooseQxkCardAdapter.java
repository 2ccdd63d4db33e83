/*
 * Lists CardInfo entries as rows reading "name （count张）" and dims every row except the card passed
 * to setSelected. The selection is held in one field. setSelected redraws the whole list, so every
 * row is recolored against the new choice.
 */
package com.jalvatro.huanke.dialog.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.CardInfo;

public class ChooseQxkCardAdapter extends BaseQuickAdapter<CardInfo, BaseViewHolder> {
    private final BaseActivity activity;
    private CardInfo selected;

    public ChooseQxkCardAdapter(BaseActivity activity) {
        super(R.layout.adapter_choose_qxk);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CardInfo cardInfo) {
        holder.setText(R.id.title, cardInfo.getName() + " （" + cardInfo.getCurrent_num() + "张）");
        // Until a card is selected, rows keep the text color set by the layout; once one is, every
        // row is colored.
        if (selected != null) {
            TextView title = holder.getView(R.id.title);
            // Matching uses getValue(), so a different CardInfo object with the same value still
            // counts as selected.
            if (cardInfo.getValue().equals(selected.getValue())) {
                title.setTextColor(0xFF333333);
            } else {
                title.setTextColor(0xFF999999);
            }
        }
    }

    public void setSelected(CardInfo selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }
}
