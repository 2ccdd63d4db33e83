/*
 * Blocking dialog that asks the user to update the app. Its download button hands a fixed download
 * address to whatever app handles ACTION_VIEW. Back presses and outside touches do not close it,
 * and it stays open after the link is launched.
 */
package com.jalvatro.huanke.dialog.content;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.config.ConfigInfo;
import com.jalvatro.huanke.databinding.DialogForceUpdateBinding;

public class ForceUpdateDialog extends BaseDialog<DialogForceUpdateBinding>{

    private final BaseActivity activity;

    public ForceUpdateDialog(BaseActivity activity) {
        super(activity, R.style.BaseDialog);
        this.activity=activity;
        // Not cancelable, so the back key and outside touches leave the dialog on screen; the
        // shown code never dismisses it.
        this.setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_force_update;
    }

    @Override
    protected void initView(@NonNull DialogForceUpdateBinding dataBinding) {
        dataBinding.toDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here, so it is still showing when the user returns.
                Uri uri = Uri.parse(ConfigInfo.DOWNLOAD_URL);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    protected void initAttributes(WindowManager.LayoutParams attributes) {
        // These override the window attributes so the window is sized to its content and centered
        // on screen.
        attributes.width= ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
    }
}
