package com.jalvatro.huanke.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's dialogs. The view is built on the first show: getLayoutId() is inflated as a
 * data-binding layout and handed to initView; until then dataBinding is null. The window is laid
 * out by initAttributes (by default a full-width sheet at the bottom, as high as its content),
 * then getFixedWithScale() fixes its width to that share of the screen width and getMaxScale()
 * caps its height at that share of the screen height; a value of 0 or less leaves that side alone.
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog {

    protected B dataBinding;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(B dataBinding);

    protected void initAttributes(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
    }

    protected float getFixedWithScale() {
        return -1f;
    }

    protected float getMaxScale() {
        return 0.8f;
    }

    /** Closes the dialog; the close controls of the layouts call it. */
    public void close() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(dataBinding.getRoot());
        initView(dataBinding);

        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Without the decor padding a full-width sheet really spans the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        initAttributes(params);
        float widthScale = getFixedWithScale();
        if (widthScale > 0) {
            params.width = (int) (metrics.widthPixels * widthScale);
        }
        window.setAttributes(params);

        float maxScale = getMaxScale();
        if (maxScale > 0) {
            final int maxHeight = (int) (metrics.heightPixels * maxScale);
            // Content that arrives later (a loaded list) can grow the window; once it would pass
            // the cap, the window is held at the cap and the content scrolls or clips inside it.
            dataBinding.getRoot().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    WindowManager.LayoutParams current = window.getAttributes();
                    if (current.height != maxHeight && window.getDecorView().getHeight() > maxHeight) {
                        current.height = maxHeight;
                        window.setAttributes(current);
                    }
                }
            });
        }
    }
}
