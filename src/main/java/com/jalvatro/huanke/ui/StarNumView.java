/*
 * Shows a row of star icons, one ImageView per star, with the count taken from the XML attribute
 * or from setStarNum.
 */
package com.jalvatro.huanke.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvatro.huanke.R;

/**
 * 星星个数
 */

public class StarNumView extends LinearLayout {

    private int num = 0;

    public StarNumView(Context context) {
        super(context);
        init(context, null);
    }
    public StarNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    public StarNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarNumView);
            // Reads the first attribute of the styleable, defaulting to 0; without attrs no stars
            // are added.
            num = typedArray.getInt(0, 0);
            typedArray.recycle();
            setStarNum(num);
        }
    }

    public void setStarNum(int num) {
        // A negative count is ignored, keeping the previous stars and num.
        if(num < 0) return;
        this.num = num;
        // Children are rebuilt from scratch, so going from 5 to 3 leaves exactly 3 stars, and 0
        // empties the row.
        this.removeAllViews();
        for(int i = 0; i < num; i ++) {
            ImageView ivStar = new ImageView(getContext());
            ivStar.setImageResource(R.drawable.ic_star);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            this.addView(ivStar, params);
        }
    }

    public int getNum() {
        return num;
    }
}
