/*
 * Renders the inner grid cells for a Position. Each Content shows its title, a tag icon, count and
 * label chosen by its catid, and the same thumb in two image views. Tapping a cell opens its url
 * in WebviewActivity, and an empty list shows a SpecialStatusView instead of cells.
 */
package com.jalvatro.huanke.page.index.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Content;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.ui.SpecialStatusView;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

//内层
public class PositionContentAdapter extends BaseQuickAdapter<Content, BaseViewHolder> {


    private final BaseActivity activity;

    public PositionContentAdapter(BaseActivity activity) {
        super(R.layout.adapter_home_position_content);
        this.activity = activity;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The clicked position indexes the adapter's current data list. If the url fails
                // CommonUtil.isAvailable, the tap does nothing.
                Content content = getData().get(i);
                if (CommonUtil.isAvailable(content.getUrl())) {
                    WebviewActivity.start(activity, content.getTitle(), content.getUrl());
                }
            }
        });

        // BaseQuickAdapter shows this view in place of items while the data list is empty.
        SpecialStatusView statusView = new SpecialStatusView(activity);
        statusView.setType(0);
        setEmptyView(statusView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Content content) {
        baseViewHolder.setText(R.id.title, content.getTitle());
        ImageView tag_icon = baseViewHolder.getView(R.id.tag_icon);
        // catid "4" and "6" mark score collections, and "3" and "5" mark song collections. Any
        // other catid clears the tag icon, count and label.
        if ("4".equals(content.getCatid())
                || "6".equals(content.getCatid())) {
            tag_icon.setImageResource(R.drawable.tag_score);
            // The count is the item's num followed by a fixed suffix, so a num of 12 shows as 12
            // with that suffix appended.
            baseViewHolder.setText(R.id.count, content.getNum() + "首曲谱");
            baseViewHolder.setText(R.id.label_text, "曲谱集");
        } else if ("3".equals(content.getCatid())
                || "5".equals(content.getCatid())) {
            tag_icon.setImageResource(R.drawable.tag_song);
            baseViewHolder.setText(R.id.label_text, "曲集");
            baseViewHolder.setText(R.id.count, content.getNum() + "首乐曲");
        } else {
            // The else branch must clear all three views because holders are recycled; without it,
            // a cell could keep the icon and text of the item it showed before.
            tag_icon.setImageDrawable(null);
            baseViewHolder.setText(R.id.count, "");
            baseViewHolder.setText(R.id.label_text, "");
        }

        // Both avatar and thumb load the same thumb url, and both fall back to default_img_square.
        ImageLoadUtil.load(baseViewHolder.getView(R.id.avatar), content.getThumb(), R.drawable.default_img_square);

        ImageLoadUtil.load(baseViewHolder.getView(R.id.thumb), content.getThumb(), R.drawable.default_img_square);
    }
}
