/*
 * Plays one on-demand video, identified by a file id passed in the launching Intent. initView sets
 * up the Tencent player adapter and the AppPlayer. play then signs the id with TokenUtil, asks the
 * adapter for streaming info and hands the returned play URL to playUrl, which starts playback.
 * The lifecycle callbacks pause, resume and finally destroy both the AppPlayer and the adapter, so
 * the adapter's init in initView and its destroy in onDestroy form a pair.
 */
package com.jalvatro.huanke.page.player;

import android.content.Context;
import android.content.Intent;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseDataBindingActivity;
import com.jalvatro.huanke.data.Video;
import com.jalvatro.huanke.databinding.ActivityVideoPlayerBinding;
import com.jalvatro.huanke.player.AppPlayer;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.TokenUtil;
import com.tencent.txcplayeradapter.ITXCPlayerAssistor;
import com.tencent.txcplayeradapter.ITXCRequestVideoInfoCallback;
import com.tencent.txcplayeradapter.TXCPlayerAdapter;
import com.tencent.txcplayeradapter.model.TXCStreamingInfo;

public class VideoPlayerActivity extends BaseDataBindingActivity<ActivityVideoPlayerBinding> {
    // Tencent VOD app id (placeholder)
    private static final int TXC_APP_ID = 0;

    private AppPlayer player;
    private AppToast toast;

    private String fileId;

    /**
     * Launch helper; the id goes under the "fileId" extra, the same key initView reads back.
     */
    public static void start(Context context,String fileId){
        Intent intent = new Intent(context,VideoPlayerActivity.class);
        intent.putExtra("fileId",fileId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initView(ActivityVideoPlayerBinding dataBinding) {
        // The id is checked with CommonUtil.isAvailable before use; when the check fails a tip is
        // shown and no video request is made.
        fileId = getIntent().getStringExtra("fileId");

        // The adapter is initialised before play creates a player assistor from it.
        TXCPlayerAdapter.init(TXC_APP_ID);
        toast = new AppToast(this);
        TXCPlayerAdapter.setLogEnable(true);
        player = AppPlayer.getInstance(this, "/cache/video");
        // Attaches the underlying player to the view, so frames appear once playUrl starts it.
        dataBinding.playerView.setPlayer(player.getPlayer());
        dataBinding.setHandler(this);
        if (CommonUtil.isAvailable(fileId)) {
            play(fileId);
        } else {
            toast.tip("未知媒体源");
        }
    }

    public void close() {
        player.stop();
        finish();
    }


    private void play(String fileId) {
        if (CommonUtil.isAvailable(fileId)) {
            String token = TokenUtil.sign(fileId);
            ITXCPlayerAssistor playerAssistor = TXCPlayerAdapter.createPlayerAssistor(fileId, token);
            // The request is asynchronous, so the URL is known only in onSuccess; on error the
            // adapter's message is shown as a tip and nothing plays.
            playerAssistor.requestVideoInfo(new ITXCRequestVideoInfoCallback() {
                @Override
                public void onSuccess() {
                    TXCStreamingInfo info = playerAssistor.getStreamingInfo();
                    String url = info.playUrl;
                    playUrl(url);
                }

                @Override
                public void onError(int i, String s) {
                    toast.tip(s);
                }
            });
        }
    }

    private void playUrl(String url) {
        Video video = new Video(fileId, url);
        // Wrapped in runOnUiThread so that the player is driven on the main thread, whichever
        // thread delivered the video-info callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                player.playVideo(video);
                player.start();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.destroy();
        TXCPlayerAdapter.destroy();
    }
}
