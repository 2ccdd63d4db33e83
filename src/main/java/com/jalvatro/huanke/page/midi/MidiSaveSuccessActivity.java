/*
 * Shows a result screen after a MIDI file and a recording are saved, and plays the two back
 * together. start passes both paths as intent extras, and initView reads them back under the same
 * keys. initView then prepares one SoundPlayer per path and wires buttons that start or reset both
 * players as a pair. Only the MIDI player's position and status are observed, so the seconds label
 * and the return of the play button follow the MIDI track, not the recording.
 */
package com.jalvatro.huanke.page.midi;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseDataBindingActivity;
import com.jalvatro.huanke.databinding.ActivityMidiSaveSuccessBinding;
import com.jalvatro.huanke.player.SoundPlayer;

public class MidiSaveSuccessActivity extends BaseDataBindingActivity<ActivityMidiSaveSuccessBinding> {

    /**
     * The extra keys "midiPath" and "recordePath" must match the keys read in initView; a null
     * path is stored and read back as null.
     */
    public static void start(Context context,String midiPath,String recordePath){
        Intent intent = new Intent(context,MidiSaveSuccessActivity.class);
        intent.putExtra("midiPath",midiPath);
        intent.putExtra("recordePath",recordePath);
        context.startActivity(intent);
    }

    private String midiPath;
    private String recordePath;
    private SoundPlayer midiPlayer;
    private SoundPlayer recordePlayer;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_midi_save_success;
    }

    @Override
    protected void initView(ActivityMidiSaveSuccessBinding dataBinding) {
        midiPath = getIntent().getStringExtra("midiPath");
        recordePath = getIntent().getStringExtra("recordePath");
        setStatusBarColor(R.color.white);
        midiPlayer = SoundPlayer.getInstance(this);
        recordePlayer = SoundPlayer.getInstance(this);

        midiPlayer.prepare(midiPath);
        recordePlayer.prepare(recordePath);

        // Position arrives in milliseconds and is shown as whole seconds by integer division, e.g.
        // 2999 gives "2秒".
        midiPlayer.getCurrentDuration().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                dataBinding.recodeProgress.setText((integer / 1000)+"秒");
            }
        });

        midiPlayer.getPlayStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //状态5时恢复播放按钮
                if(integer == SoundPlayer.STATUS_COMPLETE){
                    // Swapping the playing icon back to the button lets the user replay once the
                    // MIDI track reports completion.
                    dataBinding.playRecordeIcon.setVisibility(View.GONE);
                    dataBinding.playRecordeBtn.setVisibility(View.VISIBLE);
                }
            }
        });


        // Stop hides the panel and resets both players, leaving the icon shown and the button
        // hidden; toContent relies on that state when it reopens the panel.
        dataBinding.stopPlayRecorde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.playRecordeIcon.setVisibility(View.VISIBLE);
                dataBinding.playRecordeBtn.setVisibility(View.GONE);
                dataBinding.playRecordePanel.setVisibility(View.GONE);
                recordePlayer.reset();
                midiPlayer.reset();
            }
        });

        // Hides the button until the MIDI player completes, then starts the MIDI player before the
        // recording so both run together.
        dataBinding.playRecordeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.playRecordeBtn.setVisibility(View.GONE);
                dataBinding.playRecordeIcon.setVisibility(View.VISIBLE);
                midiPlayer.start();
                recordePlayer.start();
            }
        });

        // Opens the panel and starts both players without touching button or icon visibility, so
        // whatever the last stop or completion left stays in place.
        dataBinding.toContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.playRecordePanel.setVisibility(View.VISIBLE);
                midiPlayer.start();
                recordePlayer.start();
            }
        });

        dataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
