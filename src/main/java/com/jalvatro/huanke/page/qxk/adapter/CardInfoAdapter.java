/*
 * Binds each CardInfo to an adapter_qxk_info row, showing the card name and its remaining count
 * followed by 张.
 */
package com.jalvatro.huanke.page.qxk.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.CardInfo;

public class CardInfoAdapter extends BaseQuickAdapter<CardInfo, BaseViewHolder> {

    private final BaseActivity activity;

    public CardInfoAdapter(BaseActivity activity) {
        super(R.layout.adapter_qxk_info);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CardInfo cardInfo) {
        holder.setText(R.id.name, cardInfo.getName());
        // The count is concatenated as returned, without parsing.
        holder.setText(R.id.num, cardInfo.getCurrent_num() + "张");
    }
}
