// Stand-in for the BottomBarLayout library's item view, which no registry serves: an icon with a
// title under it and an unread badge, built in code. From XML it reads the plain android:src,
// android:text and android:textColor attributes; a state-list icon or colour shows the selection.
package com.chaychan.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class BottomBarItem extends LinearLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final ImageView icon;
    private final TextView title;
    private final TextView unread;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;

        FrameLayout iconBox = new FrameLayout(context);
        icon = new ImageView(context);
        int iconSize = (int) (24 * density);
        iconBox.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
        unread = new TextView(context);
        unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        unread.setTextColor(0xFFFFFFFF);
        unread.setBackgroundColor(0xFFFF3B30);
        unread.setGravity(Gravity.CENTER);
        unread.setPadding((int) (3 * density), 0, (int) (3 * density), 0);
        unread.setVisibility(View.GONE);
        iconBox.addView(unread, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        addView(iconBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Only android: attributes are read; the library's own attributes such as iconNormal,
        // iconSelected and itemText are ignored here, so a layout written for the library gets no
        // icon or title.
        if (attrs != null) {
            int src = attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
            if (src != 0) {
                icon.setImageResource(src);
            }
            int text = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
            if (text != 0) {
                title.setText(text);
            } else if (attrs.getAttributeValue(ANDROID_NS, "text") != null) {
                title.setText(attrs.getAttributeValue(ANDROID_NS, "text"));
            }
            int color = attrs.getAttributeResourceValue(ANDROID_NS, "textColor", 0);
            if (color != 0) {
                ColorStateList colors = ContextCompat.getColorStateList(context, color);
                if (colors != null) {
                    title.setTextColor(colors);
                }
            }
        }
    }

    /** Shows the count in the badge ("99+" above 99); 0 or less hides it. */
    public void setUnreadNum(int num) {
        if (num <= 0) {
            unread.setText("");
            unread.setVisibility(View.GONE);
        } else {
            // The cutoff is fixed at 99 here, while the library reads it from its unreadThreshold
            // attribute, which defaults to 99.
            unread.setText(num > 99 ? "99+" : String.valueOf(num));
            unread.setVisibility(View.VISIBLE);
        }
    }
}
