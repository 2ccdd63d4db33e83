package com.jalvatro.huanke.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.util.DensityUtil;

/**
 * Offline cover laid over a screen. It starts hidden and follows the network status the screens
 * pass to onStatus: 0 means no network and shows the cover, any other value (connected) hides it.
 * The retry control asks the screen to reload; the cover hides once the screen reports the reload
 * as started.
 */
public class NoNetworkView extends FrameLayout {

    public interface Callback {
        /**
         * Starts the reload. Returning true hides the cover.
         */
        boolean refresh();
    }

    private Callback callback;

    public NoNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Children are built here, so no layout file is needed. The cover is opaque and clickable so
     * taps do not reach the content underneath while it shows.
     */
    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        setVisibility(View.GONE);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView image = new ImageView(context);
        image.setImageResource(R.drawable.img_no_connect);
        column.addView(image, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView message = new TextView(context);
        message.setText("网络异常，请检查网络状态刷新重试");
        message.setTextColor(Color.parseColor("#999999"));
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = DensityUtil.dip2px(context, 12);
        column.addView(message, messageParams);

        TextView retry = new TextView(context);
        retry.setText("刷新");
        retry.setTextColor(Color.parseColor("#ff9600"));
        retry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padH = DensityUtil.dip2px(context, 24);
        int padV = DensityUtil.dip2px(context, 8);
        retry.setPadding(padH, padV, padH, padV);
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null && callback.refresh()) {
                    setVisibility(View.GONE);
                }
            }
        });
        LinearLayout.LayoutParams retryParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        retryParams.topMargin = DensityUtil.dip2px(context, 8);
        column.addView(retry, retryParams);

        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * 0 = no network (shown); any other status = connected (hidden).
     */
    public void onStatus(int status) {
        setVisibility(status == 0 ? View.VISIBLE : View.GONE);
    }
}
