/*
 * Draws a help overlay that outlines and labels parts of the beat screen, using only outline
 * rectangles, outline circles and text and never the bitmaps themselves. The constructor decodes
 * seven drawables only to read their sizes, turns fixed dp amounts into pixels, and then derives a
 * fixed view size. The layout is a vertical stack: a band of the bg_show height, a gap of
 * 2*margin, a centred row of the bg_beat_note height, another 2*margin gap, and a control disc of
 * the bg_control width at the bottom. Every box and label position is computed from these sizes,
 * so setMargin must run before the overlay lines up with a non-zero gap.
 */
package com.jalvatro.huanke.ui.beat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.util.DensityUtil;

public class HelpView extends View {
    /**
     * Decoded only for their dimensions, read once in initSize; none of them is drawn.
     */
    private Bitmap showBitmap;
    private Bitmap beatNoteBitmap;
    private Bitmap controlBitmap;
    private Bitmap beatPlusBitmap;
    private Bitmap rotatBitmap;
    private Bitmap playBitmap;
    private Bitmap plusBitmap;
    private int sWidth;
    private int sHeight;
    private int csWidth;
    private int csHeight;
    private int cWidth;
    private int bWidth;
    private int rWidth;
    private int pWidth;
    private int plusWidth;
    /**
     * The measured size; onMeasure returns these values, and every right-aligned or
     * bottom-anchored position is computed from them.
     */
    private int maxWidth;
    private int maxHeight;
    /**
     * Half of each vertical gap in the stack. It is 0 until setMargin is called, so the size
     * computed in the constructor leaves out the gaps.
     */
    private int margin;

    /**
     * Pixel values converted by DensityUtil.dip2px from the dp amounts passed in initParam; they
     * are set once, in the constructor.
     */
    private int p8;
    private int p6;
    private int p40;
    private int p95;
    private int p50;
    private int p79;
    private int p12;
    private int p20;
    private int p2;

