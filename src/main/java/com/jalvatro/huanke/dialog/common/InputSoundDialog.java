/*
 * Runs a record, preview and send flow for a voice clip of up to 60 seconds, while the host does
 * the recording, playback and upload through Callback. The int status field is the state machine:
 * 0 before a take, 1 while recording, 2 once a take is stopped. The two action buttons treat
 * "selected" as disabled. recordeSound starts a take in state 0 or uploads in state 2, and
 * stopRecorde ends a take in state 1 or restarts in state 2. A java.util.Timer ticks once a second
 * off the UI thread to update the elapsed seconds and stop the take at the limit, and dismissing
 * stops whatever is running and returns to state 0.
 */
package com.jalvatro.huanke.dialog.common;

import android.content.DialogInterface;
import android.view.View;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.databinding.DialogInputSoundBinding;
import com.jalvatro.huanke.util.AppToast;
import com.umeng.socialize.ShareAction;

import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifDrawable;

public class InputSoundDialog extends BaseDialog<DialogInputSoundBinding> {
    private final BaseActivity activity;
    private AppToast toast;
    private final Callback callback;
    private Timer timer;
    private GifDrawable statusIconDrawable;
    /**
     * Recording limit in milliseconds, compared against time * 1000 on each tick.
     */
    private long maxTime = 60 * 1000L;
    /**
     * Seconds shown on the next tick. It starts at 1, so the first tick, one second in, reads 1 of
     * 60.
     */
    private long time = 1;
    private int status = 0;
    private ShareAction shareAction;

    public interface Callback {
        default void recordeSound() {

        }

        default void stopRecorde() {

        }

        default void play() {

        }

        default void stopPlay() {

        }

        default void upload() {

        }
    }

    public InputSoundDialog(BaseActivity activity, Callback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.toast = new AppToast(activity);
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_sound;
    }

    @Override
    protected void initView(DialogInputSoundBinding viewBinding) {
        toast = new AppToast(activity);
        statusIconDrawable = (GifDrawable) viewBinding.recordeIcon.getDrawable();
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Every show resets to idle: action1 enabled to start, action2 disabled, status
                // text hidden, and the recording animation rewound and paused.
                viewBinding.action1.setSelected(false);
                viewBinding.action2.setSelected(true);
                viewBinding.action1Text.setText("开始录音");
                viewBinding.action2Text.setText("停止录音");
                viewBinding.statusText.setVisibility(View.GONE);
                viewBinding.recordeIcon.setVisibility(View.VISIBLE);
                viewBinding.playIcon.setVisibility(View.GONE);
                viewBinding.playBtn.setVisibility(View.GONE);
                statusIconDrawable.seekTo(0);
                statusIconDrawable.stop();
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // In state 0 or 2 the host is told to stop playback, since only state 1 has a
                // recording to stop.
                if (status == 1) {
                    callback.stopRecorde();
                } else {
                    callback.stopPlay();
                }
                if (timer != null) {
                    timer.cancel();
                    time = 1;
                }
                status = 0;
            }
        });
        viewBinding.setView(this);
    }

    private void setStatusText(final String text) {
        // Timer ticks run on the Timer's background thread, so the text change is posted to the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dataBinding.statusText.setText(text);
            }
        });
    }

    public void recordeSound() {
        // A selected action1 counts as disabled, so taps during a take or before the dialog
        // re-enables it are ignored.
        if (!dataBinding.action1.isSelected()) {
            if (status == 0) {
                dataBinding.recordeIcon.setVisibility(View.VISIBLE);
                dataBinding.playIcon.setVisibility(View.GONE);
                dataBinding.playBtn.setVisibility(View.GONE);
                //开始
                statusIconDrawable.start();
                callback.recordeSound();
                dataBinding.statusText.setText("录音中...（0秒/60秒）");
                dataBinding.statusText.setVisibility(View.VISIBLE);
                time = 1;
                timer = new Timer();
                timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        // Ticks with time 1 to 60 show 1 to 60 seconds. On the 61st tick time is
                        // 61, and 61000 > 60000, so the timer is cancelled and stopRecorde is
                        // posted to the UI thread, about 61 seconds after the start.
                        if (time * 1000L <= maxTime) {
                            setStatusText("录音中...（" + time + "秒/60秒）");
                            time++;
                        } else {
                            timer.cancel();
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    stopRecorde();
                                }
                            });
                        }
                    }
                }, 1000, 1000);
                // From here action2 stops the take and action1 is disabled.
                status = 1;
                dataBinding.action1.setSelected(true);
                dataBinding.action2.setSelected(false);
            } else if (status == 2) {
                // dismiss runs the dismiss listener, which in state 2 tells the host to stop
                // playback and resets status to 0.
                callback.upload();
                dismiss();
            }
        }
    }

    public void stopRecorde() {
        if (!dataBinding.action2.isSelected()) {
            // The timer's automatic stop also passes the action2 guard, because action2 is left
            // unselected during a take.
            if (status == 1) {
                //停止
                dataBinding.recordeIcon.setVisibility(View.GONE);
                dataBinding.playIcon.setVisibility(View.GONE);
                dataBinding.playBtn.setVisibility(View.VISIBLE);
                statusIconDrawable.stop();
                callback.stopRecorde();
                status = 2;
                if (null != timer) {
                    timer.cancel();
                    time = 1;
                }
                dataBinding.action1Text.setText("上传录音");
                dataBinding.action2Text.setText("重新录制");
                // Both buttons are enabled: action1 now uploads and action2 records again.
                dataBinding.action1.setSelected(false);
                dataBinding.action2.setSelected(false);
                dataBinding.statusText.setText("点击试听");
                dataBinding.statusText.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                reStartRecorde();
            }
        }
    }

    private void reStartRecorde() {
        dataBinding.action1Text.setText("开始录音");
        dataBinding.action2Text.setText("停止录音");
        dataBinding.action1.setSelected(false);
        dataBinding.action2.setSelected(true);
        // Status must be 0 and action1 unselected before recordeSound runs, or it would take the
        // upload branch or return early. The action2 selection set here is cleared again by
        // recordeSound.
        status = 0;
        callback.stopPlay();
        recordeSound();
    }

    public void play() {
        dataBinding.recordeIcon.setVisibility(View.GONE);
        dataBinding.playIcon.setVisibility(View.VISIBLE);
        dataBinding.playBtn.setVisibility(View.GONE);
        callback.play();
        dataBinding.statusText.setText("音频播放中");
        dataBinding.statusText.setVisibility(View.VISIBLE);
    }

    public void onPlayEnd() {
        dataBinding.recordeIcon.setVisibility(View.GONE);
        dataBinding.playIcon.setVisibility(View.GONE);
        dataBinding.playBtn.setVisibility(View.VISIBLE);
        dataBinding.statusText.setText("点击试听");
    }


}
