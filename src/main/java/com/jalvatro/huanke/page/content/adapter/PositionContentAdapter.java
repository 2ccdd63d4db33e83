/*
 * Binds Content items into the grid cells nested in PositionAdapter's sections: title, a tag icon,
 * a label and a count chosen by catid, and the thumb image loaded into two image views. Tapping a
 * cell opens WebviewActivity with the item's title and url, but only when CommonUtil.isAvailable
 * accepts the url. An empty list shows a SpecialStatusView of type 0 instead of cells.
 */
package com.jalvatro.huanke.page.content.adapter;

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

public class PositionContentAdapter extends BaseQuickAdapter<Content, BaseViewHolder> {

    private final BaseActivity activity;

    public PositionContentAdapter(BaseActivity activity) {
        super(R.layout.adapter_position_content);
        this.activity = activity;

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Content content = getData().get(position);
                // Items whose url fails the check ignore taps.
                if(CommonUtil.isAvailable(content.getUrl())){
                    WebviewActivity.start(activity, content.getTitle(), content.getUrl());
                }
            }
        });

        // The status view appears in place of the cells whenever the data list is empty.
        SpecialStatusView specialStatusView = new SpecialStatusView(activity);
        specialStatusView.setType(0);
        setEmptyView(specialStatusView);
    }

    @Override
    protected void convert(BaseViewHolder holder, Content content) {
        holder.setText(R.id.title, content.getTitle());
        ImageView tagIcon = holder.getView(R.id.tag_icon);
        // Catid "4" or "6" shows the score tag and "N首曲谱", while "3" or "5" shows the song tag, so
        // num 12 with catid "5" reads "12首乐曲". Any other catid leaves icon, label and count as the
        // view already held them.
        if("4".equals(content.getCatid()) || "6".equals(content.getCatid())){
            tagIcon.setImageResource(R.drawable.tag_score);
            holder.setText(R.id.count, content.getNum() + "首曲谱");
            holder.setText(R.id.label_text,"曲谱集");
        }else if("3".equals(content.getCatid()) || "5".equals(content.getCatid())){
            tagIcon.setImageResource(R.drawable.tag_song);
            holder.setText(R.id.label_text,"曲集");
            holder.setText(R.id.count, content.getNum() + "首乐曲");
        }

        ImageView icon = holder.getView(R.id.avatar);
        // The same thumb url fills both the avatar and the thumb view, each given
        // default_img_square as its drawable argument.
        ImageLoadUtil.load(icon, content.getThumb(),R.drawable.default_img_square);

        ImageView banner = holder.getView(R.id.thumb);
        ImageLoadUtil.load(banner, content.getThumb(),R.drawable.default_img_square);
    }
}
