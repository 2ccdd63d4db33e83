/*
 * Shows numbered score rows: a two-digit index, the title, the diaoshi text, a difficulty rating
 * bar and the author. Tapping a row opens WebviewActivity when the url passes
 * CommonUtil.isAvailable. Each optional part is hidden when its value is missing, and the info
 * line holding diaoshi and difficulty is hidden when both are missing.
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
import com.willy.ratingbar.ScaleRatingBar;

import java.text.DecimalFormat;

public class ScoreAdapter extends BaseQuickAdapter<Content, BaseViewHolder> {

    private final BaseActivity activity;
    /**
     * The pattern pads to at least two digits, so index 1 prints "01" and 10 prints "10", while
     * 100 and above print in full.
     */
    private DecimalFormat format = new DecimalFormat("00");

    public ScoreAdapter(BaseActivity activity) {
        super(R.layout.adapter_score);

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
        String diaoshi = null;
        if(CommonUtil.isAvailable(content.getDiaoshi())){
            diaoshi = content.getDiaoshi();
            // The suffix is added only when missing, so "C" becomes "C调" and "C调" stays as it is.
            if(!diaoshi.endsWith("调")){
                diaoshi += "调";
            }
        }
        if(diaoshi!=null){
            holder.setText(R.id.diaoshi, diaoshi);
        }
        // When diaoshi is null the view is hidden, so any old text it kept from a previous bind
        // stays out of sight.
        holder.setGone(R.id.diaoshi, diaoshi==null);

        //难度
        int nanDu = CommonUtil.getInt(content.getNandu());
        // The rating is set only for a positive value, so nandu "3" fills three units; 0 or below
        // hides the bar and its label instead.
        if(nanDu>0){
            ScaleRatingBar ratingBar = holder.getView(R.id.nan_du);
            ratingBar.setRating(nanDu);
        }
        holder.setGone(R.id.nan_du, nanDu<=0);
        holder.setGone(R.id.nan_du_label, nanDu<=0);
        // The " / " separator appears only when diaoshi is visible before it, giving for example
        // "G调 / 难度".
        if(diaoshi==null){
            holder.setText(R.id.nan_du_label, "难度");
        }else{
            holder.setText(R.id.nan_du_label, " / 难度");
        }

        // The whole info line collapses only when neither diaoshi nor a positive difficulty is
        // there to show.
        holder.setGone(R.id.info, diaoshi ==null && nanDu<=0);
        //作者
        if(CommonUtil.isAvailable(content.getZhengren())){
            holder.setText(R.id.author, content.getZhengren());
        }else{
            // An author that fails the availability check is shown as "未知".
            holder.setText(R.id.author, "未知");
        }
        // The index is one-based within this adapter, so the first row reads "01".
        holder.setText(R.id.index, format.format(holder.getBindingAdapterPosition() + 1));
    }
}
