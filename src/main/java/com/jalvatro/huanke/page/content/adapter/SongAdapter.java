/*
 * Shows numbered song rows: a two-digit index, the title and a description built from the author
 * and a marker for linked scores. Tapping a row opens WebviewActivity with its title and url when
 * CommonUtil.isAvailable accepts the url. An empty list shows a SpecialStatusView of type 0.
 */
package com.jalvatro.huanke.page.content.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Content;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.ui.SpecialStatusView;
import com.jalvatro.huanke.util.CommonUtil;

import java.text.DecimalFormat;

public class SongAdapter extends BaseQuickAdapter<Content, BaseViewHolder> {

    private final BaseActivity activity;
    /**
     * The pattern pads to two digits, so position 0 shows "01" and position 11 shows "12".
     */
    private DecimalFormat format = new DecimalFormat("00");

    public SongAdapter(BaseActivity activity) {
        super(R.layout.adapter_song);

        this.activity = activity;

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Content content = getData().get(position);
                if(CommonUtil.isAvailable(content.getUrl())){
                    WebviewActivity.start(activity, content.getTitle(), content.getUrl());
                }
            }
        });

        SpecialStatusView specialStatusView = new SpecialStatusView(activity);
        specialStatusView.setType(0);
        setEmptyView(specialStatusView);
    }

    @Override
    protected void convert(BaseViewHolder holder, Content content) {
        holder.setText(R.id.title, content.getTitle());
        // The description starts with the author, or "未知" when the author fails the check, and
        // gains " / 含曲谱" when puid is positive. For example, an empty author with puid "5" gives
        // "未知 / 含曲谱".
        StringBuilder des = new StringBuilder();
        if(CommonUtil.isAvailable(content.getZhengren())){
            des.append(content.getZhengren());
        }else{
            des.append("未知");
        }
        int puid = CommonUtil.getInt(content.getPuid());
        // A puid of 0 or below adds nothing, leaving just the author part.
        if(puid>0){
            des.append(" / 含曲谱");
        }
        holder.setText(R.id.description, des.toString());
        // The index is one-based within this adapter, matching ScoreAdapter's numbering.
        holder.setText(R.id.index, format.format(holder.getBindingAdapterPosition() + 1));
    }
}
