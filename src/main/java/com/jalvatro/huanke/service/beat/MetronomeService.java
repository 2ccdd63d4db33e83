package com.jalvatro.huanke.service.beat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.sp.DefaultDataSP;

/**
 * Metronome. Ticks run on a main-thread Handler, one every 60000 / speed ms: speed counts the
 * chosen note value per minute ("note = speed" on the show panel), so the note index changes only
 * the time signature shown, not the interval. Each tick plays the tick sound and reports the beat
 * index within the bar, 0..beat-1, the first beat being the emphasis. Beat, note index and speed
 * start from DefaultDataSP and changes are written back there; values outside its ranges are
 * dropped and the old value stays.
 */
public class MetronomeService extends Service {

    public interface TickListener {
        void onTick(boolean isEmphasis, int index);

        void onStartTicks();

        void onStopTicks();
    }

    public class LocalBinder extends Binder {
        public MetronomeService getService() {
            return MetronomeService.this;
        }
    }

    private static final String CHANNEL_ID = "metronome";
    private static final int NOTIFICATION_ID = 1;

    private final IBinder binder = new LocalBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private DefaultDataSP dataSP;
    private SoundPool soundPool;
    private int soundId;
    private TickListener tickListener;

    private int beat;
    private int noteIndex;
    private int speed;

    private boolean playing;
    /** Beat of the bar the next tick plays. */
    private int index;
    /**
     * Uptimes of the last and the pending tick. Each tick is scheduled from the previous one, so
     * no drift builds up.
     */
    private long lastTickAt;
    private long nextTickAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (index >= beat) {
                index = 0;
            }
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
            if (tickListener != null) {
                tickListener.onTick(index == 0, index);
            }
            index++;
            lastTickAt = nextTickAt;
            scheduleNext();
        }
    };

    private void scheduleNext() {
        nextTickAt = lastTickAt + 60000L / speed;
        handler.postAtTime(tick, nextTickAt);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dataSP = new DefaultDataSP(this);
        beat = dataSP.beatBeat();
        noteIndex = dataSP.beatNoteIndex();
        speed = dataSP.beatSpeed();

        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        soundId = soundPool.load(this, TicksView.ticks[0].getSoundRes(), 1);
    }

    /**
     * A start through startForegroundService (extra "isForeground") must enter the foreground.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getBooleanExtra("isForeground", false)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_play_small)
                    .setContentTitle(getString(R.string.app_name))
                    .build();
            startForeground(NOTIFICATION_ID, notification);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        playing = false;
        tickListener = null;
        soundPool.release();
        super.onDestroy();
    }

    public void setTickListener(TickListener tickListener) {
        this.tickListener = tickListener;
    }

    /**
     * The first tick, on the bar's first beat, plays at once.
     */
    public void play() {
        if (playing) {
            return;
        }
        playing = true;
        index = 0;
        lastTickAt = nextTickAt = SystemClock.uptimeMillis();
        if (tickListener != null) {
            tickListener.onStartTicks();
        }
        handler.postAtTime(tick, nextTickAt);
    }

    public void pause() {
        if (!playing) {
            return;
        }
        playing = false;
        handler.removeCallbacks(tick);
        if (tickListener != null) {
            tickListener.onStopTicks();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getBeat() {
        return beat;
    }

    public void setBeat(int beat) {
        dataSP.updateBeatBeat(beat);
        this.beat = dataSP.beatBeat();
    }

    public int getNoteIndex() {
        return noteIndex;
    }

    public void setNoteIndex(int noteIndex) {
        dataSP.updateBeatNoteIndex(noteIndex);
        this.noteIndex = dataSP.beatNoteIndex();
    }

    public int getSpeed() {
        return speed;
    }

    /**
     * While playing, the pending tick moves to the new interval after the last one.
     */
    public void setSpeed(int speed) {
        dataSP.updateBeatSpeed(speed);
        this.speed = dataSP.beatSpeed();
        if (playing) {
            handler.removeCallbacks(tick);
            scheduleNext();
        }
    }
}
