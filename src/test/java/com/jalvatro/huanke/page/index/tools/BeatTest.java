/*
 * Drives the metronome screen under Robolectric: the Home tab's first tool opens BeatActivity, and
 * taps built as down/up touch pairs on its custom views must reach a MetronomeService instance the
 * test owns. The first test hands that service's binder to bindService so it can read play state,
 * speed and beat straight from the service, then reads the same two values back from
 * DefaultDataSP. The second test makes the service unbindable and checks that the beat chooser
 * stays hidden. openHome must run first in each test because it sets the index field that the
 * later steps read.
 */
package com.jalvatro.huanke.page.index.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.jalvatro.huanke.AppTest;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.databinding.FragmentIndexBinding;
import com.jalvatro.huanke.page.index.IndexActivity;
import com.jalvatro.huanke.page.index.IndexFragment;
import com.jalvatro.huanke.service.beat.MetronomeService;
import com.jalvatro.huanke.sp.DefaultDataSP;
import com.jalvatro.huanke.ui.beat.CandSView;
import com.jalvatro.huanke.ui.beat.ControlView;
import com.jalvatro.huanke.ui.beat.ControlbnView;
import com.jalvatro.huanke.util.DensityUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The metronome, opened from the Home tool grid. */
public class BeatTest extends AppTest {

    @Test
    public void theMetronomeToolPlaysAndItsSpeedAndBeatChangesReachTheServiceAndAreKept() {
        FragmentIndexBinding home = openHome();
        // Robolectric binds a service only to a binder it is given: the service as the system would create it.
        MetronomeService service = Robolectric.buildService(MetronomeService.class).create().get();
        // Registered before the tool is clicked, so a bind to MetronomeService returns this
        // instance's binder and the assertions below observe the service the screen drives.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(index, MetronomeService.class), service.onBind(null));

        // Position 0 of the tool grid has to lead to BeatActivity, as the assignment on the next
        // line requires.
        itemView(home.toolBar, 0).performClick();
        BeatActivity beat = next(index);
        // Gives the main looper 100 ms so the bind and layout settle before any measured sizes are
        // read.
        idleFor(Duration.ofMillis(100));
        ControlView control = beat.findViewById(R.id.speedControl);
        float cx = control.getMeasuredWidth() / 2f;
        float cy = control.getMeasuredHeight() / 2f;
        // A tap at the centre of the speed control starts playback, and a second tap at the same
        // point, after a second of playing, stops it.
        tap(control, cx, cy);
        assertTrue(service.isPlaying());
        idleFor(Duration.ofMillis(1000));
        tap(control, cx, cy);
        assertFalse(service.isPlaying());

        Bitmap compass = ((BitmapDrawable) beat.getResources().getDrawable(R.drawable.bg_compass)).getBitmap();
        // The x is a quarter of the width the compass bitmap leaves free, so it lands left of the
        // compass: with a 1000 px control and a 600 px compass, x = 100. The test expects that
        // spot to give 121, so a change in layout or in the speed mapping moves this number.
        tap(control, (control.getMeasuredWidth() - compass.getWidth()) / 4f, cy);
        assertEquals(121, service.getSpeed());

        CandSView cands = beat.findViewById(R.id.cands);
        // The tap on the centre of CandSView opens the chooser only because the service is
        // connected here; the second test covers the unconnected case.
        tap(cands, cands.getMeasuredWidth() / 2f, cands.getMeasuredHeight() / 2f);
        ControlbnView chooser = beat.findViewById(R.id.cnb);
        assertEquals(View.VISIBLE, chooser.getVisibility());
        // The cell of beat 3: first row, third of eight columns 6dp apart inside a 12dp border.
        Bitmap show = ((BitmapDrawable) beat.getResources().getDrawable(R.drawable.bg_show)).getBitmap();
        float p12 = DensityUtil.dip2px(beat, 12);
        float p6 = DensityUtil.dip2px(beat, 6);
        // Eight columns share what is left after two borders and seven gaps: a 600 px bitmap with
        // p12 = 24 and p6 = 12 gives (600 - 48 - 84) / 8 = 58.5 px per cell.
        float width = (show.getWidth() - 2 * p12 - 7 * p6) / 8;
        // Three rows with two gaps between them, worked out the same way.
        float height = (show.getHeight() - 2 * p12 - 2 * p6) / 3;
        // x skips two cells and two gaps to reach the centre of the third column, and y is the
        // centre of the first row.
        tap(chooser, p12 + 2 * (width + p6) + width / 2, p12 + height / 2);
        assertEquals(3, service.getBeat());
        assertEquals(View.GONE, chooser.getVisibility());

        // A new DefaultDataSP reads what was stored, so speed and beat must be persisted and not
        // only held by the service.
        DefaultDataSP sp = new DefaultDataSP(beat);
        assertEquals(121, sp.beatSpeed());
        assertEquals(3, sp.beatBeat());
    }

    @Test
    public void theBeatChooserStaysClosedUntilTheServiceIsConnected() {
        FragmentIndexBinding home = openHome();
        // Makes the bind fail, so no connection arrives and the tap on CandSView must leave the
        // chooser GONE.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(new ComponentName(index, MetronomeService.class));

        itemView(home.toolBar, 0).performClick();
        BeatActivity beat = next(index);
        CandSView cands = beat.findViewById(R.id.cands);
        tap(cands, cands.getMeasuredWidth() / 2f, cands.getMeasuredHeight() / 2f);
        assertEquals(View.GONE, beat.findViewById(R.id.cnb).getVisibility());
    }

    /**
     * Set by openHome; the started screens are looked up from it with next(index).
     */
    private IndexActivity index;

    /** Starts the app as the student and waits for the Home tab's tools. */
    private FragmentIndexBinding openHome() {
        signIn("3");
        index = (IndexActivity) startApp();
        FragmentIndexBinding home = tab(index, IndexFragment.class);
        // Waits for the four tools, so the grid's first row exists before it is clicked.
        waitFor(() -> home.toolBar.getAdapter().getItemCount() == 4);
        return home;
    }

    /**
     * A down and then an up 10 ms later at the same point, which a touch-handling view treats as a
     * tap; the last argument of obtain is the meta state.
     */
    private static void tap(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}