    public HelpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParam();
        initSize();
        postInvalidate();
    }

    /**
     * Recomputes the height using the same formula as initSize, because the 4*margin term was
     * fixed at 0 when the view was built. Example: sHeight 300, margin 10, csHeight 60 and cWidth
     * 400 give 300 + 40 + 60 + 400 = 800.
     */
    public void setMargin(int margin) {
        this.margin = margin;
        maxHeight = sHeight + 4 * margin + csHeight + cWidth;
        invalidate();
    }

    /**
     * The control disc counts its width (cWidth) toward the height, so the bottom section is
     * treated as square. The width of the whole view is simply the bg_show width.
     */
    private void initSize() {
        showBitmap = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.bg_show)).getBitmap();
        beatNoteBitmap = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.bg_beat_note)).getBitmap();
        controlBitmap = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.bg_control)).getBitmap();
        beatPlusBitmap = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.img_beat_plus)).getBitmap();
        rotatBitmap = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.bg_compass)).getBitmap();
        playBitmap = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.control_play)).getBitmap();
        plusBitmap = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.control_plus)).getBitmap();
        sWidth = showBitmap.getWidth();
        sHeight = showBitmap.getHeight();
        csWidth = beatNoteBitmap.getWidth();
        csHeight = beatNoteBitmap.getHeight();
        cWidth = controlBitmap.getWidth();
        maxWidth = sWidth;
        maxHeight = sHeight + 4 * margin + csHeight + cWidth;
        bWidth = beatPlusBitmap.getWidth();
        rWidth = rotatBitmap.getWidth();
        pWidth = playBitmap.getWidth();
        plusWidth = plusBitmap.getWidth();
    }

    /**
     * Runs before initSize in the constructor, so every pixel amount exists before any layout
     * value depends on it.
     */
    private void initParam() {
        p8 = DensityUtil.dip2px(getContext(), 8);
        p6 = DensityUtil.dip2px(getContext(), 6);
        p40 = DensityUtil.dip2px(getContext(), 40);
        p95 = DensityUtil.dip2px(getContext(), 95);
        p50 = DensityUtil.dip2px(getContext(), 50);
        p79 = DensityUtil.dip2px(getContext(), 79);
        p12 = DensityUtil.dip2px(getContext(), 12);
        p20 = DensityUtil.dip2px(getContext(), 20);
        p2 = DensityUtil.dip2px(getContext(), 2);

    }

    /**
     * Ignores the parent's constraints and always reports the size derived from the bitmaps and
     * the margin.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(maxWidth, maxHeight);
    }

    /**
     * Each helper creates its own Paint. Outlines use STROKE with a 4 px width and labels use FILL
     * at the f10 dimension, so the helpers don't depend on one another and can be called in any
     * order.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawS1(canvas);
        drawT1(canvas);
        drawT2(canvas);
        drawS2(canvas);

        drawS3(canvas);
        drawT3(canvas);

        drawS4(canvas);
        drawT4(canvas);
        drawS5(canvas);
        drawT5(canvas);
        drawS6(canvas);
        drawT6(canvas);


        drawCicle1(canvas);
        drawCT1(canvas);
        drawCicle2(canvas);
        drawCT2(canvas);
        drawCicle3(canvas);
        drawCT3(canvas);
        drawCicle4(canvas);
        drawCT4(canvas);
    }

    /**
     * Top-left box: it starts at (p8, p6) and is p95 wide and p40 tall. Both top labels use the
     * same p6 + p40 band for vertical centring.
     */
    private void drawS1(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setStrokeWidth(4);
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#ffd003"));
        dPaint.setStyle(Paint.Style.STROKE);
        float left = p8;
        float top = p6;
        float right = left + p95;
        float bottom = top + p40;
        canvas.drawRect(left, top, right, bottom, dPaint);
    }

    private void drawT1(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#fdcd00"));
        dPaint.setStyle(Paint.Style.FILL);
        dPaint.setTextSize(getResources().getDimension(R.dimen.f10));
        String showfont = "当前速度";
        Paint.FontMetrics fm = dPaint.getFontMetrics();
        // The label starts p6 to the right of drawS1's right edge (p8 + p95).
        float x = p8 + p95 + p6;
        // vertically center the text within the box height
        float y = p6 + (p40 - fm.bottom + fm.top) / 2 - fm.top;
        canvas.drawText(showfont, x, y, dPaint);
    }

    private void drawT2(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#fdcd00"));
        dPaint.setStyle(Paint.Style.FILL);
        dPaint.setTextSize(getResources().getDimension(R.dimen.f10));
        String showfont = "当前拍号";
        Paint.FontMetrics fm = dPaint.getFontMetrics();
        // Right-aligns the label so that it ends p6 before the left edge of the drawS2 box, at
        // maxWidth - p8 - p50.
        float x = maxWidth - p8 - p50 - p6 - dPaint.measureText(showfont);
        float y = p6 + (p40 - fm.bottom + fm.top) / 2 - fm.top;
        canvas.drawText(showfont, x, y, dPaint);
    }

    private void drawS2(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setStrokeWidth(4);
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#ffd003"));
        dPaint.setStyle(Paint.Style.STROKE);
        // Top-right box, p50 wide and inset p8 from the right edge. It mirrors drawS1 in height
        // and top.
        float left = maxWidth - p8 - p50;
        float top = p6;
        float right = left + p50;
        float bottom = top + p40;
        canvas.drawRect(left, top, right, bottom, dPaint);
    }

    private void drawS3(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setStrokeWidth(4);
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#ffd003"));
        dPaint.setStyle(Paint.Style.STROKE);
        float left = p8;
        // Surrounds the beat bars that ShowView draws in the same bg_show-sized band. Those bars
        // run from height - p12 - p79 down to height - p12, so this box leaves p6 of clearance
        // above the tallest bar and p6 below all bars.
        float top = sHeight - p12 - p79 - p6;
        float right = maxWidth - p8;
        float bottom = sHeight - p6;
        canvas.drawRect(left, top, right, bottom, dPaint);
    }

    private void drawT3(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#fdcd00"));
        dPaint.setStyle(Paint.Style.FILL);
        dPaint.setTextSize(getResources().getDimension(R.dimen.f10));
        String showfont = "当前节奏";
        float x = maxWidth / 2 - dPaint.measureText(showfont) / 2;
        // The baseline sits p12 + p8 below the top edge of the drawS3 box.
        float y = sHeight - p79 - p6 + p8;
        canvas.drawText(showfont, x, y, dPaint);
    }

    private void drawS4(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setStrokeWidth(4);
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#ffd003"));
        dPaint.setStyle(Paint.Style.STROKE);
        // The beat-note row is centred and csWidth wide, starting at sHeight + 2*margin. This box
        // encloses a span of two bWidth-sized items p20 apart, ending p20 before the centred
        // block, with p2 of padding on every side. It is centred vertically on the row's midline
        // (csHeight / 2).
        float left = maxWidth / 2 - csWidth / 2 - p20 * 2 - bWidth * 2 - p2;
        float top = sHeight + 2 * margin + csHeight / 2 - bWidth / 2 - p2;
        float right = left + bWidth * 2 + p20 + p2 * 2;
        float bottom = top + bWidth + p2 * 2;
        canvas.drawRect(left, top, right, bottom, dPaint);
    }

    private void drawT4(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#fdcd00"));
        dPaint.setStyle(Paint.Style.FILL);
        dPaint.setTextSize(getResources().getDimension(R.dimen.f10));
        String showfont = "换节拍";
        // Centres the label under the drawS4 span, whose midpoint is the span start plus bWidth +
        // p20 / 2.
        float x = maxWidth / 2 - csWidth / 2 - p20 * 2 - bWidth * 2 + bWidth + p20 / 2 - dPaint.measureText(showfont) / 2;
        // The baseline lies p12 below the bottom edge of the drawS4 box, which is at row midline +
        // bWidth/2 + p2. drawT6 uses the same baseline.
        float y = sHeight + 2 * margin + csHeight / 2 + bWidth / 2 + p2 + p12;
        canvas.drawText(showfont, x, y, dPaint);
    }

    private void drawS5(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setStrokeWidth(4);
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#ffd003"));
        dPaint.setStyle(Paint.Style.STROKE);
        // Encloses the centred csWidth × csHeight block with p2 of padding.
        float left = maxWidth / 2 - csWidth / 2 - p2;
        float top = sHeight + 2 * margin - p2;
        float right = left + csWidth + p2 * 2;
        float bottom = top + csHeight + p2 * 2;
        canvas.drawRect(left, top, right, bottom, dPaint);
    }

    private void drawT5(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#fdcd00"));
        dPaint.setStyle(Paint.Style.FILL);
        dPaint.setTextSize(getResources().getDimension(R.dimen.f10));
        String showfont = "拍号";
        float x = maxWidth / 2 - dPaint.measureText(showfont) / 2;
        // The baseline is p12 below the drawS5 box's bottom edge, at sHeight + 2*margin + csHeight
        // + p2.
        float y = sHeight + 2 * margin + p2 + csHeight + p12;
        canvas.drawText(showfont, x, y, dPaint);
    }

    private void drawS6(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setStrokeWidth(4);
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#ffd003"));
        dPaint.setStyle(Paint.Style.STROKE);
        // Mirror of drawS4: the span starts p20 after the right edge of the centred block.
        float left = maxWidth / 2 + csWidth / 2 + p20 - p2;
        float top = sHeight + 2 * margin + csHeight / 2 - bWidth / 2 - p2;
        float right = left + bWidth * 2 + p20 + p2 * 2;
        float bottom = top + bWidth + p2 * 2;
        canvas.drawRect(left, top, right, bottom, dPaint);
    }

    private void drawT6(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#fdcd00"));
        dPaint.setStyle(Paint.Style.FILL);
        dPaint.setTextSize(getResources().getDimension(R.dimen.f10));
        String showfont = "换音符";
        // p20 * 3 / 2 is p20 plus half of p20, so x is the midpoint of the drawS6 span (start +
        // bWidth + p20/2) minus half the text width.
        float x = maxWidth / 2 + csWidth / 2 + p20 * 3 / 2 + bWidth - dPaint.measureText(showfont) / 2;
        float y = sHeight + 2 * margin + csHeight / 2 + bWidth / 2 + p2 + p12;
        canvas.drawText(showfont, x, y, dPaint);
    }


    private void drawCicle1(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setStrokeWidth(4);
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#ffd003"));
        dPaint.setStyle(Paint.Style.STROKE);
        float x = maxWidth / 2;
        // Every circle is placed on the centre line of the bottom disc, whose centre sits cWidth/2
        // above the bottom of the view.
        float y = maxHeight - cWidth / 2;
        // This radius circumscribes a square whose side is the play bitmap's width. For example,
        // pWidth 100 gives a radius of about 70.7.
        float radius = (float) (Math.sqrt(2.0) * pWidth / 2);
        canvas.drawCircle(x, y, radius, dPaint);
    }

    private void drawCT1(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#fdcd00"));
        dPaint.setStyle(Paint.Style.FILL);
        dPaint.setTextSize(getResources().getDimension(R.dimen.f10));
        String showfont = "播放暂停";
        float x = maxWidth / 2 - dPaint.measureText(showfont) / 2;
        // The baseline lies p12 below the bottom of the drawCicle1 circle.
        float y = (float) (maxHeight - cWidth / 2 + Math.sqrt(2.0) * pWidth / 2 + p12);
        canvas.drawText(showfont, x, y, dPaint);
    }

    private void drawCicle2(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setStrokeWidth(4);
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#ffd003"));
        dPaint.setStyle(Paint.Style.STROKE);
        float x = maxWidth / 2;
        float y = maxHeight - cWidth / 2;
        // Outlines a circle whose diameter is the bg_compass width, concentric with the disc.
        float radius = (float) (rWidth / 2);
        canvas.drawCircle(x, y, radius, dPaint);
    }

    private void drawCT2(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#fdcd00"));
        dPaint.setStyle(Paint.Style.FILL);
        dPaint.setTextSize(getResources().getDimension(R.dimen.f10));
        String showfont = "速度转盘";
        float x = maxWidth / 2 - dPaint.measureText(showfont) / 2;
        // The baseline is 2*margin above the top of the drawCicle1 circle, not the drawCicle2
        // circle, so the text sits inside the compass outline.
        float y = (float) (maxHeight - cWidth / 2 - Math.sqrt(2.0) * pWidth / 2 - margin * 2);
        canvas.drawText(showfont, x, y, dPaint);
    }

    private void drawCicle3(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setStrokeWidth(4);
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#ffd003"));
        dPaint.setStyle(Paint.Style.STROKE);
        // Centres the circle in the middle of the ring between the disc edge (cWidth/2) and the
        // compass edge (rWidth/2) on the left. Example: with cWidth 400 and rWidth 200 the ring is
        // 100 wide, so the centre x is mid - 200 + 50 = mid - 150.
        float x = maxWidth / 2 - cWidth / 2 + (cWidth / 2 - rWidth / 2) / 2;
        float y = maxHeight - cWidth / 2;
        // Half the ring width minus p6. In the example above that is 50 - p6, which keeps the
        // outline p6 inside both ring edges.
        float radius = (float) ((cWidth / 2 - rWidth / 2) / 2 - p6);
        canvas.drawCircle(x, y, radius, dPaint);
    }

    private void drawCT3(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#fdcd00"));
        dPaint.setStyle(Paint.Style.FILL);
        dPaint.setTextSize(getResources().getDimension(R.dimen.f10));
        String showfont = "加速";
        float x = maxWidth / 2 - cWidth / 2 + (cWidth / 2 - rWidth / 2) / 2 - dPaint.measureText(showfont) / 2;
        // The baseline is plusWidth/2 + p20 below the disc centre; plusWidth is the control_plus
        // width.
        float y = maxHeight - cWidth / 2 + plusWidth / 2 + p20;
        canvas.drawText(showfont, x, y, dPaint);
    }

    private void drawCicle4(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setStrokeWidth(4);
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#ffd003"));
        dPaint.setStyle(Paint.Style.STROKE);
        // Mirror of drawCicle3 on the right side of the ring.
        float x = maxWidth / 2 + cWidth / 2 - (cWidth / 2 - rWidth / 2) / 2;
        float y = maxHeight - cWidth / 2;
        float radius = (float) ((cWidth / 2 - rWidth / 2) / 2 - p6);
        canvas.drawCircle(x, y, radius, dPaint);
    }

    private void drawCT4(Canvas canvas) {
        Paint dPaint = new Paint();
        dPaint.setAntiAlias(true);
        dPaint.setColor(Color.parseColor("#fdcd00"));
        dPaint.setStyle(Paint.Style.FILL);
        dPaint.setTextSize(getResources().getDimension(R.dimen.f10));
        String showfont = "减速";
        // Uses the same horizontal centre as drawCicle4, and the same baseline as drawCT3.
        float x = maxWidth / 2 + cWidth / 2 - (cWidth / 2 - rWidth / 2) / 2 - dPaint.measureText(showfont) / 2;
        float y = maxHeight - cWidth / 2 + plusWidth / 2 + p20;
        canvas.drawText(showfont, x, y, dPaint);
    }
}
