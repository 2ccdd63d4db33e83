/*
 * Binds Content items to recommendation cards that show a fixed label, the item's title and its
 * thumb. Tapping a card opens the item's url in WebviewActivity. The label is given once at
 * construction and is the same for every card.
 */
package com.jalvatro.huanke.page.index.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Content;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

public class RecommendAdapter extends BaseQuickAdapter<Content, BaseViewHolder> {

    private final BaseActivity activity;
    private final String label;

    public RecommendAdapter(BaseActivity activity, String label) {
        super(R.layout.adapter_home_recommend);
        this.activity = activity;
        this.label = label;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Taps on items whose url fails CommonUtil.isAvailable are ignored.
                Content content = getData().get(i);
                if (CommonUtil.isAvailable(content.getUrl())) {
                    WebviewActivity.start(activity, content.getTitle(), content.getUrl());
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Content content) {
        // Every card gets the same label text, whatever the item.
        baseViewHolder.setText(R.id.label, label);

        // Without an available thumb the image view shows the default picture.
        if (CommonUtil.isAvailable(content.getThumb())) {
            ImageLoadUtil.load(baseViewHolder.getView(R.id.thumb), content.getThumb(), R.drawable.default_img_square);
        } else {
            // Setting the resource directly also replaces any picture a recycled holder was still
            // showing.
            baseViewHolder.setImageResource(R.id.thumb, R.drawable.default_img_square);
        }
        baseViewHolder.setText(R.id.title, content.getTitle());
    }
}
