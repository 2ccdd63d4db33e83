/*
 * Runs the metronome screen. It starts and binds MetronomeService and keeps four custom views in
 * step with it. Input from the beat and note chooser, the plus/minus panel and the speed dial
 * passes through isBound() guards to the service and to ShowView. The service reports ticks and
 * play state back through TickListener. Vertical spacing comes from one margin value derived from
 * the screen height in onCreate, and both the layout code and the touch hit test in isChoose reuse
 * it, so they must change together.
 */
package com.jalvatro.huanke.page.index.tools;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.ImmesionTransActivity;
import com.jalvatro.huanke.service.beat.MetronomeService;
import com.jalvatro.huanke.ui.beat.CandSView;
import com.jalvatro.huanke.ui.beat.ControlView;
import com.jalvatro.huanke.ui.beat.ControlbnView;
import com.jalvatro.huanke.ui.beat.ShowView;
import com.jalvatro.huanke.util.DensityUtil;
import com.jalvatro.huanke.util.ParamsUtil;

public class BeatActivity extends ImmesionTransActivity implements ServiceConnection, MetronomeService.TickListener {

    private RelativeLayout helperView;
    private ImageView helperClose;

    private ShowView mShowView;

    private ControlbnView mControlbnView;

    private CandSView mCandSView;

    private ControlView mControlView;

