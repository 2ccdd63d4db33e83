/*
 * Draws a display panel at the fixed size of the bg_show bitmap. The background sits first, a note
 * glyph in the top-left corner chosen by noteIndex, "= speed" text beside the glyph, a
 * "beat/2^noteIndex" fraction right-aligned at the top, and a row of beat bars along the bottom.
 * The bar at index cBeat is highlighted. Each public setter stores one value and calls invalidate,
 * and onDraw rebuilds the whole image from the current fields.
 */
package com.jalvatro.huanke.ui.beat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.util.DensityUtil;

public class ShowView extends View {
    private Bitmap bgBitmap;
    /**
     * Holds six glyphs, so a valid noteIndex runs from 0 to 5. The index also serves as the
     * exponent of the denominator in drawBeatNote.
     */
    private Bitmap[] noteBitmaps;
    private double maxwidth;
    private double maxheight;
    private double notewidth;
    private double noteheight;

    private int p12;
    private int p10;
    private int p79;
    private int p50;

    /**
     * The defaults render as a "4/4" fraction and "= 120". A cBeat of -1 matches no bar index, so
     * no bar is highlighted.
     */
    int noteIndex = 2;
    int speed = 120;
    int beat = 4;
    int cBeat = -1;

    public ShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParams();
        initBitmap();
        initSize();
        postInvalidate();
    }

    /**
     * Values outside 0..5 can't index noteBitmaps.
     */
    public void setNoteIndex(int noteIndex) {
        this.noteIndex = noteIndex;
        invalidate();
    }

    public void setBeat(int beat) {
        this.beat = beat;
        invalidate();
    }

    public void setSpeed(int speed) {
        this.speed = speed;
        invalidate();
    }

    private void initParams() {
        p12 = DensityUtil.dip2px(getContext(), 12);
        p10 = DensityUtil.dip2px(getContext(), 10);
        p79 = DensityUtil.dip2px(getContext(), 79);
        p50 = DensityUtil.dip2px(getContext(), 50);
    }

    private void initBitmap() {
        bgBitmap = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.bg_show)).getBitmap();
        noteBitmaps = new Bitmap[]{
                ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.b_n1)).getBitmap(),
                ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.b_n2)).getBitmap(),
                ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.b_n4)).getBitmap(),
                ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.b_n8)).getBitmap(),
                ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.b_n16)).getBitmap(),
                ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.b_n32)).getBitmap(),
        };
    }

    /**
     * The layout takes its size from the first note bitmap and uses it for every glyph, including
     * the text centring and the speed x offset.
     */
    private void initSize() {
        maxwidth = bgBitmap.getWidth();
        maxheight = bgBitmap.getHeight();
        notewidth = noteBitmaps[0].getWidth();
        noteheight = noteBitmaps[0].getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's constraints and always reports the background bitmap's size.
        setMeasuredDimension((int) maxwidth, (int) maxheight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is drawn first because every later element is painted on top of it.
        drawBg(canvas);
        drawNote(canvas);
        drawSpeed(canvas);
        drawBeatNote(canvas);
        drawRec(canvas);
        super.onDraw(canvas);
    }

    private void drawBg(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        Matrix matrix = new Matrix();
        canvas.drawBitmap(bgBitmap, matrix, // 绘制到画布上面
                paint);
    }

    private void drawNote(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        canvas.save();
        Matrix matrix = new Matrix();
        // Places the glyph p12 in from the top-left corner.
        matrix.postTranslate(p12, p12); // 平移
        canvas.drawBitmap(noteBitmaps[noteIndex], matrix, // 绘制到画布上面
                paint);
        canvas.restore();
    }

    private void drawSpeed(Canvas canvas) {
        String showfont = "= " + speed;
        Paint paint = new Paint();
        paint.setColor(android.graphics.Color.parseColor("#231815"));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(4);
        paint.setAntiAlias(true);
        paint.setTextSize(getResources().getDimension(R.dimen.f20));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Starts p10 to the right of the note glyph, which begins at p12.
        float x = (float) (p12 + notewidth + p10);
        // vertically center the text against the note bitmap
        float y = (float) (p12 + (noteheight - fm.bottom + fm.top) / 2 - fm.top);
        canvas.drawText(showfont, x, y, paint);
    }

    private void drawBeatNote(Canvas canvas) {
        // The denominator is 2 raised to noteIndex. For example, beat 3 with noteIndex 3 gives
        // "3/8".
        String showfont = beat + "/" + (int) Math.pow(2, noteIndex);
        Paint paint = new Paint();
        paint.setColor(android.graphics.Color.parseColor("#231815"));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(4);
        paint.setAntiAlias(true);
        paint.setTextSize(getResources().getDimension(R.dimen.f20));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Right-aligned so that the text ends p12 from the right edge.
        float x = (float) (maxwidth - p12 - paint.measureText(showfont));
        float y = (float) (p12 + (noteheight - fm.bottom + fm.top) / 2 - fm.top);
        canvas.drawText(showfont, x, y, paint);
    }

    private void drawRec(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setAntiAlias(true);
        dPaint.setColor(android.graphics.Color.parseColor("#1c1618"));
        Paint cPaint = new Paint();
        cPaint.setAntiAlias(true);
        cPaint.setColor(android.graphics.Color.parseColor("#ff9600"));

        // The bars split the width inside the two p12 insets, with p10 gaps between them. Example:
        // maxwidth 600, p12 30, p10 25 and beat 4 give w = (600 - 60 - 75) / 4 = 116.25, and bar i
        // starts at 30 + i * 141.25. If beat is 0, no bars are drawn.
        for (int i = 0; i < beat; i++) {
            float w = (float) ((maxwidth - 2 * p12 - (beat - 1) * p10) / beat);
            float left = (float) (p12 + i * (p10 + w));
            float right = (float) (left + w);
            float top = (float) (maxheight - p12 - p79);
            // Only the first bar is p79 tall; the others are p50. All of them share the bottom
            // edge at maxheight - p12.
            if (i != 0) top = (float) (maxheight - p12 - p50);
            float bottom = (float) (maxheight - p12);
            // Only the bar whose index equals cBeat is painted in the highlight colour.
            if (i == cBeat) {
                canvas.drawRect(left, top, right, bottom, cPaint);
            } else {
                canvas.drawRect(left, top, right, bottom, dPaint);
            }
        }
    }

    /**
     * Setting the value to -1, or to any index outside 0..beat-1, leaves every bar unhighlighted.
     */
    public void setCbeat(int cbeat) {
        this.cBeat = cbeat;
        invalidate();
    }
}
