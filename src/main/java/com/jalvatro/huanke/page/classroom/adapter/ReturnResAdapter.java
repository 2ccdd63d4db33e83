/*
 * Shows a student's returned media as tiles of two kinds. Item type 0 holds a video and uses the
 * video layout, and type 1 holds a MIDI piece and uses the MIDI layout. Binding fills a thumbnail
 * and a duration caption for either kind. Tapping a tile opens the video player with the video's
 * file id, or a web view on the MIDI url.
 */
package com.jalvatro.huanke.page.classroom.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.ReturnMidi;
import com.jalvatro.huanke.data.bean.ReturnRes;
import com.jalvatro.huanke.data.bean.VideoInfo;
import com.jalvatro.huanke.page.player.VideoPlayerActivity;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

public class ReturnResAdapter extends BaseMultiItemQuickAdapter<ReturnRes, BaseViewHolder> {
    private final BaseActivity activity;

    public ReturnResAdapter(BaseActivity activity) {
        this.activity = activity;

        // The listener reads the tapped row from the adapter's current data by position, so it
        // acts on whatever list was last handed to this adapter.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ReturnRes returnRes = getData().get(position);
                switch (returnRes.getItemType()){
                    // A type 0 row must carry a VideoInfo, since its file id is read without a
                    // null check; a tap on any type other than 0 or 1 does nothing.
                    case 0:
                        VideoPlayerActivity.start(activity, returnRes.getVideoInfo().getFileid());
                        break;
                    case 1:
                        // The web view page is titled 试听 (listen) and loads the MIDI piece's url.
                        WebviewActivity.start(activity, "试听", returnRes.getMidi().getUrl());
                        break;
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReturnRes item) {
        switch (item.getItemType()){
            case 0:
                VideoInfo videoInfo = item.getVideoInfo();
                // The thumbnail is loaded only when one is present. Otherwise the tile shows the
                // default image.
                if(CommonUtil.isAvailable(videoInfo.getThumb())){
                    ImageLoadUtil.load(baseViewHolder.getView(R.id.thumb), videoInfo.getThumb(), R.drawable.default_img_square);
                }else {
                    baseViewHolder.setImageResource(R.id.thumb, R.drawable.default_img_square);
                }
                // When toDuration returns null the caption falls back to a placeholder, so a
                // recycled tile does not keep an earlier tile's time.
                String duration = CommonUtil.toDuration(videoInfo.getDuration());
                if(duration != null){
                    baseViewHolder.setText(R.id.duration, "时长 "+duration);
                }else {
                    baseViewHolder.setText(R.id.duration, "时长 --:--");
                }
                break;
            case 1:
                ReturnMidi returnMidi = item.getMidi();
                if(CommonUtil.isAvailable(returnMidi.getThumb())){
                    ImageLoadUtil.load(baseViewHolder.getView(R.id.thumb), returnMidi.getThumb(), R.drawable.default_img_square);
                }else {
                    baseViewHolder.setImageResource(R.id.thumb, R.drawable.default_img_square);
                }
                // This mirrors the video branch, reading the thumbnail and duration from the
                // ReturnMidi instead.
                String midiDuration = CommonUtil.toDuration(returnMidi.getDuration());
                if(midiDuration != null){
                    baseViewHolder.setText(R.id.duration, "时长 "+midiDuration);
                }else {
                    baseViewHolder.setText(R.id.duration, "时长 --:--");
                }
                break;
        }
    }

    {
        // The instance initializer runs before the constructor body, so both item types are mapped
        // to their layouts before any row is bound.
        addItemType(0, R.layout.adapter_video_list);
        addItemType(1, R.layout.adapter_midi_list);
    }
}
