/*
 * Lays out every cell by arithmetic on the background bitmap's pixel size. beatCell and noteCell
 * compute each rectangle on demand, and onDraw and onTouchEvent both call them, so the cells drawn
 * and the cells hit-tested always agree. The chosen pair lives in beat and noteIndex. A tap goes
 * through choose, which stores the pair with setBN and then tells the listener.
 */
package com.jalvatro.huanke.ui.beat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.util.DensityUtil;

/**
 * 拍号选择器
 * <p>
 * Beat and note chooser laid over ShowView at its size (bg_show). Two rows hold the beats 1..16,
 * the bottom row the six note symbols (index 0..5, whole to 32nd); the current pair is
 * highlighted. A tap on any cell reports the new beat and note index together. It starts hidden;
 * the owner shows and hides it.
 */
@SuppressLint("ClickableViewAccessibility") public class ControlbnView extends View {

    public interface OnChooseListener {
        void onChoose(int beat, int nodeIndex);
    }

    /**
     * Sixteen beats in rows of eight fill exactly the two top rows, and the six notes share the
     * third row.
     */
    private static final int MAX_BEAT = 16;
    private static final int BEAT_COLUMNS = 8;
    private static final int NOTES = 6;

    private Bitmap bgBitmap;
    private Bitmap[] noteBitmaps;
    private int maxwidth;
    private int maxheight;

    /**
     * These are 12 dp and 6 dp in pixels: the outer border and the gap between cells.
     */
    private int p12;
    private int p6;

    /**
     * The view starts at 4 beats on index 2 (b_n4) until setBN or a tap changes it.
     */
    int beat = 4;
    int noteIndex = 2;

    private OnChooseListener listener;

    public ControlbnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        p12 = DensityUtil.dip2px(context, 12);
        p6 = DensityUtil.dip2px(context, 6);
        initBitmap();
        maxwidth = bgBitmap.getWidth();
        maxheight = bgBitmap.getHeight();
        setVisibility(View.GONE);
    }

    private void initBitmap() {
        bgBitmap = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.bg_show)).getBitmap();
        // Order matters here: the position in this array is the note index that noteCell places
        // and the listener receives.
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
     * Shows the pair currently in use.
     */
    public void setBN(int beat, int noteIndex) {
        // There is no range check, so a beat outside 1..16 or an index outside 0..5 just leaves
        // that row with no highlight.
        this.beat = beat;
        this.noteIndex = noteIndex;
        invalidate();
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        listener = onChooseListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view takes the bitmap's pixel size whatever the parent offers, so the cell maths can
        // use maxwidth and maxheight instead of the measured size.
        setMeasuredDimension(maxwidth, maxheight);
    }

    private float rowHeight() {
        // Three equal rows sit between a p12 border at top and bottom and two p6 gaps. With a 200
        // px background, p12 = 12 and p6 = 6, a row is (200 - 24 - 12) / 3 ≈ 54.7 px.
        return (maxheight - 2f * p12 - 2f * p6) / 3f;
    }

    /**
     * Cell of beat b (1..16): rows of BEAT_COLUMNS, p6 apart, inside a p12 border.
     */
    private RectF beatCell(int b) {
        float w = (maxwidth - 2f * p12 - (BEAT_COLUMNS - 1) * p6) / BEAT_COLUMNS;
        float h = rowHeight();
        // Beats 1..8 fall in row 0 and 9..16 in row 1. For beat 10 on a 400 px wide background, w
        // = (400 - 24 - 42) / 8 = 41.75; column 1 gives left = 12 + 47.75 = 59.75, and row 1 gives
        // top ≈ 12 + 60.7.
        int row = (b - 1) / BEAT_COLUMNS;
        int column = (b - 1) % BEAT_COLUMNS;
        float left = p12 + column * (w + p6);
        float top = p12 + row * (h + p6);
        return new RectF(left, top, left + w, top + h);
    }

    private RectF noteCell(int index) {
        float w = (maxwidth - 2f * p12 - (NOTES - 1) * p6) / NOTES;
        float h = rowHeight();
        float left = p12 + index * (w + p6);
        // Notes are always in row 2, under the two beat rows, so six note cells share the width
        // that eight beat cells share above.
        float top = p12 + 2 * (h + p6);
        return new RectF(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        canvas.drawBitmap(bgBitmap, 0, 0, paint);

        Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        // The text is half a row tall. The y below places the baseline so that the span from
        // fm.top to fm.bottom is centred in the cell.
        textPaint.setTextSize(rowHeight() * 0.5f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();

        for (int b = 1; b <= MAX_BEAT; b++) {
            RectF cell = beatCell(b);
            cellPaint.setColor(Color.parseColor(b == beat ? "#ff9600" : "#1c1618"));
            canvas.drawRect(cell, cellPaint);
            String label = String.valueOf(b);
            float x = cell.centerX() - textPaint.measureText(label) / 2;
            float y = cell.centerY() - (fm.top + fm.bottom) / 2;
            canvas.drawText(label, x, y, textPaint);
        }

        for (int i = 0; i < NOTES; i++) {
            RectF cell = noteCell(i);
            if (i == noteIndex) {
                cellPaint.setColor(Color.parseColor("#ff9600"));
                canvas.drawRect(cell, cellPaint);
            }
            // The symbol is shrunk, never enlarged, to fit its cell and centred in it.
            Bitmap note = noteBitmaps[i];
            // For example, an 80x40 symbol in a 56x54 cell gets scale min(0.7, 1.35) = 0.7 and is
            // drawn at 56x28; a symbol smaller than its cell keeps scale 1.
            float scale = Math.min(1f, Math.min(cell.width() / note.getWidth(), cell.height() / note.getHeight()));
            float w = note.getWidth() * scale;
            float h = note.getHeight() * scale;
            RectF dst = new RectF(cell.centerX() - w / 2, cell.centerY() - h / 2, cell.centerX() + w / 2, cell.centerY() + h / 2);
            // A null source rectangle draws the whole bitmap scaled into dst.
            canvas.drawBitmap(note, null, dst, paint);
        }
        super.onDraw(canvas);
    }

    /**
     * A tap is taken where the finger lifts; outside every cell it does nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on ACTION_DOWN is what makes Android deliver the later ACTION_UP to this
        // view. Every other event is consumed too, so none of them reach views behind it.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        for (int b = 1; b <= MAX_BEAT; b++) {
            if (beatCell(b).contains(x, y)) {
                // The tapped row changes only its own value; the other value is taken from the
                // current selection.
                choose(b, noteIndex);
                return true;
            }
        }
        for (int i = 0; i < NOTES; i++) {
            if (noteCell(i).contains(x, y)) {
                choose(beat, i);
                return true;
            }
        }
        // A lift in the border or in a gap between cells is consumed without a choice.
        return true;
    }

    private void choose(int beat, int noteIndex) {
        // The pair is stored and a redraw requested before reporting, so the listener gets the
        // same pair the view now highlights.
        setBN(beat, noteIndex);
        if (listener != null) {
            listener.onChoose(beat, noteIndex);
        }
    }
}
