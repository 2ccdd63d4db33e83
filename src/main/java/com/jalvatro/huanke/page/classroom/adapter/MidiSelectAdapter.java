/*
 * Lists selected items by title, each with a delete button. The button's visibility comes from
 * showDel, and its taps are reported as child clicks to a listener set by the adapter's user.
 */
package com.jalvatro.huanke.page.classroom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Midi;

public class MidiSelectAdapter extends BaseQuickAdapter<Midi, BaseViewHolder> {
    private final BaseActivity activity;
    private final boolean showDel;

    public MidiSelectAdapter(boolean showDel, BaseActivity activity) {
        super(R.layout.adapter_select_midi);
        this.showDel = showDel;
        this.activity = activity;

        // Without this registration, taps on del_btn would not reach a child click listener.
        addChildClickViewIds(R.id.del_btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, Midi midi) {
        holder.setText(R.id.title, midi.getTitle());
        holder.setGone(R.id.del_btn, !showDel);
    }
}
