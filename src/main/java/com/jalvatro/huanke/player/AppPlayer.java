/*
 * Wraps an ExoPlayer playlist player and republishes its state through LiveData for position,
 * duration and a PlayStatus. Every instance shares one static media source factory, built on the
 * first getInstance call, so media from any instance goes through the same disk cache. Callers
 * load items with setPlayList or playVideo, then call start to prepare and play. The listener maps
 * player states to PlayStatus, and while playing, a handler loop posts the position every 250 ms.
 * LoopMode settings become ExoPlayer repeat and shuffle modes, and destroy stops polling and
 * releases the player.
 */
package com.jalvatro.huanke.player;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.jalvatro.huanke.data.IMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppPlayer {

    /**
     * Shared by every AppPlayer and set only while null, so the cachePath of the first call
     * decides the cache directory.
     */
    private static DefaultMediaSourceFactory mediaSourceFactory;

    /**
     * Playlist item index used by start; it is 0 unless start(int) changed it.
     */
    private int index = 0;
    private LoopMode loopMode;
    /**
     * Last ExoPlayer playback state seen by the listener.
     */
    private int status;
    /**
     * Mirrors ExoPlayer's isPlaying; updateProgress polls only while this is true.
     */
    private boolean playing = false;

    private MutableLiveData<Long> position = new MutableLiveData<>();
    private MutableLiveData<Long> duration = new MutableLiveData<>();
    private MutableLiveData<Integer> currentIndex = new MutableLiveData<>();
    private MutableLiveData<PlayStatus> playStatus = new MutableLiveData<>();

    /**
     * Kept in step with the player's media items by setPlayList and playVideo; its size bounds
     * start and prev.
     */
    private List<IMedia> playList = new ArrayList<>();
    private Handler autoCloseHandler = new Handler();
    private Runnable autoClose = new Runnable() {
        @Override
        public void run() {
            pause();
        }
    };
    private Handler progressHandler = new Handler();

    private final Player player;

    private AppPlayer(Context context) {
        player = new ExoPlayer.Builder(context)
                .setMediaSourceFactory(mediaSourceFactory)
                .build();
        player.addListener(new Player.Listener() {

            @Override
            public void onEvents(Player ipayer, Player.Events events) {
                // ExoPlayer reports onEvents after the individual callbacks of the same batch, so
                // playing is already updated here and polling begins only once playback has
                // started.
                if (events.containsAny(
                        Player.EVENT_PLAYBACK_STATE_CHANGED,
                        Player.EVENT_PLAY_WHEN_READY_CHANGED,
                        Player.EVENT_IS_PLAYING_CHANGED
                )) {
                    updateProgress();
                }
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                status = state;
                switch (state) {
                    case Player.STATE_READY:
                        // Content duration and position are valid once ready, so they are
                        // published together with the ready status.
                        duration.postValue(player.getContentDuration());
                        position.postValue(player.getContentPosition());
                        playStatus.postValue(PlayStatus.ready);
                        status = Player.STATE_READY;
                        break;
                    case Player.STATE_BUFFERING:
                        playStatus.postValue(PlayStatus.preparing);
                        break;
                    case Player.STATE_ENDED:
                    // A finished item and an idle (stopped or unprepared) player both report end.
                    case Player.STATE_IDLE:
                        playStatus.postValue(PlayStatus.end);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    // Only the start of playback posts a status here; pause() posts its own
                    // status.
                    playStatus.postValue(PlayStatus.started);
                }
                playing = isPlaying;
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                Log.e("test:", error.getErrorCodeName() + " " + error.getLocalizedMessage());
                // Clearing playing stops the progress loop at its next tick.
                playing = false;
                playStatus.postValue(PlayStatus.error);
            }
        });
    }

    public static AppPlayer getInstance(Context context, String cachePath) {
        // Skips the synchronized setup when the shared factory already exists; initFactory checks
        // again under its lock.
        if (mediaSourceFactory == null) {
            initFactory(context, cachePath);
        }
        return new AppPlayer(context);
    }

    private synchronized static void initFactory(Context context, String cachePath) {
        if (mediaSourceFactory == null) {
            DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
            // LRU cache capped at 1000 * 1024 * 1024 = 1,048,576,000 bytes, stored in a
            // subdirectory of the app cache dir named by cachePath, with its index in a standalone
            // database.
            SimpleCache simpleCache = new SimpleCache(
                    new File(context.getApplicationContext().getCacheDir(), cachePath),
                    new LeastRecentlyUsedCacheEvictor(1000 * 1024 * 1024),
                    new StandaloneDatabaseProvider(context.getApplicationContext())
            );
            // Reads try the cache first and fall back to HTTP, with redirects allowed between http
            // and https.
            CacheDataSource.Factory factory =
                    new CacheDataSource.Factory()
                            .setCache(simpleCache)
                            .setUpstreamDataSourceFactory(dataSourceFactory);

            // DefaultDataSource handles local schemes such as file and asset itself and sends
            // network URIs through the cached HTTP path.
            DefaultDataSource.Factory cacheDataSourceFactory = new DefaultDataSource.Factory(context.getApplicationContext(), factory);
            mediaSourceFactory = new DefaultMediaSourceFactory(cacheDataSourceFactory);
        }
    }

    /**
     * Shuffle is on in random only, which leaves the repeat mode as it was.
     */
    public void setLoopMode(LoopMode loopMode) {
        this.loopMode = loopMode;
        player.setShuffleModeEnabled(loopMode == LoopMode.random);
        switch (loopMode) {
            case list:
                player.setRepeatMode(Player.REPEAT_MODE_ALL);
                break;
            case single:
                player.setRepeatMode(Player.REPEAT_MODE_ONE);
                break;
            case none:
                player.setRepeatMode(Player.REPEAT_MODE_OFF);
                break;
        }

    }

    public LoopMode getLoopMode() {
        return loopMode;
    }

    public void setSpeed(float speed) {
        player.setPlaybackSpeed(speed);
    }

    public void start() {
        // Ignores the call when index is past the list end, for example after an empty
        // setPlayList.
        if (index < playList.size()) {
            // Restarts item index from 0 ms; prepare is needed after setPlayList, stop or an error
            // before play can load anything.
            player.seekTo(index, 0);
            player.prepare();
            player.play();
        }
    }

    public void start(int index) {
        if (index < playList.size()) {
            this.index = index;
            start();
        }
    }

    public void stop() {
        player.stop();
        playStatus.postValue(PlayStatus.end);
    }

    public void pause() {
        player.pause();
        playStatus.postValue(PlayStatus.pause);
    }

    public void play() {
        player.play();
    }

    public void replay() {
        player.seekTo(0);
        player.play();
    }

    /**
     * Moves to the next item, for example from the last of 3 items back to item 0.
     */
    public void next() {
        if (player.hasNextMediaItem()) {
            player.seekToNext();
        } else {
            // wrap around to the first item
            player.seekTo(0, 0);
        }
    }

    /**
     * Goes back, so item 0 of 3 leads to item 2; seekToPrevious may instead restart the current
     * item when playback is past ExoPlayer's previous-button threshold.
     */
    public void prev() {
        if (player.hasPreviousMediaItem()) {
            player.seekToPrevious();
        } else if (!playList.isEmpty()) {
            // wrap around to the last item
            player.seekTo(playList.size() - 1, 0);
        }
    }

    /**
     * Position in milliseconds within the current item.
     */
    public void seek(long position) {
        player.seekTo(position);
    }

    public void clear() {
        player.clearMediaItems();
    }

    /**
     * Replaces both the list and the player's items without preparing them; call start to play.
     * The caller's list reference is kept as is.
     */
    public void setPlayList(List<IMedia> playList) {
        this.playList = playList;
        clear();
        for (IMedia media : playList) {
            MediaItem mediaItem = new MediaItem.Builder().setUri(media.getUrl()).setMediaId(media.getId()).build();
            player.addMediaItem(mediaItem);
        }
    }


    /**
     * Same as setPlayList with a single item; nothing loads until start.
     */
    public void playVideo(IMedia media) {
        clear();
        playList = new ArrayList<>();
        playList.add(media);
        MediaItem mediaItem = new MediaItem.Builder().setUri(media.getUrl()).setMediaId(media.getId()).build();
        player.addMediaItem(mediaItem);
    }


    public MutableLiveData<Long> getPosition() {
        return position;
    }

    public MutableLiveData<Long> getDuration() {
        return duration;
    }

    public MutableLiveData<Integer> getCurrentIndex() {
        return currentIndex;
    }

    public MutableLiveData<PlayStatus> getPlayStatus() {
        return playStatus;
    }

    /**
     * Cancels pending progress posts before releasing, because updateProgress reads from the
     * player.
     */
    public void destroy() {
        playing = false;
        progressHandler.removeCallbacksAndMessages(null);
        player.release();
    }

    /**
     * Posts the position and reschedules itself every 250 ms while playing; the loop ends at the
     * first tick after playing turns false.
     */
    private void updateProgress() {
        if (playing && player != null) {
            position.postValue(player.getContentPosition());
            progressHandler.postDelayed(this::updateProgress, 250);
        }
    }

    public Player getPlayer() {
        return player;
    }

}
