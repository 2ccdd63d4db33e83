/*
 * Android service that owns one ExoPlayer for playing audio, built in onCreate and released in
 * onDestroy. Media is read through a DefaultDataSource whose network part is an HTTP source that
 * follows redirects between http and https. A listener keeps the playing field in step with the
 * player and logs playback errors; its other callbacks change no state.
 */
package com.jalvatro.huanke.service;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.jalvatro.huanke.app.BaseService;

public class MusicService extends BaseService{
    private Player player;

    /**
     * Read and written nowhere in this class.
     */
    private int index=0;

    /**
     * Written only from the listener, so it reflects the last isPlaying change the player
     * reported.
     */
    private boolean playing = false;
    @Override
    public void onCreate() {
        super.onCreate();
        // Without this flag the HTTP source stops at a redirect that switches between http and
        // https.
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        // DefaultDataSource reads file, asset and content URIs itself and hands http and https
        // URIs to the HTTP factory above.
        DefaultDataSource.Factory dataSourceFactory =   new DefaultDataSource.Factory(getApplicationContext(), httpDataSourceFactory);
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);

        // Passing the media source factory makes every MediaItem given to this player load through
        // the data source chain built above.
        player = new ExoPlayer.Builder(getApplicationContext())
                .setMediaSourceFactory(mediaSourceFactory)
                .build();
        player.addListener(new Player.Listener() {

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                switch (playbackState){
                    case Player.STATE_BUFFERING://播放器正在缓冲数据
                        break;
                    case Player.STATE_ENDED://播放器播放完所有媒体
                        break;
                    case Player.STATE_IDLE:
                        break;
                    case Player.STATE_READY://播放器准备好播放媒体，并且可以立即响应播放命令。

                        break;
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // ExoPlayer reports true only while the state is READY, playWhenReady is set and
                // playback is not suppressed, so buffering or pausing sets this to false.
                playing = isPlaying;

            }

            //播放器遇到不可恢复的错误，事件发生后播放器移至空闲状态
            @Override
            public void onPlayerError(PlaybackException error) {
                // Only the error code name and message are logged; nothing restarts playback.
                Log.e("test:",error.getErrorCodeName()+" "+error.getLocalizedMessage());
            }

            //切换到另一个媒体
            @Override
            public void onMediaItemTransition( MediaItem mediaItem,@Player.MediaItemTransitionReason int reason) { //reason为切换到另一个媒体的原因，例如：循环
                if(mediaItem!=null){
                    String mediaId = mediaItem.mediaId;
                }

            }

            //播放器中发生了一系列状态变化
            @Override
            public void onEvents(Player player, Player.Events events) {
                if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED,//播放器回放状态变化
                        Player.EVENT_PLAY_WHEN_READY_CHANGED,
                        Player.EVENT_IS_PLAYING_CHANGED)) {
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy so decoders and player threads are freed; the player
        // cannot be used after this.
        player.release();
        super.onDestroy();
    }
}
