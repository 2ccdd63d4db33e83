/*
 * Shows a full-screen, non-cancelable loading dialog whose layout comes from dialog_loading.
 */
package com.jalvatro.huanke.dialog.common;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialog<DialogLoadingBinding> {

    public LoadingDialog(@NonNull Context context) {
        super(context,R.style.BaseDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    protected void initView(DialogLoadingBinding dataBinding) {
        // Back presses and outside taps cannot dismiss it, so the code that shows it must also
        // call dismiss.
        setCancelable(false);
    }

    @Override
    protected void initAttributes(WindowManager.LayoutParams params) {
        // Matching the parent in both directions covers the whole window, and gravity centers the
        // content.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
    }

    @Override
    protected float getMaxScale() {
        return -1;
    }
}
