/*
 * Keeps the typed code in a single EditText and mirrors it into the boxes. Every edit runs
 * afterTextChanged, which first redraws the boxes through showCode and then tells the listener, so
 * the boxes already match when the listener runs. The box array is sized once in the constructor,
 * and that size is also the EditText's length limit, so the text never holds more characters than
 * there are boxes.
 */
package com.jalvatro.huanke.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvatro.huanke.util.DensityUtil;

/**
 * SMS code entry: a row of boxes, one digit each, fed by an EditText that lies over them with
 * invisible text. The box count is the layout's android:maxLength, 6 when absent. The listener
 * hears every change and, once all boxes are filled, the complete code.
 */
public class VerificationCodeView extends FrameLayout {

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }

    private static final int DEFAULT_LENGTH = 6;

    private final TextView[] boxes;
    private OnCodeFinishListener listener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLength});
        // A maxLength of 0 or below is raised to 1, so there is always at least one box; a layout
        // value of 4 gives four boxes.
        int length = Math.max(1, typedArray.getInt(0, DEFAULT_LENGTH));
        typedArray.recycle();

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int boxHeight = DensityUtil.dip2px(context, 48);
        int gap = DensityUtil.dip2px(context, 5);
        boxes = new TextView[length];
        for (int i = 0; i < length; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            // Width 0 with weight 1 splits the row evenly: each box gets the row width, less 10 dp
            // of margins per box, divided by the box count.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, boxHeight, 1);
            params.leftMargin = gap;
            params.rightMargin = gap;
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Covers the boxes so a tap on any of them focuses it and opens the number keyboard.
        EditText input = new EditText(context);
        // With no background or padding, the EditText draws no underline or inset of its own over
        // the boxes beneath it.
        input.setBackground(null);
        input.setPadding(0, 0, 0, 0);
        // Transparent text and a hidden cursor leave the boxes as the only place the digits show;
        // a long press on the field does nothing.
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.setLongClickable(false);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // This limit matches the box array, so showCode never gets more digits than boxes and the
        // text reaches full length only when the last box fills.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                showCode(content);
                if (listener != null) {
                    listener.onTextChange(VerificationCodeView.this, content);
                    // This fires each time the text reaches full length, so deleting a digit and
                    // typing it again fires it again.
                    if (content.length() == boxes.length) {
                        listener.onComplete(VerificationCodeView.this, content);
                    }
                }
            }
        });
        // It is added after the row, so it is drawn above the boxes and gets the taps first.
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // This draws the empty state: every box is blank and box 0 has the accent border.
        showCode("");
    }

    /**
     * The listener may be null; edits still redraw the boxes.
     */
    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }

    /**
     * One digit per box; the box waiting for the next digit gets the accent border.
     */
    private void showCode(String content) {
        int stroke = DensityUtil.dip2px(getContext(), 1);
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
            // Each box gets its own drawable because the border colour differs from box to box.
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(DensityUtil.dip2px(getContext(), 4));
            // A length equal to the box count matches no index, so a complete code leaves every
            // box grey. With six boxes and "123", boxes 0 to 2 show digits and box 3 is accented.
            border.setStroke(stroke, Color.parseColor(i == content.length() ? "#ff9600" : "#cccccc"));
            boxes[i].setBackground(border);
        }
    }
}
