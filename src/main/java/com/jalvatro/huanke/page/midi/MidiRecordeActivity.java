/*
 * Shows a chosen MIDI piece, downloads its audio, records the user over its playback and uploads
 * the take. Opening the page fetches the piece's detail through MidiModel; that observer closes
 * the page on denied or forbidden access, starts the download into a fixed cache file and wires
 * the buttons. When the download completes the MIDI player is prepared, which reveals the record
 * button; recordeStatus then moves from idle to recording to finished, and recording ends either
 * on a tap or when MIDI playback completes. The finished take is uploaded to OSS, and saving its
 * URL with a title leads to a success page.
 */
package com.jalvatro.huanke.page.midi;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.config.ConfigInfo;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.bean.Midi;
import com.jalvatro.huanke.data.bean.MidiDetail;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.databinding.ActivityMidiRecordeBinding;
import com.jalvatro.huanke.dialog.content.MidiUploadDialog;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.player.SoundPlayer;
import com.jalvatro.huanke.sdk.oss.OssUtil;
import com.jalvatro.huanke.sp.DefaultDataSP;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * Implements the permission callbacks so EasyPermissions can report the microphone request result
 * back here.
 */
@AndroidEntryPoint
public class MidiRecordeActivity extends Hilt_MidiRecordeActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Fixed cache path for the downloaded MIDI audio; each download writes to the same file, and
     * the success page receives this path.
     */
    private File midiFile;
    private SoundPlayer midiPlayer;
    // 0: idle, 1: recording, 2: recording finished
    private int recordeStatus = 0;
    /**
     * Holds the current take; startRecord deletes any earlier file before recording again, so only
     * one take exists at a time.
     */
    private File recordAudioFile;
    private String id;
    private Midi myMidi;
    private MidiUploadDialog midiUploadDialog;
    /**
     * Public URL of the uploaded take; it is null until an upload succeeds and is cleared by
     * reUpload, and save refuses to proceed while it is unavailable.
     */
    private String recordeUrl;
    private AppToast toast;
    /**
     * Names the upload folder with a four-digit year, a slash, then month and day, so takes are
     * grouped under midi/ by upload day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MMdd");
    /**
     * Formats the upload percentage with two decimals, so a quarter of the file becomes 25.00.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private SoundPlayer recordePlayer;
    private MediaRecorder mMediaRecorder;
    /**
     * Formats the download percentage shown in the action text.
     */
    private DecimalFormat format = new DecimalFormat("0.00");
    // 1: downloading, 10: downloaded, -1: download failed
    private int midiStatus = 0;
    /**
     * Assigned by the members injector; upload relies on it being set.
     */
    @Inject
    protected OssUtil ossUtil;

    @Override
    protected void initView(ViewDataBinding dataBinding) {
        // Narrows the base binding to this layout's type so the overload below can reach its
        // views.
        initView((ActivityMidiRecordeBinding) dataBinding);
    }

    /**
     * The id extra is read back in initView and sent as the piece id in the detail request.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, MidiRecordeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_midi_recorde;
    }

    /**
     * Wires everything in one pass: it reads the id, registers for download callbacks, builds the
     * upload dialog and subscribes to the detail and save results. Only then does it request the
     * detail, so the observers exist before any result is posted.
     */
    protected void initView(final ActivityMidiRecordeBinding dataBinding) {
        id = getIntent().getStringExtra("id");
        midiPlayer = SoundPlayer.getInstance(this);
        recordePlayer = SoundPlayer.getInstance(this);
        // Registering routes download callbacks to running, onComplete and onFail; onDestroy
        // unregisters.
        Aria.download(this).register();
        toast = new AppToast(this);
        MidiModel model = (MidiModel) getModel(MidiModel.class);
        DefaultDataSP sp = new DefaultDataSP(activity);
        midiUploadDialog = new MidiUploadDialog(this, new MidiUploadDialog.Callback() {
            @Override
            public void save(String title) {

                // Both checks must pass before saving: an empty title, or a take whose upload has
                // not succeeded, stops here with a tip.
                if (!CommonUtil.isAvailable(title)) {
                    toast.tip("请填写录音作品标题");
                    return;
                }
                if (!CommonUtil.isAvailable(recordeUrl)) {
                    toast.tip("请先上传录音");
                    return;
                }
                // Without loaded detail there is no piece id, so nothing is saved; the school id
                // is optional and stays null when no current school is stored.
                if (myMidi != null) {
                    String sid = null;
                    School school = sp.getMyCurrentSchool(currentUser.getUid());
                    if (school != null) {
                        sid = school.getId();
                    }
                    model.save(title, recordeUrl, myMidi.getId(), sid);
                }
            }

            @Override
            public void reUpload() {
                // Clearing the URL first makes save refuse until the new upload's onSuccess sets
                // it again.
                recordeUrl = null;
                upload();
            }

            @Override
            public void play() {
                // Starts both players together so the take is heard over the MIDI it was recorded
                // against.
                midiPlayer.start();
                recordePlayer.start();
            }

            @Override
            public void stopPlay() {
                midiPlayer.reset();
                recordePlayer.reset();
            }
        });

        dataBinding.back.setOnClickListener(v -> finish());
        // The parent directories are created first so the downloader can write the file.
        midiFile = new File(getCacheDir(), "/download/" + "midi" + ".wav");
        if (!midiFile.getParentFile().exists()) {
            midiFile.getParentFile().mkdirs();
        }
        model.midiDetailData.observe(this, new Observer<MidiDetail>() {
            @Override
            public void onChanged(MidiDetail midiDetail) {
                if (midiDetail != null) {
                    // A permission of -1, or a forbidden flag of "1", closes the page before
                    // anything is downloaded; the forbidden case first opens a web page for the
                    // current school when there is one.
                    if (midiDetail.getPermission() == -1) {
                        toast.tip("无权访问");
                        finish();
                        return;
                    }

                    if ("1".equals(midiDetail.getForbidden())) {
                        if (currentUser != null) {
                            School school = sp.getMyCurrentSchool(currentUser.getUid());
                            if (school != null) {
                                WebviewActivity.start(activity, "机构已过期", "/member/index/forbidden.html?school_id=" + school.getId());
                            }
                        }
                        finish();
                        return;
                    }

                    myMidi = midiDetail.getRow();
                    if (myMidi != null) {
                        // Downloads the piece's source audio into midiFile; completion arrives in
                        // onComplete, which prepares midiPlayer.
                        Aria.download(this).load(myMidi.getSrc()).ignoreCheckPermissions().setFilePath(midiFile.getAbsolutePath()).ignoreFilePathOccupy().create();
                        dataBinding.title.setText(myMidi.getTitle());
                        // The example-audition button is shown only when the piece has a
                        // demonstration.
                        if (CommonUtil.isAvailable(myMidi.getDemonstration())) {
                            dataBinding.auditionExample.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.auditionExample.setVisibility(View.GONE);
                        }

                        dataBinding.duration.setText(CommonUtil.toDuration(myMidi.getSrc_duration()));

                        midiPlayer.getPlayStatus().observe(activity, new Observer<Integer>() {
                            @Override
                            public void onChanged(Integer status) {
                                // MIDI playback ending while recording stops the take, so a take
                                // lasts at most as long as the MIDI; ending during playback of a
                                // finished take resets the play controls and the dialog.
                                switch (status) {
                                    case SoundPlayer.STATUS_COMPLETE:
                                        if (recordeStatus == 1) {
                                            stopRecord();
                                        }
                                        if (recordeStatus == 2) {
                                            dataBinding.playRecordeIcon.setVisibility(View.GONE);
                                            dataBinding.playRecordeBtn.setVisibility(View.VISIBLE);
                                            midiUploadDialog.onPlayComplete();
                                        }
                                        break;
                                    // Prepared means the downloaded MIDI is loaded, so the
                                    // download progress gives way to the record button.
                                    case SoundPlayer.STATUS_PREPARED:
                                        dataBinding.midiDownloadProgress.setVisibility(View.GONE);
                                        dataBinding.actionBtn.setVisibility(View.VISIBLE);
                                        dataBinding.actionText.setText("点击开始录音");
                                        break;
                                }
                            }
                        });

                        midiPlayer.getDuration().observe(activity, new Observer<Integer>() {
                            @Override
                            public void onChanged(Integer v) {
                                // Durations arrive in milliseconds: the bar uses them directly and
                                // the label uses whole seconds, so 65432 becomes 65 before
                                // toDuration formats it.
                                dataBinding.midiProgress.setProgress(0);
                                dataBinding.midiProgress.setMax(v);
                                dataBinding.progressText.setText("00:00");
                                dataBinding.duration.setText(CommonUtil.toDuration(v / 1000 + ""));
                            }
                        });

                        midiPlayer.getCurrentDuration().observe(activity, new Observer<Integer>() {
                            @Override
                            public void onChanged(Integer v) {
                                // Position updates drive the recording progress while recording
                                // and the playback seconds of a finished take; when idle they are
                                // ignored.
                                if (recordeStatus == 1) {
                                    dataBinding.progressText.setText(CommonUtil.toDuration(v / 1000 + ""));
                                    dataBinding.time.setText(CommonUtil.toDuration(v / 1000 + ""));
                                    dataBinding.midiProgress.setProgress(v);
                                } else if (recordeStatus == 2) {
                                    dataBinding.recodeProgress.setText(v / 1000 + "秒");
                                    midiUploadDialog.setProgress(v / 1000);
                                }
                            }
                        });

                        recordePlayer.getPlayStatus().observe(activity, new Observer<Integer>() {
                            @Override
                            public void onChanged(Integer status) {
                                // Once the take is prepared both players start together, so
                                // playback of a take always has the MIDI underneath.
                                switch (status) {
                                    case SoundPlayer.STATUS_PREPARED:
                                        midiPlayer.start();
                                        recordePlayer.start();
                                        break;
                                }
                            }
                        });

                        // This button and the two audition buttons are marked selected while
                        // recording, which makes their taps do nothing until recording stops or
                        // fails.
                        dataBinding.reSelectBtn.setOnClickListener(v -> {
                            if (!v.isSelected()) {
                                MidiSelectActivity.start(activity);
                                finish();
                            }
                        });

                        dataBinding.auditionMidi.setOnClickListener(v -> {
                            if (!v.isSelected()) {
                                MidiAuditionActivity.start(activity, myMidi.getId(), 1);
                            }
                        });

                        dataBinding.auditionExample.setOnClickListener(v -> {
                            if (!v.isSelected()) {
                                MidiAuditionActivity.start(activity, myMidi.getId(), 2);
                            }
                        });

                        // The same button records, stops, or plays back depending on
                        // recordeStatus; playback only prepares the take, and the prepared
                        // observer above starts both players.
                        dataBinding.actionBtn.setOnClickListener(v -> {
                            switch (recordeStatus) {
                                case 0:
                                    recordeSound();
                                    break;
                                case 1:
                                    stopRecord();
                                    break;
                                case 2:
                                    if (recordAudioFile != null) {
                                        dataBinding.playRecordePanel.setVisibility(View.VISIBLE);
                                        recordePlayer.prepare(recordAudioFile.getAbsolutePath());
                                    }
                                    break;
                            }
                        });

                        // Resetting both players ends playback of the take and hides its panel.
                        dataBinding.stopPlayRecorde.setOnClickListener(v -> {
                            dataBinding.playRecordeIcon.setVisibility(View.VISIBLE);
                            dataBinding.playRecordeBtn.setVisibility(View.GONE);
                            dataBinding.playRecordePanel.setVisibility(View.GONE);
                            recordePlayer.reset();
                            midiPlayer.reset();
                        });

                        dataBinding.playRecordeBtn.setOnClickListener(v -> {
                            dataBinding.playRecordeBtn.setVisibility(View.GONE);
                            dataBinding.playRecordeIcon.setVisibility(View.VISIBLE);
                            midiPlayer.start();
                            recordePlayer.start();
                        });

                        // Redo records again straight away; startRecord deletes the previous take
                        // first.
                        dataBinding.recodeRedo.setOnClickListener(v -> {
                            dataBinding.recodeRedo.setVisibility(View.GONE);
                            dataBinding.recodeUpload.setVisibility(View.GONE);
                            dataBinding.actionBtn.setImageResource(R.drawable.ic_midi_recode);
                            recordeSound();
                        });

                        // The dialog opens while the upload runs so it can show progress and the
                        // outcome.
                        dataBinding.recodeUpload.setOnClickListener(v -> {
                            midiUploadDialog.show();
                            upload();
                        });
                    }
                }
            }
        });

        model.saveStatus.observe(this, new Observer<Status>() {
            @Override
            public void onChanged(Status status) {
                // Code 0 opens the success page with both the MIDI and take paths, code 1 shows
                // the server message, and any other code is ignored.
                switch (status.getCode()) {
                    case 0:
                        toast.tip("上传作品成功");
                        MidiSaveSuccessActivity.start(activity, midiFile.getAbsolutePath(), recordAudioFile.getAbsolutePath());
                        finish();
                        break;
                    case 1:
                        toast.tip(status.getMessage());
                        break;
                }
            }
        });

        // Requested last so the observers above receive the result.
        String sid = null;
        School school = sp.getMyCurrentSchool(currentUser.getUid());
        if (school != null) {
            sid = school.getId();
        }
        model.midiDetail(sid, id);
    }

    /**
     * When the microphone permission is missing, the request goes out with code 1002 and
     * onPermissionsGranted calls back here, which then finds the permission and records.
     */
    private void recordeSound() {
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startRecord();
        } else {
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(this, 1002, perms)
                            .setRationale("应用需要获取一些基本权限，才能上传视频")
                            .setPositiveButtonText("好的")
                            .setNegativeButtonText("取消")
                            .build());
        }
    }

    /**
     * Configures AAC audio in an MPEG-4 container, then sets the output file before prepare and
     * start, the order MediaRecorder requires.
     */
    private void startRecord() {
        if (null == mMediaRecorder) {
            mMediaRecorder = new MediaRecorder();
        }
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.VOICE_PERFORMANCE);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Removing the earlier take keeps only the newest one at this fixed path.
        if (recordAudioFile != null && recordAudioFile.exists()) {
            recordAudioFile.delete();
            recordAudioFile = null;
        }
        recordAudioFile = new File(getCacheDir(), "/recorde/sound/midi/" + "midi_recorde" + ".wav");
        if (!recordAudioFile.getParentFile().exists()) {
            recordAudioFile.getParentFile().mkdirs();
        }
        ((ActivityMidiRecordeBinding) dataBinding).reSelectBtn.setSelected(true);
        ((ActivityMidiRecordeBinding) dataBinding).auditionExample.setSelected(true);
        ((ActivityMidiRecordeBinding) dataBinding).auditionExampleIcon.setImageResource(R.drawable.ic_midi_play_g);
        ((ActivityMidiRecordeBinding) dataBinding).auditionMidi.setSelected(true);
        ((ActivityMidiRecordeBinding) dataBinding).auditionMidiIcon.setImageResource(R.drawable.ic_midi_play_g);
        // The MIDI player starts right after the recorder so the take lines up with the backing
        // track; recordeStatus becomes 1 only when both have started.
        try {
            recordAudioFile.createNewFile();
            mMediaRecorder.setOutputFile(recordAudioFile.getAbsolutePath());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            midiPlayer.start();
            recordeStatus = 1;
            ((ActivityMidiRecordeBinding) dataBinding).status.setText("MIDI录音中");
            ((ActivityMidiRecordeBinding) dataBinding).status.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_midi_recorde_status_recoding), null, null, null);
            ((ActivityMidiRecordeBinding) dataBinding).actionBtn.setImageResource(R.drawable.ic_midi_recode_stop);
            ((ActivityMidiRecordeBinding) dataBinding).actionText.setText("停止录音");
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the recorder is released and dropped so the next attempt builds a new
            // one, and the buttons disabled above are enabled again.
            mMediaRecorder.release();
            mMediaRecorder = null;
            ((ActivityMidiRecordeBinding) dataBinding).reSelectBtn.setSelected(false);
            ((ActivityMidiRecordeBinding) dataBinding).auditionExample.setSelected(false);
            ((ActivityMidiRecordeBinding) dataBinding).auditionMidi.setSelected(false);
            ((ActivityMidiRecordeBinding) dataBinding).auditionExampleIcon.setImageResource(R.drawable.ic_midi_play_b);
            ((ActivityMidiRecordeBinding) dataBinding).auditionMidiIcon.setImageResource(R.drawable.ic_midi_play_b);
            toast.fail("录音失败");
        }
    }

    /**
     * Does nothing when no recorder is active, so the stop tap and the MIDI completion event can
     * both call it without stopping twice. Otherwise it releases the recorder, stops the MIDI,
     * sets status 2 and shows redo and upload.
     */
    private void stopRecord() {
        if (mMediaRecorder != null) {
            mMediaRecorder.stop();
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            midiPlayer.reset();
            recordeStatus = 2;
            ((ActivityMidiRecordeBinding) dataBinding).reSelectBtn.setSelected(false);
            ((ActivityMidiRecordeBinding) dataBinding).auditionExample.setSelected(false);
            ((ActivityMidiRecordeBinding) dataBinding).auditionMidi.setSelected(false);
            ((ActivityMidiRecordeBinding) dataBinding).auditionExampleIcon.setImageResource(R.drawable.ic_midi_play_b);
            ((ActivityMidiRecordeBinding) dataBinding).auditionMidiIcon.setImageResource(R.drawable.ic_midi_play_b);
            ((ActivityMidiRecordeBinding) dataBinding).actionBtn.setImageResource(R.drawable.ic_midi_recode_play);
            ((ActivityMidiRecordeBinding) dataBinding).recodeRedo.setVisibility(View.VISIBLE);
            ((ActivityMidiRecordeBinding) dataBinding).recodeUpload.setVisibility(View.VISIBLE);
            ((ActivityMidiRecordeBinding) dataBinding).actionText.setText("录制完成");
            ((ActivityMidiRecordeBinding) dataBinding).status.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_midi_recorde_status_ready), null, null, null);
        }
    }

    /**
     * Uploads the take under a midi/ folder named by the current date; progress, success and
     * failure are reported to the upload dialog.
     */
    private void upload() {
        if (recordAudioFile != null) {
            ossUtil.uploadFile(recordAudioFile.getAbsolutePath(), "midi/" + dateFormat.format(new Date()), new OssUtil.Callback() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    // Progress is shown only when the total exceeds one byte; 512 of 2048 bytes
                    // gives 25.00%.
                    if (totalSize > 1) {
                        double progress = (double) currentSize / totalSize * 100;
                        midiUploadDialog.setUploadProgress(decimalFormat.format(progress) + "%");
                    }
                }

                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The stored URL is the object key appended to the bucket's domain. This is
                    // the value save() sends.
                    recordeUrl = ConfigInfo.ossEndpoint() + "/" + request.getObjectKey();
                    midiUploadDialog.onUploadSuccess();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // A failed upload leaves recordeUrl null, so save keeps refusing until a new
                    // upload succeeds.
                    midiUploadDialog.onUploadFail();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both players are paused and resumed along with the activity.
        midiPlayer.onPause();
        recordePlayer.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        midiPlayer.onResume();
        recordePlayer.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys both players, stops and releases any active recorder, and unregisters from
        // download callbacks.
        midiPlayer.destroy();
        recordePlayer.destroy();
        if (mMediaRecorder != null) {
            mMediaRecorder.stop();
            mMediaRecorder.release();
        }
        Aria.download(this).unRegister();
        if (midiUploadDialog != null) {
            midiUploadDialog.dismiss();
        }
    }

    @Download.onTaskRunning
    protected void running(DownloadTask task) {
        if (task != null) {
            // Progress is a percentage of the file size; 300 of 1200 bytes shows 25.00 after the
            // label.
            double progress = (double) task.getCurrentProgress() / task.getFileSize() * 100D;
            ((ActivityMidiRecordeBinding) dataBinding).actionText.setText("正在下载MIDI音乐 " + format.format(progress));
            midiStatus = 1;
        }
    }

    @Download.onTaskComplete
    protected void onComplete(DownloadTask task) {
        if (task != null) {
            // Preparing the MIDI player triggers its prepared status, which reveals the record
            // button.
            midiPlayer.prepare(midiFile.getAbsolutePath());
            midiStatus = 10;
        }
    }

    @Download.onTaskFail
    protected void onFail(DownloadTask task) {
        // Only the status changes; the MIDI player is not prepared, so the prepared-state handler
        // never runs.
        midiStatus = -1;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the microphone request code retries recording.
        if (requestCode == 1002) {
            recordeSound();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial just shows a failure tip, and recording stays idle.
        toast.fail("缺少权限，操作失败");
    }
}
