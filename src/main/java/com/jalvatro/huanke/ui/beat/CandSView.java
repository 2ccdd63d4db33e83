/*
 * Draws a metronome control and turns taps into listener calls. A background plate sits in the
 * middle with a beat/note label, beat plus and minus icons on its left, and note plus and minus
 * icons on its right. Every position comes from the bitmap sizes and the gap p20. onTouchEvent
 * records which area was hit at ACTION_DOWN and acts at ACTION_UP only if that same area is still
 * under the finger. It then changes beat (1..16) or noteIndex (0..5), redraws and calls
 * ControlListener. setBeat and setNoteIndex push stored values in without calling the listener.
 */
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
import com.jalvatro.huanke.util.DensityUtil;

/**
 * 节拍控制器
 */

@SuppressLint("ClickableViewAccessibility") public class CandSView extends View {

    private double swidth;//背景宽度
    private double sheight;

    private double iwidth;//加减图标宽度
    private double iheight;

    private double maxwidth;//自定义view宽度
    private double maxheight;

    private Bitmap bgBitmap;//back
    private Bitmap beatPlusBitmap;
    private Bitmap beatMinusBitmap;
    private Bitmap notePlusBitmap;
    private Bitmap noteMinusBitmap;

    /**
     * The horizontal gap between neighbouring elements; four of these gaps make up part of
     * maxwidth.
     */
    private int p20;//20px对应dp

    /**
     * These press flags are set on ACTION_DOWN; at most one of them is true at a time.
     */
    boolean isChoose = false;

    boolean isBeatPlusPress;
    boolean isBeatMinusPress;
    boolean isNotePlusPress;
    boolean isNoteMinusPress;

    /**
     * Same defaults as the DefaultDataSP getters; the label shows beat over 2^noteIndex.
     */
    int noteIndex = 2;
    int beat = 4;

    ControlListener listener;

    /**
     * onChoose gets the current values on a tap on the middle area. The other callbacks get the
     * new value after a change and are not called at a limit.
     */
    public interface ControlListener{
        void onChoose(int beat, int noteIndex);

        void onBeatPlus(int newBeat);
        void onBeatMinus(int newBeat);
        void onNotePlus(int newNote);
        void onNoteMinus(int newNote);
    }
    /**
     * Stored as given without clamping; only taps keep the 0..5 and 1..16 ranges.
     */
    public void setNoteIndex(int noteIndex) {
        this.noteIndex = noteIndex;
        invalidate();
    }

    public void setBeat(int beat) {
        this.beat = beat;
        invalidate();
    }



