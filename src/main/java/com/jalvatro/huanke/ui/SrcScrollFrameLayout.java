package com.jalvatro.huanke.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jalvatro.huanke.util.DensityUtil;

/**
 * FrameLayout whose background is the drawable given in android:src, scaled to the view's width
 * and scrolled upward without end, tile after tile, behind the children. Without a src it is a
 * plain FrameLayout.
 */
public class SrcScrollFrameLayout extends FrameLayout {

    /**
     * Scroll speed in dp per second.
     */
    private static final int SPEED_DP = 30;

    private Drawable src;
    private final float speedPx;
    private long startTime;

    public SrcScrollFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
        src = typedArray.getDrawable(0);
        typedArray.recycle();
        speedPx = DensityUtil.dip2px(context, SPEED_DP);
        // A FrameLayout skips onDraw unless told otherwise.
        setWillNotDraw(src == null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTime = SystemClock.uptimeMillis();
    }

    /**
     * The offset comes from the time since attaching, so the speed does not depend on the frame
     * rate. Each frame asks for the next one while the view is attached.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (src == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        int iw = src.getIntrinsicWidth();
        int ih = src.getIntrinsicHeight();
        if (width <= 0 || height <= 0 || iw <= 0 || ih <= 0) {
            // No intrinsic size (e.g. a colour): nothing to scroll, just fill.
            src.setBounds(0, 0, width, height);
            src.draw(canvas);
            return;
        }
        int tileHeight = Math.max(1, Math.round((float) ih * width / iw));
        float elapsed = (SystemClock.uptimeMillis() - startTime) / 1000f;
        int offset = (int) (elapsed * speedPx) % tileHeight;
        for (int top = -offset; top < height; top += tileHeight) {
            src.setBounds(0, top, width, top + tileHeight);
            src.draw(canvas);
        }
        postInvalidateOnAnimation();
    }
}
