/*
 * Shows one MIDI album: its title, cover image, school name, item count and list of MIDI entries.
 * The album id comes from the intent and MidiModel.albumDetail fetches it. The albumDetailData
 * observer then fills the views. A permission value of -1 swaps the list for a no-permission
 * panel. The screen also closes itself when a MidiSelectEvent with status 1 is delivered to it.
 */
package com.jalvatro.huanke.page.midi;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.MidiAlbumDetail;
import com.jalvatro.huanke.databinding.ActivityMidiAlbumBinding;
import com.jalvatro.huanke.event.MidiSelectEvent;
import com.jalvatro.huanke.page.midi.adapter.MidiAdapter;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

import org.greenrobot.eventbus.Subscribe;

public class MidiAlbumActivity extends Hilt_MidiAlbumActivity {

    private String id;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, MidiAlbumActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_midi_album;
    }

    @Override
    protected void initView(ActivityMidiAlbumBinding dataBinding) {

        id = getIntent().getStringExtra("id");

        MidiModel model = getModel(MidiModel.class);
        dataBinding.list.setLayoutManager(new LinearLayoutManager(this));
        MidiAdapter midiAdapter = new MidiAdapter(this);
        dataBinding.list.setAdapter(midiAdapter);

        model.albumDetailData.observe(this, new Observer<MidiAlbumDetail>() {
            @Override
            public void onChanged(MidiAlbumDetail album) {
                // A null album leaves every view unchanged. Each nested part is checked on its
                // own, so a missing row or school skips only its own views.
                if (album != null) {
                    if (album.getRow() != null) {
                        dataBinding.title.setText(album.getRow().getTitle());
                        ImageLoadUtil.load(dataBinding.thumb, album.getRow().getThumb(), R.drawable.default_img_square);
                    }
                    if (album.getSchool() != null) {
                        dataBinding.schoolName.setText(album.getSchool().getTitle());
                    }
                    // Every update sets both visibility states, so a later result with a different
                    // permission always corrects the screen.
                    if (album.getPermission() == -1) {
                        dataBinding.noPermissionPanel.setVisibility(View.VISIBLE);
                        dataBinding.list.setVisibility(View.GONE);
                    } else {
                        dataBinding.noPermissionPanel.setVisibility(View.GONE);
                        dataBinding.list.setVisibility(View.VISIBLE);
                    }
                    if (album.getLists() != null) {
                        // The count comes from the size of the returned list, not from a separate
                        // total field.
                        dataBinding.count.setText("" + album.getLists().size());
                        midiAdapter.setNewInstance(album.getLists());
                    }
                }
            }
        });

        dataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        model.albumDetail(id);


    }

    /**
     * Closes this screen when a status 1 selection event arrives. Other statuses are ignored.
     */
    @Subscribe
    public void onSelectEnd(MidiSelectEvent e){
        if (e.getStatus()==1){
            finish();
        }
    }



}
