/*
 * Runs a record, preview and upload flow for a voice clip of up to 60 seconds, with the host doing
 * recording, playback and upload through Callback. status is 0 before a take, 1 while recording
 * and 2 once a take is stopped, and a selected action button counts as disabled. In state 2,
 * action1 asks the host to upload and shows a progress view while status stays 2. The host reports
 * through setUploadInfo, which drops any report unless status is 2: 100 sends the URL and closes,
 * 101 updates the percentage, and 102 shows a failure icon and re-enables upload. Starting a new
 * take while the progress view is up first asks the host to cancel the upload.
 */
package com.jalvatro.huanke.dialog.common;

import android.content.DialogInterface;
import android.view.View;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.data.bean.UploadInfo;
import com.jalvatro.huanke.databinding.DialogInputSoundWithUploadBinding;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;
import com.umeng.socialize.ShareAction;

import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifDrawable;

public class InputSoundWithUploadDialog extends BaseDialog<DialogInputSoundWithUploadBinding> {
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
     * Seconds shown on the next tick. recordeSound counts from whatever value is here, so
     * stopRecorde and the dismiss listener set it back to 1 when they cancel the timer.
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

        default void reUpload() {

        }

        default void cancelUpload() {

        }

        default void onSend(String url) {

        }
    }

    public InputSoundWithUploadDialog(BaseActivity activity, Callback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.toast = new AppToast(activity);
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_sound_with_upload;
    }

    @Override
    protected void initView(DialogInputSoundWithUploadBinding viewBinding) {
        toast = new AppToast(activity);
        statusIconDrawable = (GifDrawable) viewBinding.recordeIcon.getDrawable();
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Each show resets to idle and also hides the upload progress and failure icon
                // left from an earlier upload.
                viewBinding.action1.setSelected(false);
                viewBinding.action2.setSelected(true);
                viewBinding.action1Text.setText("开始录音");
                viewBinding.action2Text.setText("停止录音");
                viewBinding.statusText.setVisibility(View.GONE);
                viewBinding.recordeIcon.setVisibility(View.VISIBLE);
                viewBinding.playIcon.setVisibility(View.GONE);
                viewBinding.playBtn.setVisibility(View.GONE);
                viewBinding.uploadProgress.setVisibility(View.GONE);
                viewBinding.uploadFailIcon.setVisibility(View.GONE);
                statusIconDrawable.seekTo(0);
                statusIconDrawable.stop();
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any state but 1 stops playback on the host. Resetting status to 0 below means
                // later upload reports are dropped by setUploadInfo.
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
        // Called from the Timer thread as well as the UI thread, so the text change is always
        // posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dataBinding.statusText.setText(text);
            }
        });
    }

    public void recordeSound() {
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
                timer = new Timer();
                timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        // Ticks with time 1 to 60 show 1 to 60 seconds. On the 61st, 61000 >
                        // 60000, so the timer is cancelled and stopRecorde is posted to the UI
                        // thread.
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
                // Status stays 2. action1 is locked until the upload fails, and action2 still
                // starts a new take.
                callback.upload();
                setStatusText("录音上传中");
                dataBinding.action1Text.setText("上传中");
                dataBinding.action1.setSelected(true);
                dataBinding.action2.setSelected(false);
                // The preview controls are hidden while uploading, and the progress text reads --%
                // until the first 101 report.
                dataBinding.recordeIcon.setVisibility(View.GONE);
                dataBinding.playIcon.setVisibility(View.GONE);
                dataBinding.playBtn.setVisibility(View.GONE);
                dataBinding.uploadProgressText.setText("--%");
                dataBinding.uploadProgress.setVisibility(View.VISIBLE);
                dataBinding.uploadFailIcon.setVisibility(View.GONE);
            }
        }
    }

    public void stopRecorde() {
        if (!dataBinding.action2.isSelected()) {
            // The timer's automatic stop passes the action2 guard too, because action2 stays
            // unselected during a take.
            if (status == 1) {
                //停止
                dataBinding.recordeIcon.setVisibility(View.GONE);
                dataBinding.playIcon.setVisibility(View.GONE);
                dataBinding.playBtn.setVisibility(View.VISIBLE);
                statusIconDrawable.stop();
                callback.stopRecorde();
                // Entering state 2 is what lets setUploadInfo accept reports later.
                status = 2;
                if (null != timer) {
                    timer.cancel();
                    time = 1;
                }
                dataBinding.action1Text.setText("上传录音");
                dataBinding.action2Text.setText("重新录制");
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
        // A visible progress view means an upload is running, so it is cancelled on the host
        // before the new take starts.
        if (dataBinding.uploadProgress.getVisibility() == View.VISIBLE) {
            callback.cancelUpload();
            dataBinding.uploadProgress.setVisibility(View.GONE);
        }
        dataBinding.action1Text.setText("开始录音");
        dataBinding.action2Text.setText("停止录音");
        dataBinding.action1.setSelected(false);
        dataBinding.action2.setSelected(true);
        // status 0 and an unselected action1 must be set before recordeSound, or it would start
        // another upload or return at once.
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

    public void setUploadInfo(UploadInfo uploadInfo) {
        // Reports of an upload that a new take or a dismiss left behind are dropped.
        if (status != 2) {
            return;
        }
        switch (uploadInfo.getStatus()) {
            case 100:
                //上传成功
                // A progress report can arrive after the success (it reads the same info): once sent
                // and closed, it must not send again.
                if (!isShowing()) {
                    break;
                }
                toast.tip("录音上传完成");
                // onSend runs before dismiss, and dismiss resets status to 0, so any later report
                // returns at the status check.
                callback.onSend(uploadInfo.getUrl());
                dismiss();
                break;
            case 101:
                // Totals of 0 or 1 are skipped, so there is no division by zero. For example, 300
                // of 1200 gives 300.0 / 1200 * 100 = 25.0, shown through the "#.00" pattern with a
                // percent sign.
                if (uploadInfo.getTotalSize() > 1) {
                    double percent = ((double) uploadInfo.getProgress() / uploadInfo.getTotalSize()) * 100;
                    dataBinding.uploadProgressText.setText(CommonUtil.numberFormat(percent, "#.00") + "%");
                }
                break;
            case 102:
                //上传失败
                dataBinding.uploadProgress.setVisibility(View.GONE);
                dataBinding.uploadFailIcon.setVisibility(View.VISIBLE);
                // Re-enables action1 with its upload label. status is still 2, so a tap retries
                // the upload.
                dataBinding.action1Text.setText("上传录音");
                dataBinding.action1.setSelected(false);
                break;
        }
    }

}
