/*
 * Binds Tool entries to grid cells with a label and an icon, and routes taps by the tool's action.
 * "metronome" opens BeatActivity, and "url" opens the tool's url in WebviewActivity with its label
 * as the title.
 */
package com.jalvatro.huanke.page.index.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Tool;
import com.jalvatro.huanke.page.index.tools.BeatActivity;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

public class ToolAdapter extends BaseQuickAdapter<Tool, BaseViewHolder> {

    private final BaseActivity activity;

    public ToolAdapter(BaseActivity activity) {
        super(R.layout.adapter_tool);
        this.activity = activity;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Tool tool = getData().get(i);
                // Any other action makes the tap do nothing, and a null action throws
                // NullPointerException from the string switch.
                switch (tool.getAction()) {
                    case "metronome":
                        BeatActivity.newInstance(activity);
                        break;
                    case "url":
                        WebviewActivity.start(activity, tool.getLabel(), tool.getUrl());
                        break;
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Tool tool) {
        baseViewHolder.setText(R.id.title, tool.getLabel());

        // This call is given no fallback image, unlike the image loads in the other adapters.
        ImageLoadUtil.load(baseViewHolder.getView(R.id.icon), tool.getIcon());
    }
}
