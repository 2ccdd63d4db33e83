/*
 * Lists MIDI items by title in a RecyclerView. Tapping a row opens MidiAuditionActivity for that
 * MIDI's id. Tapping the row's use button does three things: it opens MidiRecordeActivity, posts a
 * MidiSelectEvent(1) on the default EventBus, and saves the MIDI to the current user's recent
 * list. An empty-state view fills the list when it has no data.
 */
package com.jalvatro.huanke.page.midi.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Midi;
import com.jalvatro.huanke.event.MidiSelectEvent;
import com.jalvatro.huanke.page.midi.MidiAuditionActivity;
import com.jalvatro.huanke.page.midi.MidiRecordeActivity;
import com.jalvatro.huanke.sdk.greendao.dao.MidiRecentlyDao;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;
import com.jalvatro.huanke.ui.SpecialStatusView;

import org.greenrobot.eventbus.EventBus;

public class MidiAdapter extends BaseQuickAdapter<Midi, BaseViewHolder> {

    private final BaseActivity activity;

    public MidiAdapter(BaseActivity activity) {
        super(R.layout.adapter_midi);
        this.activity = activity;
        // Registering use_btn as a child click view is what routes its taps to the item-child
        // listener below; without it the button gets no callback.
        addChildClickViewIds(R.id.use_btn);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Midi midi = getData().get(position);
                MidiAuditionActivity.start(activity, midi.getId());
            }
        });
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Midi midi = getData().get(position);
                MidiRecordeActivity.start(activity, midi.getId());
                EventBus.getDefault().post(new MidiSelectEvent(1));
                UserEntity userEntity = UserDao.getCurrentUser();
                // The recent entry is keyed by the current user's uid, read here with no null
                // check on the user.
                MidiRecentlyDao.save(midi, userEntity.getUid());
            }
        });

        // Type 0 status view with 50 top padding, shown by the adapter whenever the data list is
        // empty.
        SpecialStatusView specialStatusView = new SpecialStatusView(activity);
        specialStatusView.setType(0);
        specialStatusView.setTopPadding(50);
        setEmptyView(specialStatusView);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, Midi midi) {
        holder.setText(R.id.title, midi.getTitle());
    }
}
