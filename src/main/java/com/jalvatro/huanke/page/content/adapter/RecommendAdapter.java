/*
 * Lists recommended Content rows with a label chosen by catid, the title, the input time and a
 * thumbnail. Tapping a row opens WebviewActivity with its title and url when
 * CommonUtil.isAvailable accepts the url, and otherwise does nothing. An empty list shows a
 * SpecialStatusView of type 0.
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

public class RecommendAdapter extends BaseQuickAdapter<Content, BaseViewHolder> {

    private final BaseActivity activity;

    public RecommendAdapter(BaseActivity activity) {
        super(R.layout.adapter_recommend);
        this.activity = activity;

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Content content = getData().get(position);
                // Rows whose url fails this check are not opened.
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
        // Catid "1" shows "乐曲" and "2" shows "乐谱". Any other catid leaves the label text as the
        // recycled view already held it.
        if("1".equals(content.getCatid())){
            holder.setText(R.id.label_text, "乐曲");
        }else if("2".equals(content.getCatid())){
            holder.setText(R.id.label_text, "乐谱");
        }
        holder.setText(R.id.title, content.getTitle());
        // The input time is shown exactly as the getter returns it, without parsing or formatting.
        holder.setText(R.id.time, content.getInputtime());

        ImageView img = holder.getView(R.id.thumb);
        ImageLoadUtil.load(img, content.getThumb(), R.drawable.default_img_square);
    }
}
