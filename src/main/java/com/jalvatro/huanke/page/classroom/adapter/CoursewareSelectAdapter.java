/*
 * Shows selectable courseware tiles with a title, label, thumbnail and coloured mask, and opens a
 * preview on tap. Items with modelid "30" play their first file in VideoPlayerActivity. Items with
 * "29" open all their pictures in ImagePreviewDialog. The delete button's visibility is fixed by
 * showDel, and its taps are reported as child clicks to whatever listener the adapter's user sets.
 */
package com.jalvatro.huanke.page.classroom.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.Video;
import com.jalvatro.huanke.data.bean.Courseware;
import com.jalvatro.huanke.data.bean.ImageInfo;
import com.jalvatro.huanke.data.bean.Picture;
import com.jalvatro.huanke.dialog.common.ImagePreviewDialog;
import com.jalvatro.huanke.page.player.VideoPlayerActivity;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class CoursewareSelectAdapter extends BaseQuickAdapter<Courseware, BaseViewHolder> {
    private final BaseActivity activity;
    private final boolean showDel;

    public CoursewareSelectAdapter(boolean showDel, BaseActivity activity) {
        super(R.layout.adapter_select_courseware);
        this.showDel = showDel;
        this.activity = activity;

        // One preview dialog per adapter, captured by the click listener and reused for every tap.
        ImagePreviewDialog dialog = new ImagePreviewDialog(activity);

        // Registers del_btn so its taps go to the adapter's item-child click listener instead of
        // the row click.
        addChildClickViewIds(R.id.del_btn);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Courseware data = getData().get(position);
                if ("30".equals(data.getModelid())) {
                    // A video item whose file list is missing or empty does nothing on tap; only
                    // the first file's id is passed to the player.
                    if (data.getFile() != null && data.getFile().size() > 0) {
                        Video info = data.getFile().get(0);
                        VideoPlayerActivity.start(activity, info.getId());
                    }
                } else if ("29".equals(data.getModelid())) {
                    if (data.getPicture() != null && data.getPicture().size() > 0) {
                        List<ImageInfo> imgs = new ArrayList<>();
                        // Every picture is converted in order, and the preview opens at the first
                        // one.
                        for (Picture picture : data.getPicture()) {
                            ImageInfo info = new ImageInfo();
                            info.setUrl(picture.getUrl());
                            imgs.add(info);
                        }
                        dialog.show(imgs, 0);
                    }
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, Courseware courseware) {
        holder.setText(R.id.title, courseware.getTitle());
        holder.setText(R.id.label, courseware.getLabel());

        // The thumb is loaded only when CommonUtil.isAvailable accepts it. Otherwise the
        // placeholder is set explicitly, so a reused holder does not keep an old image.
        if (CommonUtil.isAvailable(courseware.getThumb())) {
            ImageLoadUtil.load(holder.getView(R.id.thumb), courseware.getThumb(), R.drawable.default_img_square);
        } else {
            holder.setImageResource(R.id.thumb, R.drawable.default_img_square);
        }

        holder.setGone(R.id.ic_video, !"30".equals(courseware.getModelid()));
        holder.setGone(R.id.del_btn, !showDel);

        View mask = holder.getView(R.id.mask);
        if ("30".equals(courseware.getModelid())) {
            // The mask colour is set in every branch, including transparent for other model ids,
            // for the same holder-reuse reason.
            mask.setBackgroundColor(0x99000000);
        } else if ("29".equals(courseware.getModelid())) {
            mask.setBackgroundColor(0x4dffbc42);
            // Without a thumbnail, fall back to the first picture
            if (!CommonUtil.isAvailable(courseware.getThumb())) {
                if (courseware.getPicture() != null && courseware.getPicture().size() > 0) {
                    ImageLoadUtil.load(holder.getView(R.id.thumb), courseware.getPicture().get(0).getUrl(), R.drawable.default_img_square);
                }
            }
        } else {
            mask.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
