/*
 * Binds plain strings to rows inflated from adapter_serach_hot_word, putting each string into the
 * row's view with id word; it sets no click handling.
 */
package com.jalvatro.huanke.page.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;

public class HotWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotWordAdapter() {
        super(R.layout.adapter_serach_hot_word);
    }

    @Override
    protected void convert(BaseViewHolder holder, String word) {
        holder.setText(R.id.word, word);
    }
}
