/*
 * Starts MetronomeService in the foreground under Robolectric, binds to it, and advances the main
 * looper's clock to fire ticks without real waiting. A TickListener records start, each tick
 * (prefixed with ! when emphasised) and stop as strings, and that sequence shows the beat cycle
 * and that pause halts ticking. The setters are then checked against their ranges and against what
 * DefaultDataSP holds.
 */
package com.jalvatro.huanke.service.beat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalvatro.huanke.sp.DefaultDataSP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Ticks at 60000 / speed ms over the bar's beats; settings persist in DefaultDataSP within its ranges. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the service needs nothing from the app's Hilt graph
public class MetronomeServiceTest {

    @Test
    public void ticksAtSpeedOverTheBarAndKeepsSettings() {
        Intent intent = new Intent().putExtra("isForeground", true);
        MetronomeService service = Robolectric.buildService(MetronomeService.class, intent)
                .create().startCommand(0, 1).get();
        // The start intent carries isForeground true, and the service must have posted a
        // foreground notification.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // The binder returns the service; its defaults are 4 beats, note index 2 and speed 120.
        service = ((MetronomeService.LocalBinder) service.onBind(intent)).getService();
        assertEquals(4, service.getBeat());
        assertEquals(2, service.getNoteIndex());
        assertEquals(120, service.getSpeed());

        List<String> events = new ArrayList<>();
        service.setTickListener(new MetronomeService.TickListener() {
            @Override
            public void onTick(boolean isEmphasis, int index) {
                events.add((isEmphasis ? "!" : "") + index);
            }

            @Override
            public void onStartTicks() {
                events.add("start");
            }

            @Override
            public void onStopTicks() {
                events.add("stop");
            }
        });
        service.setBeat(3);
        service.setNoteIndex(3); // the note value does not change the interval
        service.play();
        // At speed 120 the interval is 60000 / 120 = 500 ms, so five ticks fire; over a 3-beat bar
        // that gives !0, 1, 2, !0, 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000)); // ticks at 0, 500, ... 2000
        service.pause();
        // Another 2000 ms after pause must add no ticks, only the stop event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(service.isPlaying());
        assertEquals(Arrays.asList("start", "!0", "1", "2", "!0", "1", "stop"), events);

        // 400, 17 and 6 fall outside the speed, beat and note index ranges, so each is ignored and
        // the earlier values 120, 3 and 3 stay.
        service.setSpeed(400);
        service.setBeat(17);
        service.setNoteIndex(6);
        assertEquals(120, service.getSpeed());
        // The in-range speed 60 is accepted, and a new DefaultDataSP reads it back alongside beat
        // 3 and note index 3.
        service.setSpeed(60);
        DefaultDataSP sp = new DefaultDataSP(RuntimeEnvironment.getApplication());
        assertEquals(3, sp.beatBeat());
        assertEquals(3, sp.beatNoteIndex());
        assertEquals(60, sp.beatSpeed());
        assertEquals(3, service.getBeat());
        assertEquals(3, service.getNoteIndex());
    }
}
