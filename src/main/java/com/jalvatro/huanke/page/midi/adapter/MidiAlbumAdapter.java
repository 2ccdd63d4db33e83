/*
 * Binds MIDI albums into grid cells: a title, the thumbnail loaded into both the avatar and thumb
 * views with a square placeholder, and a MIDI count. Tapping a cell opens MidiAlbumActivity with
 * that album's id. The constructor flag decides whether an empty-state view is attached;
 * SchoolMidiListActivity passes true and SchoolMidiAlbumAdapter passes false for its nested grids.
 * isPosition, changed only through setPosition, decides whether convert writes the school label.
 */
package com.jalvatro.huanke.page.midi.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.MidiAlbum;
import com.jalvatro.huanke.page.midi.MidiAlbumActivity;
import com.jalvatro.huanke.ui.SpecialStatusView;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

public class MidiAlbumAdapter extends BaseQuickAdapter<MidiAlbum, BaseViewHolder> {

    private final BaseActivity activity;
    /**
     * Defaults to true, so convert leaves label_text untouched unless setPosition(false) has been
     * called.
     */
    private boolean isPosition = true;

    public MidiAlbumAdapter(BaseActivity activity, boolean showEmptyView) {
        super(R.layout.adapter_midi_album);
        this.activity = activity;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MidiAlbum album = getData().get(position);
                MidiAlbumActivity.start(activity, album.getId());
            }
        });
        // When false, an empty data list shows nothing in place of the grid.
        if (showEmptyView) {
            SpecialStatusView specialStatusView = new SpecialStatusView(activity);
            specialStatusView.setType(0);
            specialStatusView.setTopPadding(10);
            setEmptyView(specialStatusView);
        }
    }

    //设置
    public void setPosition(boolean position) {
        this.isPosition = position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MidiAlbum album) {
        holder.setText(R.id.title, album.getTitle());
        ImageLoadUtil.load(holder.getView(R.id.avatar), album.getThumb(), R.drawable.default_img_square);
        ImageLoadUtil.load(holder.getView(R.id.thumb), album.getThumb(), R.drawable.default_img_square);
        // The count text is the album's getMidis value followed by a suffix; for example, 12 gives
        // "12首曲".
        holder.setText(R.id.count, album.getMidis() + "首曲");
        // The label is written only when isPosition is false; it is cleared when the album has no school.
        if (!isPosition) {
            if(album.getSchool() != null){
                holder.setText(R.id.label_text, album.getSchool().getTitle());
            } else {
                // Clearing matters because holders are recycled; without it a reused cell could
                // keep the previous album's school title.
                holder.setText(R.id.label_text, "");
            }
        }
    }
}
