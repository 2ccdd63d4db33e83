/*
 * Shows each School as a row holding only its title. Click handling and selection are left to
 * whatever attaches listeners to this adapter.
 */
package com.jalvatro.huanke.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.School;

public class JoinSchoolAdapter extends BaseQuickAdapter<School, BaseViewHolder> {
    public JoinSchoolAdapter() {
        super(R.layout.adapter_join_school);
    }

    @Override
    protected void convert(BaseViewHolder holder, School item) {
        holder.setText(R.id.title, item.getTitle());
    }

}
