// Stand-in for the ScaleRatingBar view library, which no registry serves: a read-only row of stars
// showing a rating (android:numStars from XML, 5 by default), with only the members the app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Has no touch handling, unlike the library's bar, which lets the user change the rating by
 * tapping or dragging unless it is set as an indicator.
 */
public class ScaleRatingBar extends View {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final int numStars;
    private float rating;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float starSize;
    private final float spacing;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads android:numStars, whereas the library reads its own srb_numStars attribute; the
        // library's other attributes, such as the star drawables, star size and step size, are
        // ignored here.
        numStars = attrs == null ? 5 : Math.max(1, attrs.getAttributeIntValue(ANDROID_NS, "numStars", 5));
        float density = getResources().getDisplayMetrics().density;
        starSize = 14 * density;
        spacing = 2 * density;
        emptyPaint.setColor(0xFFDDDDDD);
        filledPaint.setColor(0xFFFFB400);
    }

    /** Clamped to 0..numStars; a fraction fills that part of the next star. */
    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(numStars, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(numStars * starSize + (numStars - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(starSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(starSize, getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        buildStar(size);
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < numStars; i++) {
            float left = getPaddingLeft() + i * (size + spacing);
            canvas.save();
            canvas.translate(left, top);
            canvas.drawPath(star, emptyPaint);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, size * fill, size);
                canvas.drawPath(star, filledPaint);
            }
            canvas.restore();
        }
    }

    /** A five-pointed star inscribed in a size x size square at the origin. */
    private void buildStar(float size) {
        star.reset();
        float cx = size / 2, cy = size / 2, outer = size / 2, inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
