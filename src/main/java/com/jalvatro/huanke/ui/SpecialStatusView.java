/*
 * Shows a placeholder image with a message for empty, offline and failed-load states. The layout
 * is inflated into this FrameLayout, then its image and text children are looked up. The state
 * comes either from the XML attribute or from setType/show(int). Top and bottom padding are kept
 * in fields and re-applied through DensityUtil.dip2px whenever either changes, using the stored
 * Context. show and hide only toggle visibility.
 */
package com.jalvatro.huanke.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.util.DensityUtil;

public class SpecialStatusView extends FrameLayout {

    private int type;
    private ImageView statusImg;
    private TextView statusText;
    /**
     * Default spacing of 10 on both sides, converted in init.
     */
    private int top = 10;
    private int bottom = 10;
    /**
     * Kept so the padding setters can convert values after construction.
     */
    private Context context;

    public SpecialStatusView(Context context) {
        super(context);
        init(context, null);
    }

    public SpecialStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SpecialStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        setPadding(0, DensityUtil.dip2px(context, top), 0, DensityUtil.dip2px(context, bottom));
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true adds the inflated views as children of this view; this must come
        // before findViewById.
        inflater.inflate(R.layout.view_special_status, this, true);

        statusImg = (ImageView) findViewById(R.id.status_img);
        statusText = (TextView) findViewById(R.id.status_text);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpecialStatusView);
            // Reads the first attribute of the styleable, defaulting to 0, the empty-content
            // state.
            type = typedArray.getInt(0, 0);
            typedArray.recycle();
            // Runs only when attrs exist. Views built in code keep the layout's own image and text
            // until setType is called.
            setType(type);
        }
    }

    // 数据状态 0-空内容 1-断网 2-加载失败
    public void setType(int type) {
        this.type = type;
        // An unknown type updates the field but leaves the previous image and text in place.
        switch (type) {
            case 0:
                statusImg.setImageResource(R.drawable.img_no_content);
                statusText.setText("暂无内容");
                break;

            case 1:
                statusImg.setImageResource(R.drawable.img_no_connect);
                statusText.setText("网络异常，请检查网络状态刷新重试");
                break;

            case 2:
                statusImg.setImageResource(R.drawable.img_load_fail);
                statusText.setText("加载失败");
                break;

            default:
                break;
        }
    }

    public void setTopPadding(int top) {
        this.top = top;
        // The other side's stored value is re-applied so setting one side does not reset the
        // other.
        setPadding(0, DensityUtil.dip2px(context, top), 0, DensityUtil.dip2px(context, bottom));
    }
    public void setBottomPadding(int bottom) {
        this.bottom = bottom;
        setPadding(0, DensityUtil.dip2px(context, top), 0, DensityUtil.dip2px(context, bottom));
    }
    public void setSpace(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
        setPadding(0, DensityUtil.dip2px(context, top), 0, DensityUtil.dip2px(context, bottom));
    }

    public void show() {
        this.setVisibility(View.VISIBLE);
    }

    public void show(int type) {
        setType(type);
        this.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // GONE also removes the view from layout; show() brings it back.
        this.setVisibility(View.GONE);
    }
}