    public CandSView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before initSize, which reads p20 and the bitmaps.
        initParams();
        initBitmap();
        initSize();
        postInvalidate();
    }
    private void initParams() {
        p20 = DensityUtil.px2dip(getContext(), 20);
    }

    private void initBitmap() {
        bgBitmap = ((BitmapDrawable)getContext().getResources().getDrawable(R.drawable.bg_beat_note)).getBitmap();
        beatPlusBitmap = ((BitmapDrawable)getContext().getResources().getDrawable(R.drawable.img_beat_plus)).getBitmap();
        beatMinusBitmap = ((BitmapDrawable)getContext().getResources().getDrawable(R.drawable.img_beat_minus)).getBitmap();
        notePlusBitmap = ((BitmapDrawable)getContext().getResources().getDrawable(R.drawable.img_note_plus)).getBitmap();
        noteMinusBitmap = ((BitmapDrawable)getContext().getResources().getDrawable(R.drawable.img_note_minus)).getBitmap();
    }

    private void initSize() {
        iwidth = beatPlusBitmap.getWidth();
        iheight = beatPlusBitmap.getHeight();

        swidth = bgBitmap.getWidth();
        sheight = bgBitmap.getHeight();

        // Four gaps, the background and four icons side by side. With p20=10, iwidth=40 and
        // swidth=200 this gives 400: icons at 0, 50, 310, 360 and the background spanning
        // 100..300.
        maxwidth = p20 * 4 + swidth + iwidth * 4;
        maxheight = bgBitmap.getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's constraints are overridden with the content size; the casts truncate any
        // fraction.
        setMeasuredDimension((int)maxwidth,(int)maxheight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is drawn first so the icons and label paint over it.
        drawbg(canvas);
        drawp1(canvas);
        drawm1(canvas);
        drawBeatNote(canvas);
        drawp2(canvas);
        drawm2(canvas);
        super.onDraw(canvas);
    }

    private void drawbg(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // The x position 2*(p20+iwidth) places the background after two icons and two gaps, which
        // is 100 in the example.
        canvas.drawBitmap(bgBitmap, (float) ((p20 + iwidth) * 2), 0, paint);
    }
    private void drawp1(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // (maxheight - iheight)/2 centres each icon vertically, so each icon's centre sits at
        // maxheight/2, the y the hit tests use.
        canvas.drawBitmap(beatPlusBitmap, 0, (float) ((maxheight - iheight) / 2), paint);
    }

    private void drawm1(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        canvas.drawBitmap(beatMinusBitmap, (float) (p20 + iwidth), (float) ((maxheight - iheight) / 2), paint);
    }

    private void drawp2(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // swidth + 2*iwidth + 3*p20 gives 310 in the example.
        canvas.drawBitmap(notePlusBitmap, (float) (swidth + iwidth * 2 + p20 * 3), (float) ((maxheight - iheight) / 2), paint);
    }

    private void drawm2(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // Flush with the right edge, at 360 in the example.
        canvas.drawBitmap(noteMinusBitmap, (float) (maxwidth - iwidth), (float) ((maxheight - iheight) / 2), paint);
    }

    private void drawBeatNote(Canvas canvas) {
        // For example, beat 3 with noteIndex 3 shows "3/8"; noteIndex 0..5 gives denominators 1 to
        // 32.
        String sLable =  "" + beat + "/" + (int)Math.pow(2, noteIndex);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#c2c2c2"));
        paint.setStyle(Paint.Style.FILL);// 画笔属性是实心
        paint.setStrokeWidth(4);// 设置画笔宽度为4px
        paint.setAntiAlias(true);
        paint.setTextSize(getResources().getDimension(R.dimen.f24));
        Paint.FontMetrics fm = paint.getFontMetrics();
        float startX = (float) (maxwidth / 2 - paint.measureText(sLable) / 2);
        // fm.top is negative, so this baseline centres the text's top-to-bottom box on
        // maxheight/2.
        float startY = (float) (maxheight - fm.bottom + fm.top) / 2 - fm.top;
        canvas.drawText(sLable, startX, startY, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:{
                // All flags are cleared on each new press so a press from an earlier gesture is
                // never acted on.
                isChoose = false;
                isBeatPlusPress = false;
                isBeatMinusPress = false;
                isNotePlusPress = false;
                isNoteMinusPress = false;

                // The middle is checked first, and each later check runs only if every earlier one
                // missed.
                isChoose = isChoose(event.getX());

                if (!isChoose) {
                    isBeatPlusPress = isBeatPlusPress(event.getX(), event.getY());
                }
                if (!isBeatPlusPress && !isChoose) {
                    isBeatMinusPress = isBeatMinusPress(event.getX(), event.getY());
                }

                if (!isBeatMinusPress && !isBeatPlusPress && !isChoose) {
                    isNotePlusPress = isNotePlusPress(event.getX(), event.getY());
                }

                if (!isNotePlusPress && !isBeatMinusPress && !isBeatPlusPress && !isChoose) {
                    isNoteMinusPress = isNoteMinusPress(event.getX(), event.getY());
                }

                break;
            }

            case MotionEvent.ACTION_UP: {
                // Acts only if both the press and the release hit the middle; sliding off before
                // release does nothing.
                if(isChoose && isChoose(event.getX())) {
                    if(listener != null) {
                        listener.onChoose(beat, noteIndex);
                    }
                    return true;
                }
                if (isBeatPlusPress && isBeatPlusPress(event.getX(), event.getY())) {
                    // At 16 nothing changes and no callback fires, but the release is still
                    // consumed.
                    if(beat < 16) {
                        beat += 1;
                        if(listener != null) {
                            listener.onBeatPlus(beat);
                        }
                        invalidate();
                    }
                    return true;
                }
                if (isBeatMinusPress && isBeatMinusPress(event.getX(), event.getY())) {
                    if(beat > 1) {
                        beat -= 1;
                        if(listener != null) {
                            listener.onBeatMinus(beat);
                        }
                        invalidate();
                    }
                    return true;
                }

                if (isNotePlusPress && isNotePlusPress(event.getX(), event.getY())) {
                    if(noteIndex < 5) {
                        noteIndex += 1;
                        if(listener != null) {
                            listener.onNotePlus(noteIndex);
                        }
                        invalidate();
                    }
                    return true;
                }

                if (isNoteMinusPress && isNoteMinusPress(event.getX(), event.getY())) {
                    if(noteIndex > 0) {
                        noteIndex -= 1;
                        if(listener != null) {
                            listener.onNoteMinus(noteIndex);
                        }
                        invalidate();
                    }
                    return true;
                }
                break;
            }

        }
        // Returning true keeps this view receiving the rest of the gesture, including ACTION_UP;
        // ACTION_MOVE and other actions change nothing.
        return true;
    }

    /**
     * The hit area is a circle of radius iwidth/2 around the icon's centre, so the corners of a
     * square icon do not count.
     */
    private boolean isBeatPlusPress(float x, float y) {
        float o_x = (float) (iwidth / 2);
        float o_y = (float) (maxheight / 2);
        // 计算出两个圆点之间的距离
        double wr = Math.sqrt((x - o_x) * (x - o_x) + (y - o_y) * (y - o_y));
        return  wr < iwidth / 2;
    }

    private boolean isBeatMinusPress(float x, float y) {
        // The centre is half an icon past the minus icon's left edge, at 70 in the example.
        float o_x = (float) (iwidth / 2 + p20 + iwidth);
        float o_y = (float) (maxheight / 2);
        // 计算出两个圆点之间的距离
        double wr = Math.sqrt((x - o_x) * (x - o_x) + (y - o_y) * (y - o_y));
        return  wr < iwidth / 2;
    }

    private boolean isNotePlusPress(float x, float y) {
        // This gives 330 in the example, the centre of the note plus icon.
        float o_x = (float) (iwidth / 2 + p20 * 3 +  iwidth * 2 + swidth);
        float o_y = (float) (maxheight / 2);
        // 计算出两个圆点之间的距离
        double wr = Math.sqrt((x - o_x) * (x - o_x) + (y - o_y) * (y - o_y));
        return  wr < iwidth / 2;
    }

    private boolean isNoteMinusPress(float x, float y) {
        // This gives 380 in the example, the centre of the note minus icon.
        float o_x = (float) (iwidth / 2 + p20 * 4 + iwidth * 3 + swidth);
        float o_y = (float) (maxheight / 2);
        // 计算出两个圆点之间的距离
        double wr = Math.sqrt((x - o_x) * (x - o_x) + (y - o_y) * (y - o_y));
        return  wr < iwidth / 2;
    }

    private boolean isChoose(float x) {
        // Only x is tested, so any y within the background's horizontal span counts. The
        // background is centred on maxwidth/2, giving 100..300 in the example.
        return x >= maxwidth / 2 - swidth / 2 && x <= maxwidth / 2 + swidth / 2;
    }

    // 设置监听
    public void setControlListener(ControlListener rorateListener) {
        listener = rorateListener;
    }

}
