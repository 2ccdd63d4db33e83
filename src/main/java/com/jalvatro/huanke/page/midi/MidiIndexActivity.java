/*
 * Entry screen for MIDI practice. The select button opens MidiSelectActivity, the record button
 * only shows a tip asking the user to choose MIDI music first, and the back button closes the
 * screen. The screen closes itself when a MidiSelectEvent with status 1 is delivered, as the
 * audition screen posts when it moves on to recording.
 */
package com.jalvatro.huanke.page.midi;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.databinding.ActivityMidiIndexBinding;
import com.jalvatro.huanke.event.MidiSelectEvent;
import com.jalvatro.huanke.util.AppToast;

import org.greenrobot.eventbus.Subscribe;

public class MidiIndexActivity extends Hilt_MidiIndexActivity {

    private AppToast toast;

    public static void start(Context context){
        Intent intent = new Intent(context, MidiIndexActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_midi_index;
    }

    @Override
    protected void initView(ActivityMidiIndexBinding dataBinding) {
        toast = new AppToast(activity);
        dataBinding.select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MidiSelectActivity.start(activity);
            }
        });
        dataBinding.recorde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording never starts from this screen. The button only shows this tip.
                toast.tip("请先选择MIDI音乐");
            }
        });
        dataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Subscribe
    public void onSelectEnd(MidiSelectEvent e){
        // Any status other than 1 leaves this screen open.
        if (e.getStatus()==1){
            finish();
        }
    }
}
