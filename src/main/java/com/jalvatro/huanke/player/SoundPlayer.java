/*
 * Plays one sound at a time through an Android MediaPlayer and reports progress through LiveData.
 * Each change to the int status is mirrored into playStatus. play and prepare start asynchronous
 * preparation, and its listener decides whether to start at once. While status is STATUS_STARTED,
 * a handler loop posts the position every 250 ms, and switching sounds by id posts the old and new
 * ids to songChange. destroy releases the MediaPlayer and leaves the instance without one.
 */
package com.jalvatro.huanke.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.jalvatro.huanke.util.CommonUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 声音播放
 */
public class SoundPlayer {

    /**
     * Status codes kept in status and posted through playStatus.
     */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_PREPARING = 1;
    public static final int STATUS_STARTED = 2;
    public static final int STATUS_PAUSE = 3;
    public static final int STATUS_STOP = 4;
    public static final int STATUS_COMPLETE = 5;
    public static final int STATUS_PREPARED = 6;
    public static final int STATUS_ERROR = 10;

    /**
     * Id last passed to play(Integer, String); it is reported as oid on the next switch or
     * release.
     */
    private Integer soundId;
    private int status = STATUS_IDLE;
    private MediaPlayer mediaPlayer;
    private MutableLiveData<Integer> playStatus = new MutableLiveData<>();
    private MutableLiveData<Integer> duration = new MutableLiveData<>();
    private MutableLiveData<Integer> currentDuration = new MutableLiveData<>();
    private MutableLiveData<Map<String, Integer>> songChange = new MutableLiveData<>();
    /**
     * Read by onPrepared: when true, playback starts as soon as preparation ends.
     */
    private boolean isAutoStart = true;

    private Handler progressHandler;

    private final Context context;

