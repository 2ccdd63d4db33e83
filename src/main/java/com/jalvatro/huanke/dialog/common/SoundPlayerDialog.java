/*
 * Plays an audio clip from a URL inside a dialog, using the shared SoundPlayer instance and
 * mirroring its state. initView subscribes to the player's status and elapsed-duration LiveData,
 * swapping the play button and the playing icon and showing whole seconds. show(url) stores the
 * URL and starts playback before showing the dialog. The layout's play handler replays that stored
 * URL, and dismissal stops the player and forgets the URL.
 */
package com.jalvatro.huanke.dialog.common;

import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.databinding.DialogSoundPlayerBinding;
import com.jalvatro.huanke.player.SoundPlayer;
import com.jalvatro.huanke.util.CommonUtil;

public class SoundPlayerDialog extends BaseDialog<DialogSoundPlayerBinding> {

    private final BaseActivity activity;
    /**
     * Its observers are tied to the activity's lifecycle, not the dialog's, so they stay
     * registered after dismiss until the activity is destroyed.
     */
    private final SoundPlayer soundPlayer;
    private String url;


    public SoundPlayerDialog(BaseActivity activity) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        soundPlayer = SoundPlayer.getInstance(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sound_player;
    }

    @Override
    protected void initView(DialogSoundPlayerBinding dataBinding) {
        dataBinding.setHandler(this);

        soundPlayer.getPlayStatus().observe(activity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // 2 = playing, 5 = stopped
                switch (status){
                    case SoundPlayer.STATUS_STARTED:
                        dataBinding.playBtn.setVisibility(View.GONE);
                        dataBinding.playIcon.setVisibility(View.VISIBLE);
                        break;
                    case SoundPlayer.STATUS_COMPLETE:
                        dataBinding.playBtn.setVisibility(View.VISIBLE);
                        dataBinding.playIcon.setVisibility(View.GONE);
                        break;
                }
            }
        });

        soundPlayer.getCurrentDuration().observe(activity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer d) {
                // Integer division truncates, so 2500 ms shows as 2 seconds.
                int s = d/1000;
                dataBinding.duration.setText(""+s+"秒");
            }
        });

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                soundPlayer.stop();
                // After this, play does nothing until show(url) supplies a new URL.
                url = null;
            }
        });



    }

    public void show(String url){
        this.url = url;
        // Playback starts before the dialog is shown.
        soundPlayer.play(url);
        show();
    }

    public void play(){
        if (CommonUtil.isAvailable(url)) {
            soundPlayer.play(url);
        }
    }
}