    /**
     * The vertical spacing unit in pixels. initMargin sets it once before initView lays out the
     * views, and isChoose also depends on it.
     */
    private int margin;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, BeatActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beat);

        initMargin();

        initView();
    }

    private void initMargin() {
        int height = ParamsUtil.getScreenSize(this)[1];

        // The heights come from the decoded background bitmaps, so each drawable must be a
        // BitmapDrawable; any other drawable type throws ClassCastException here.
        int sheight = ((BitmapDrawable) getResources()
                .getDrawable(R.drawable.bg_show))
                .getBitmap()
                .getHeight();

        int csheight = ((BitmapDrawable) getResources()
                .getDrawable(R.drawable.bg_beat_note))
                .getBitmap()
                .getHeight();

        int cheight = ((BitmapDrawable) getResources()
                .getDrawable(R.drawable.bg_control))
                .getBitmap()
                .getHeight();

        // The leftover height is split into seven parts because the layout uses seven margins: one
        // above the show view, two above and two below the panel, and two below the speed control.
        // Example: a 1920 px screen, bitmaps of 500, 300 and 600, a 135 px top bar and a 72 px
        // status bar leave 313, so margin is 44 after integer division.
        margin = (height - sheight - csheight - cheight - DensityUtil.dip2px(this, 45) - (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? getStatusBarHeight() : 0)) / 7;

    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the top bar is pushed down by the status bar height. initMargin
            // and isChoose account for the same amount, so all three places must agree.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 45));
            params.setMargins(0, getStatusBarHeight(), 0, 0);
            findViewById(R.id.topbar).setLayoutParams(params);
        }

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        mShowView = (ShowView) findViewById(R.id.show);
        mControlbnView = (ControlbnView) findViewById(R.id.cnb);
        mCandSView = (CandSView) findViewById(R.id.cands);
        mControlView = (ControlView) findViewById(R.id.speedControl);


        helperView = (RelativeLayout) findViewById(R.id.helper_view);
        helperClose = (ImageView) findViewById(R.id.helper_close);

        mControlbnView.setOnChooseListener(mChooseListener);
        mCandSView.setControlListener(mCandSListener);
        mControlView.setControlListener(mControlListener);


        // The show view and the chooser share one params object, so both start the same margin
        // below the top.
        RelativeLayout.LayoutParams sparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sparams.setMargins(0, margin, 0, 0);

        mShowView.setLayoutParams(sparams);
        mControlbnView.setLayoutParams(sparams);

        LinearLayout.LayoutParams csparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        csparams.setMargins(0, margin * 2, 0, margin * 2);
        mCandSView.setLayoutParams(csparams);

        LinearLayout.LayoutParams cparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cparams.setMargins(0, 0, 0, margin * 2);
        mControlView.setLayoutParams(cparams);

        helperClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helperView.setVisibility(View.GONE);
            }
        });
    }

    private void showDialog() {
        // The help button toggles the helper overlay, while helper_close only hides it.
        if (helperView.getVisibility() == View.VISIBLE) {
            helperView.setVisibility(View.GONE);
        } else {
            helperView.setVisibility(View.VISIBLE);
        }
    }

    ControlbnView.OnChooseListener mChooseListener = new ControlbnView.OnChooseListener() {
        @Override
        public void onChoose(int beat, int nodeIndex) {
            // Choosing closes the chooser and always updates both views, even while unbound; the
            // service receives the values only once it is bound.
            dissmissCNB();
            mShowView.setBeat(beat);
            mShowView.setNoteIndex(nodeIndex);

            mCandSView.setBeat(beat);
            mCandSView.setNoteIndex(nodeIndex);

            if (isBound()) {
                service.setBeat(beat);
                service.setNoteIndex(nodeIndex);
            }
        }
    };

    /**
     * While unbound, plus and minus steps reach neither the service nor the show view, and the
     * chooser, which shows the service's beat and note, does not open.
     */
    CandSView.ControlListener mCandSListener = new CandSView.ControlListener() {
        @Override
        public void onBeatPlus(int beat) {
            if (isBound()) {
                service.setBeat(beat);
                mShowView.setBeat(beat);
            }
        }

        @Override
        public void onBeatMinus(int beat) {
            if (isBound()) {
                service.setBeat(beat);
                mShowView.setBeat(beat);
            }
        }

        @Override
        public void onNotePlus(int noteIndex) {
            if (isBound()) {
                service.setNoteIndex(noteIndex);
                mShowView.setNoteIndex(noteIndex);
            }
        }

        @Override
        public void onNoteMinus(int noteIndex) {
            if (isBound()) {
                service.setNoteIndex(noteIndex);
                mShowView.setNoteIndex(noteIndex);
            }
        }

        @Override
        public void onChoose(int beat, int noteIndex) {
            // A choose tap while the chooser is open closes it instead of reopening it.
            if (mControlbnView.getVisibility() == View.VISIBLE) {
                dissmissCNB();
            } else if (isBound()) {
                mControlbnView.setBN(service.getBeat(), service.getNoteIndex());
                mControlbnView.setVisibility(View.VISIBLE);
            }
        }
    };

    ControlView.ControlListener mControlListener = new ControlView.ControlListener() {
        @Override
        public void onRorate(float added) {
            // Six units of rotation make one speed step, and the cast truncates toward zero. So 20
            // gives 3, and any value strictly between -6 and 6 gives 0 and is dropped rather than
            // carried over.
            int deta = (int) (added / 6);
            if (isBound()) {
                int mSpeed = service.getSpeed();
                // Speed is clamped to the range 10 through 360. For example, at 358 a rotation of
                // 30 adds 5, and the resulting 363 is cut to 360.
                if (mSpeed + deta > 360) {
                    mSpeed = 360;
                } else if (mSpeed + deta < 10) {
                    mSpeed = 10;
                } else {
                    mSpeed += deta;
                }
                mShowView.setSpeed(mSpeed);
                service.setSpeed(mSpeed);
            }
        }

        @Override
        public void onPlus() {
            // A single step up is capped at 360; onMinus does the same with a floor of 10.
            int deta = 1;
            if (isBound()) {
                int mSpeed = service.getSpeed();
                if (mSpeed + deta > 360) {
                    mSpeed = 360;
                } else {
                    mSpeed += deta;
                }
                mShowView.setSpeed(mSpeed);
                service.setSpeed(mSpeed);
            }
        }

        @Override
        public void onMinus() {
            int deta = 1;
            if (isBound()) {
                int mSpeed = service.getSpeed();
                if (mSpeed - deta < 10) {
                    mSpeed = 10;
                } else {
                    mSpeed -= deta;
                }
                mShowView.setSpeed(mSpeed);
                service.setSpeed(mSpeed);
            }
        }

        @Override
        public void onPause() {
            if (isBound()) {
                // Pause and play are sent only when the service is in the other state, so repeated
                // taps cause no duplicate calls.
                if (service.isPlaying()) {
                    service.pause();
                }
            }
        }

        @Override
        public void onplay() {
            if (isBound()) {
                if (!service.isPlaying()) {
                    service.play();
                }
            }
        }
    };

    private boolean isBound() {
        // Both checks are needed because onServiceDisconnected clears only the flag and leaves the
        // old service reference in place.
        return isBound && service != null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event outside the two hit areas hides the chooser, and the event is still
        // passed on, so a tap elsewhere both closes the chooser and acts on its target.
        if (!isChoose(ev.getX(), ev.getY())) {
            dissmissCNB();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void dissmissCNB() {
        mControlbnView.setVisibility(View.GONE);
    }

    /**
     * Hit testing uses window coordinates. The first rectangle is the plus/minus panel, centred
     * and as wide as the bg_beat_note bitmap; the second is the show view's area.
     */
    private boolean isChoose(float x, float y) {
        int maxwidth = ParamsUtil.getWidth(this);

        Bitmap bgBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.bg_beat_note))
                .getBitmap();
        int swidth = bgBitmap.getWidth();

        int x1 = maxwidth / 2 - swidth / 2;
        int x2 = maxwidth / 2 + swidth / 2;

        // The panel's top edge is the sum of the status bar, the 45 dp top bar, the show view's
        // height and three margins: one above the show view plus two above the panel.
        int y1 = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? getStatusBarHeight() : 0) + DensityUtil.dip2px(this, 45) + mShowView.getHeight()
                + margin * 3;
        int y2 = mCandSView.getHeight() + y1;

        int x3 = maxwidth / 2 - mShowView.getWidth() / 2;
        int x4 = maxwidth / 2 + mShowView.getWidth() / 2;

        int y3 = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? getStatusBarHeight() : 0) + DensityUtil.dip2px(this, 45) + margin;
        int y4 = mShowView.getHeight() + y3;

        return (x >= x1 && x <= x2 && y >= y1 && y <= y2) || (x >= x3 && x <= x4 && y >= y3 && y <= y4);

    }

    /**
     * service functions
     */

    private MetronomeService service;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected and onFinish; isBound() also
     * requires a non-null service.
     */
    private boolean isBound;

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = new Intent(this, MetronomeService.class);
        // From Android O on, the service is started through startForegroundService, and the
        // isForeground extra tells the service which call was used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra("isForeground", true);
            startForegroundService(intent);
        } else {
            intent.putExtra("isForeground", false);
            startService(intent);
        }

        // The service is started as well as bound, so unbinding alone does not end it; onFinish
        // calls stopSelf for that.
        bindService(intent, this, BIND_AUTO_CREATE);
    }

    private void onFinish() {
        if (isBound()) {
            // Ticks are paused before unbinding, and stopSelf comes after unbindService, so once
            // no binding remains the started service is destroyed.
            service.pause();
            unbindService(this);
            service.stopSelf();
            isBound = false;
            service = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onFinish();
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast to LocalBinder requires the service to run in this process and return its local
        // binder.
        MetronomeService.LocalBinder binder = (MetronomeService.LocalBinder) iBinder;
        service = binder.getService();
        service.setTickListener(this);
        isBound = true;

        // The views are filled from the service's current beat, note and speed, so the screen
        // shows the service's values rather than the views' own.
        mShowView.setBeat(service.getBeat());
        mShowView.setNoteIndex(service.getNoteIndex());
        mShowView.setSpeed(service.getSpeed());

        mControlbnView.setBN(service.getBeat(), service.getNoteIndex());

        mCandSView.setNoteIndex(service.getNoteIndex());
        mCandSView.setBeat(service.getBeat());
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        isBound = false;
    }

    @Override
    public void onTick(boolean isEmphasis, int index) {
        mShowView.setCbeat(index);
    }

    @Override
    public void onStartTicks() {
        // The speed control's play state follows the service's start and stop callbacks, not the
        // taps handled in onPause and onplay.
        mControlView.setPlay(true);
    }

    @Override
    public void onStopTicks() {
        mControlView.setPlay(false);
    }
}
