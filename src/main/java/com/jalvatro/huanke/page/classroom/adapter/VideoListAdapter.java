/*
 * Shows video entries with a thumbnail and a duration label. Tapping a row starts
 * VideoPlayerActivity with that video's file id. When the thumbnail or the duration is missing,
 * the row shows a placeholder instead.
 */
package com.jalvatro.huanke.page.classroom.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.VideoInfo;
import com.jalvatro.huanke.page.player.VideoPlayerActivity;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

public class VideoListAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    private final BaseActivity activity;

    public VideoListAdapter(BaseActivity activity) {
        super(R.layout.adapter_video_list);
        this.activity = activity;

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped video is found by its position in the current data list.
                VideoInfo videoInfo = getData().get(position);
                VideoPlayerActivity.start(activity, videoInfo.getFileid());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoInfo videoInfo) {
        // The image only loads when thumb is available; otherwise the default image is shown.
        if(CommonUtil.isAvailable(videoInfo.getThumb())) {
            ImageLoadUtil.load(holder.getView(R.id.thumb), videoInfo.getThumb(), R.drawable.default_img_square);
        } else {
            // Setting the default image explicitly stops a recycled row from showing the previous
            // video's thumbnail.
            holder.setImageResource(R.id.thumb, R.drawable.default_img_square);
        }
        // A null result from toDuration counts as an unknown length and shows "--:--".
        String duration = CommonUtil.toDuration(videoInfo.getDuration());
        if(duration!=null) {
            holder.setText(R.id.duration, "时长 "+duration);
        }else {
            holder.setText(R.id.duration, "时长 --:--");
        }
    }
}
