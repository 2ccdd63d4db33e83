package com.jalvatro.huanke.ui.beat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalvatro.huanke.R;

/**
 * 速度控制器
 * <p>
 * Speed panel drawn over bg_control: the bg_compass dial in the middle turns with the finger, the
 * play button sits in its centre, plus (faster) in the ring on the left and minus (slower) in the
 * ring on the right, the same places HelpView outlines. The view only reports gestures; the owner
 * changes and clamps the speed and tells it through setPlay whether ticks are running.
 */
@SuppressLint("ClickableViewAccessibility") public class ControlView extends View {

    public interface ControlListener {
        /**
         * Degrees turned since the last report, clockwise positive, always a multiple of 6.
         */
        void onRorate(float added);

        void onPlus();

        void onMinus();

        void onPause();

        void onplay();
    }

    /**
     * Turning is reported in steps of this many degrees.
     */
    private static final float STEP = 6f;

    private static final int NONE = 0;
    private static final int ROTATE = 1;
    private static final int PLAY = 2;
    private static final int PLUS = 3;
    private static final int MINUS = 4;

    private Bitmap bgBitmap;
    private Bitmap compassBitmap;
    private Bitmap playBitmap;
    private Bitmap plusBitmap;

    private int maxwidth;
    private int maxheight;
    private float cx;
    private float cy;
    /**
     * Centre x of the plus and minus buttons, in the middle of the ring left and right of the dial.
     */
    private float plusX;
    private float minusX;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean isPlay;
    private float rotation;
    private float lastAngle;
    private float pending;
    private int pressed = NONE;

    private ControlListener listener;

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBitmap();
        initSize();
        postInvalidate();
    }

    private void initBitmap() {
        bgBitmap = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.bg_control)).getBitmap();
        compassBitmap = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.bg_compass)).getBitmap();
        playBitmap = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.control_play)).getBitmap();
        plusBitmap = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.control_plus)).getBitmap();
    }

    private void initSize() {
        maxwidth = bgBitmap.getWidth();
        maxheight = bgBitmap.getHeight();
        cx = maxwidth / 2f;
        cy = maxheight / 2f;
        float ring = (maxwidth - compassBitmap.getWidth()) / 4f;
        plusX = ring;
        minusX = maxwidth - ring;
        iconPaint.setColor(Color.parseColor("#c2c2c2"));
        iconPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(maxwidth, maxheight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bgBitmap, 0, 0, paint);

        canvas.save();
        canvas.rotate(rotation, cx, cy);
        canvas.drawBitmap(compassBitmap, cx - compassBitmap.getWidth() / 2f, cy - compassBitmap.getHeight() / 2f, paint);
        canvas.restore();

        drawPlay(canvas);

        canvas.drawBitmap(plusBitmap, plusX - plusBitmap.getWidth() / 2f, cy - plusBitmap.getHeight() / 2f, paint);
        drawMinus(canvas);
        super.onDraw(canvas);
    }

    /**
     * control_play while stopped; while playing, two pause bars on the same spot.
     */
    private void drawPlay(Canvas canvas) {
        if (!isPlay) {
            canvas.drawBitmap(playBitmap, cx - playBitmap.getWidth() / 2f, cy - playBitmap.getHeight() / 2f, paint);
            return;
        }
        float size = playBitmap.getWidth();
        Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        circle.setColor(Color.parseColor("#ff9600"));
        canvas.drawCircle(cx, cy, size / 2f, circle);
        float barWidth = size / 8f;
        float barHeight = size / 3f;
        canvas.drawRect(cx - barWidth * 1.5f, cy - barHeight / 2f, cx - barWidth * 0.5f, cy + barHeight / 2f, iconPaint);
        canvas.drawRect(cx + barWidth * 0.5f, cy - barHeight / 2f, cx + barWidth * 1.5f, cy + barHeight / 2f, iconPaint);
    }

    /**
     * The minus mirrors the plus button's size; it is drawn as a bar.
     */
    private void drawMinus(Canvas canvas) {
        float half = plusBitmap.getWidth() * 0.3f;
        float thick = Math.max(2f, plusBitmap.getWidth() / 12f);
        canvas.drawRect(minusX - half, cy - thick, minusX + half, cy + thick, iconPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = hit(x, y);
                if (pressed == ROTATE) {
                    lastAngle = angle(x, y);
                    pending = 0;
                }
                return pressed != NONE;

            case MotionEvent.ACTION_MOVE:
                if (pressed == ROTATE) {
                    float now = angle(x, y);
                    float delta = now - lastAngle;
                    // Crossing the +/-180 line must not count as a near full turn.
                    if (delta > 180) delta -= 360;
                    if (delta < -180) delta += 360;
                    lastAngle = now;
                    rotation = (rotation + delta) % 360;
                    pending += delta;
                    int steps = (int) (pending / STEP);
                    if (steps != 0) {
                        pending -= steps * STEP;
                        if (listener != null) {
                            listener.onRorate(steps * STEP);
                        }
                    }
                    invalidate();
                }
                return true;

            case MotionEvent.ACTION_UP:
                // A button fires only if the finger is lifted on the button it went down on.
                if (pressed != ROTATE && pressed != NONE && hit(x, y) == pressed && listener != null) {
                    if (pressed == PLAY) {
                        if (isPlay) {
                            listener.onPause();
                        } else {
                            listener.onplay();
                        }
                    } else if (pressed == PLUS) {
                        listener.onPlus();
                    } else if (pressed == MINUS) {
                        listener.onMinus();
                    }
                }
                pressed = NONE;
                return true;

            case MotionEvent.ACTION_CANCEL:
                pressed = NONE;
                return true;
        }
        return true;
    }

    private int hit(float x, float y) {
        if (distance(x, y, cx, cy) <= playBitmap.getWidth() / 2f) {
            return PLAY;
        }
        if (distance(x, y, plusX, cy) <= plusBitmap.getWidth() / 2f) {
            return PLUS;
        }
        if (distance(x, y, minusX, cy) <= plusBitmap.getWidth() / 2f) {
            return MINUS;
        }
        if (distance(x, y, cx, cy) <= compassBitmap.getWidth() / 2f) {
            return ROTATE;
        }
        return NONE;
    }

    private static double distance(float x1, float y1, float x2, float y2) {
        return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    /**
     * Angle of the point around the centre in degrees; with y pointing down it grows clockwise.
     */
    private float angle(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
    }

    /**
     * Called when ticks start or stop, so the button shows what a tap will do.
     */
    public void setPlay(boolean play) {
        this.isPlay = play;
        invalidate();
    }

    public void setControlListener(ControlListener controlListener) {
        listener = controlListener;
    }
}