    private SoundPlayer(Context context) {
        mediaPlayer = new MediaPlayer();
        this.context = context;
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        progressHandler = new Handler();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // PREPARED is posted first, so observers see it even when playback starts right
                // after.
                status = STATUS_PREPARED;
                playStatus.postValue(status);
                if (isAutoStart) {
                    player.start();
                    status = STATUS_STARTED;
                    playStatus.postValue(status);
                }
                // Duration is in milliseconds; updateProgress starts polling only if auto-start
                // has set STARTED.
                duration.postValue(player.getDuration());
                updateProgress();
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // MediaPlayer also calls completion after an error that the error listener does
                // not handle, and that listener returns false. The guard keeps STATUS_ERROR, and
                // IDLE after release, from turning into COMPLETE.
                if (status != STATUS_IDLE && status != STATUS_ERROR) {
                    status = STATUS_COMPLETE;
                    playStatus.postValue(status);
                    // Posts the full length so progress ends exactly at the end.
                    currentDuration.postValue(mediaPlayer.getDuration());
                }
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int arg1, int arg2) {
                status = STATUS_ERROR;
                playStatus.postValue(status);
                // Returning false lets MediaPlayer go on to the completion callback.
                return false;
            }
        });
    }

    public static SoundPlayer getInstance(Context context) {
        return new SoundPlayer(context);
    }

    /**
     * Status and zero progress are posted even when nothing is playing; MediaPlayer.stop runs only
     * while playing.
     */
    public void stop() {
        status = STATUS_STOP;
        currentDuration.postValue(0);
        playStatus.postValue(status);
        if (this.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public void pause() {
        mediaPlayer.pause();
        status = STATUS_PAUSE;
        playStatus.postValue(status);
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * 播放id
     */
    public void play(Integer soundId, String url) {
        isAutoStart = true;
        try {
            mediaPlayer.reset();
            //记录切换歌曲的数据
            Map<String, Integer> m = new HashMap<>();
            // this.soundId still holds the previous id here. For example, switching from 3 to 5
            // posts oid 3 and nid 5, and oid is null on the first play.
            m.put("oid", this.soundId);
            m.put("nid", soundId);
            songChange.postValue(m);
            this.soundId = soundId;
            mediaPlayer.setDataSource(url);
            // Returns at once; the prepared or error listener reports the outcome later.
            mediaPlayer.prepareAsync();
            status = STATUS_PREPARING;
            playStatus.postValue(status);
        } catch (IOException e) {
            status = STATUS_ERROR;
            playStatus.postValue(status);
            e.printStackTrace();
        }
    }


    /**
     * play queues preparation first, and the flag is cleared before the prepared callback reads
     * it, so the sound stops at STATUS_PREPARED until start is called.
     */
    public void prepare(String url) {
        play(url);
        isAutoStart = false;
    }

    /**
     * 播放url
     */
    public void play(String url) {
        isAutoStart = true;

        // An unusable url leaves the player and status as they were.
        if (CommonUtil.isAvailable(url)) {
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();
                status = STATUS_PREPARING;
                playStatus.postValue(status);
            } catch (IOException e) {
                status = STATUS_ERROR;
                playStatus.postValue(status);
                e.printStackTrace();
            }
        }

    }

    /**
     * Restarts from 0 and resumes progress polling.
     */
    public void replay() {
        mediaPlayer.seekTo(0);
        currentDuration.postValue(0);
        mediaPlayer.start();
        status = STATUS_STARTED;
        updateProgress();
        playStatus.postValue(status);
    }

    /**
     * Rewinds without starting; a playing sound is paused first so that status reads PAUSE.
     */
    public void reset() {

        if (isPlaying()) {
            mediaPlayer.pause();
            status = STATUS_PAUSE;
            playStatus.postValue(status);
        }
        mediaPlayer.seekTo(0);
        currentDuration.postValue(0);
    }

    public void seek(int position) {
        mediaPlayer.seekTo(position);
    }

    public void start() {
        mediaPlayer.start();
        status = STATUS_STARTED;
        updateProgress();
        playStatus.postValue(status);
    }

    public void release() {
        // Does nothing once status is IDLE, so repeated calls post at most one change.
        if (mediaPlayer != null && status != STATUS_IDLE) {
            mediaPlayer.stop();
            status = STATUS_IDLE;
            playStatus.postValue(status);
            Map<String, Integer> m = new HashMap<>();
            m.put("oid", this.soundId);
            // A null nid tells songChange observers that no sound is current.
            m.put("nid", null);
            songChange.postValue(m);
        }
    }

    public void destroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // mediaPlayer is null afterwards; updateProgress checks for that.
        mediaPlayer = null;
    }

    /**
     * Host lifecycle hooks: onPause pauses without changing status, so a STATUS_STARTED sound
     * resumes here, while a user pause (STATUS_PAUSE) stays paused.
     */
    public void onResume() {
        if (status == STATUS_STARTED) {
            mediaPlayer.start();
        }
    }

    public void onPause() {
        if (status == STATUS_STARTED) {
            mediaPlayer.pause();
        }
    }

    public void onDestroy() {
        destroy();
    }

    public MutableLiveData<Integer> getDuration() {
        return duration;
    }

    public MutableLiveData<Integer> getCurrentDuration() {
        return currentDuration;
    }

    public MutableLiveData<Integer> getPlayStatus() {
        return playStatus;
    }

    public MutableLiveData<Map<String, Integer>> getSongChange() {
        return songChange;
    }

    public int getStatus() {
        return status;
    }


    private void updateProgress() {
        // Polls every 250 ms; once status leaves STARTED through pause, stop or completion, the
        // next tick posts nothing and the loop ends.
        if (status == STATUS_STARTED && mediaPlayer != null) {
            currentDuration.postValue(mediaPlayer.getCurrentPosition());
            progressHandler.postDelayed(this::updateProgress, 250);
        } else {
            progressHandler.removeCallbacks(this::updateProgress);
        }
    }

}
