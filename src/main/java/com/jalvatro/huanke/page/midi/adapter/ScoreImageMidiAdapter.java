/*
 * Shows score pictures as image cells loaded from each Picture's URL with a square placeholder,
 * plus an empty-state view when there are none. Tapping a cell converts the whole current data
 * list into ImageInfo objects. It then opens one shared ImagePreviewDialog at the tapped position,
 * so the preview can move through every picture.
 */
package com.jalvatro.huanke.page.midi.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.ImageInfo;
import com.jalvatro.huanke.data.bean.Picture;
import com.jalvatro.huanke.dialog.common.ImagePreviewDialog;
import com.jalvatro.huanke.ui.SpecialStatusView;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class ScoreImageMidiAdapter extends BaseQuickAdapter<Picture, BaseViewHolder> {

    private final BaseActivity activity;

    public ScoreImageMidiAdapter(BaseActivity activity) {
        super(R.layout.adapter_score_imge_midi);
        this.activity = activity;
        // Created once per adapter and reused by every tap instead of being built per click.
        ImagePreviewDialog dialog = new ImagePreviewDialog(activity);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rebuilt on each tap from getData(), one entry per picture in the same order, so
                // the tapped position indexes the same picture in the preview.
                List<ImageInfo> images = new ArrayList<>();
                for (Picture p : getData()) {
                    ImageInfo img = new ImageInfo();
                    img.setUrl(p.getUrl());
                    images.add(img);
                }
                dialog.show(images, position);
            }
        });

        SpecialStatusView specialStatusView = new SpecialStatusView(activity);
        specialStatusView.setType(0);
        specialStatusView.setTopPadding(10);
        setEmptyView(specialStatusView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Picture picture) {
        ImageLoadUtil.load(holder.getView(R.id.img), picture.getUrl(), R.drawable.default_img_square);
    }
}
