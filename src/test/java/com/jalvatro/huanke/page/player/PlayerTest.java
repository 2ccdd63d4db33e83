/*
 * Drives the video player screen under Robolectric. A signed-in teacher launches it with a VOD
 * fileId, and the activity asks the test backend for that id. The test then checks that the
 * ExoPlayer behind the binding's player view gets the resolved URL and follows the activity's
 * pause, resume and close. The failure test covers an empty id and an id the backend has no record
 * of.
 */
package com.jalvatro.huanke.page.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.exoplayer2.Player;
import com.google.gson.JsonObject;
import com.jalvatro.huanke.AppTest;
import com.jalvatro.huanke.backend.Store;
import com.jalvatro.huanke.databinding.ActivityVideoPlayerBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A video named by its VOD fileId, as the classroom screens open it: resolved by the backend, played by ExoPlayer. */
public class PlayerTest extends AppTest {

    /** Signed in as the teacher uid 2, opens the player for the id as a homework attachment does. */
    private ActivityController<VideoPlayerActivity> openVideo(String fileId) {
        signIn("2");
        Activity index = startApp();
        // start only fires an intent from the launching activity. Robolectric records that intent
        // instead of creating the screen, so it is read back and built with setup(), which runs
        // create, start and resume.
        VideoPlayerActivity.start(index, fileId);
        Intent intent = shadowOf(index).getNextStartedActivity();
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
    }

    @Test
    public void aVideoIdIsResolvedToItsMediaAndPlaysUntilPausedOrClosed() {
        JsonObject video = new JsonObject();
        video.addProperty("fileId", "5285890900000042");
        video.addProperty("uid", "2");
        // The record is added under the store's lock so it does not interleave with the backend
        // reading the list while it serves the lookup.
        synchronized (backend.store()) {
            video.addProperty("url", Store.text(backend.store().root(), "media_url") + "media/midi/track-1.wav");
            backend.store().list("vod_videos").add(video);
        }
        ActivityController<VideoPlayerActivity> controller = openVideo("5285890900000042");
        Player player = this.<ActivityVideoPlayerBinding>binding(controller.get()).playerView.getPlayer();
        // The media item is set only after the lookup returns, so the test waits for it before
        // comparing URIs.
        waitFor(() -> player.getCurrentMediaItem() != null);
        assertEquals(Store.text(video, "url"), player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());
        assertTrue(player.getPlaybackState() != Player.STATE_IDLE);

        // Pausing the activity clears playWhenReady and resuming sets it again. close then leaves
        // the player in STATE_IDLE and finishes the activity.
        controller.pause();
        assertFalse(player.getPlayWhenReady());
        controller.resume();
        assertTrue(player.getPlayWhenReady());
        controller.get().close();
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aMissingOrUnknownVideoIsReportedAndNothingPlays() {
        // An empty id is refused at once, so its toast is read without waiting. The unknown id
        // needs the backend's answer first, hence the waitFor before the player is checked for
        // having no item.
        ActivityController<VideoPlayerActivity> controller = openVideo("");
        assertEquals("未知媒体源", ShadowToast.getTextOfLatestToast());

        controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(controller.get(), VideoPlayerActivity.class).putExtra("fileId", "5285890900009999")).setup();
        waitFor(() -> "视频不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(this.<ActivityVideoPlayerBinding>binding(controller.get()).playerView.getPlayer().getCurrentMediaItem());
    }
}
