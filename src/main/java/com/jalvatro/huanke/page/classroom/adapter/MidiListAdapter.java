/*
 * Lists items with a thumbnail and a duration. Tapping a row opens the item's URL in
 * WebviewActivity, always under the title 试听.
 */
package com.jalvatro.huanke.page.classroom.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.ReturnMidi;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

public class MidiListAdapter extends BaseQuickAdapter<ReturnMidi, BaseViewHolder> {
    private final BaseActivity activity;

    public MidiListAdapter(BaseActivity activity) {
        super(R.layout.adapter_midi_list);
        this.activity = activity;

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ReturnMidi midi = getData().get(position);
                WebviewActivity.start(activity, "试听", midi.getUrl());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, ReturnMidi midi) {
        // Falls back to the placeholder resource when the thumb is not available, so a recycled
        // row does not show another item's image.
        if (CommonUtil.isAvailable(midi.getThumb())) {
            ImageLoadUtil.load(holder.getView(R.id.thumb), midi.getThumb(), R.drawable.default_img_square);
        } else {
            holder.setImageResource(R.id.thumb, R.drawable.default_img_square);
        }

        // Shows the formatted duration after the prefix 时长. When toDuration returns null, the text
        // becomes 时长 --:-- instead.
        String duration = CommonUtil.toDuration(midi.getDuration());
        if (duration != null) {
            holder.setText(R.id.duration, "时长 " + duration);
        } else {
            holder.setText(R.id.duration, "时长 --:--");
        }
    }
}
