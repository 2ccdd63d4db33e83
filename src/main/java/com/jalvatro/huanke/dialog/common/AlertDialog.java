package com.jalvatro.huanke.dialog.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.config.ConfigInfo;
import com.jalvatro.huanke.databinding.DialogAlertBinding;
import com.jalvatro.huanke.util.CommonUtil;

public class AlertDialog extends BaseDialog<DialogAlertBinding>{
    private final Context context;
    private String title;
    private String content;
    private String okText;
    private String cancelText;

    private OkCallback okCallback;
    private CancelCallback cancelCallback;

    public AlertDialog(Context context) {
        super(context, R.style.BaseDialog);
        this.context = context;
        // With cancelable false, only the buttons can close the dialog.
        setCancelable(false);
    }

    public AlertDialog(Context context, String content) {
        super(context, R.style.BaseDialog);
        this.context = context;
        this.content = content;
        setCancelable(false);
    }

    public AlertDialog(Context context, String title,String content) {
        super(context, R.style.BaseDialog);
        this.context = context;
        this.content = content;
        this.title = title;
        setCancelable(false);
    }

    public AlertDialog(Context context, String title,String content,OkCallback okCallback) {
        super(context, R.style.BaseDialog);
        this.context = context;
        this.content = content;
        this.title = title;
        this.okCallback = okCallback;
        setCancelable(false);
    }

    /**
     * This signature takes no title, so the title stays null and initView hides the title view.
     */
    public AlertDialog(Context context, String content, OkCallback okCallback,CancelCallback cancelCallback) {
        super(context, R.style.BaseDialog);
        this.context = context;
        this.content = content;
        this.title = title;
        this.okCallback = okCallback;
        this.cancelCallback = cancelCallback;
        setCancelable(false);
    }

    public AlertDialog(Context context, String title,String content,OkCallback okCallback,CancelCallback cancelCallback) {
        super(context, R.style.BaseDialog);
        this.context = context;
        this.content = content;
        this.title = title;
        this.okCallback = okCallback;
        this.cancelCallback = cancelCallback;
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_alert;
    }

    @Override
    protected void initView(DialogAlertBinding dataBinding) {
        // A null title removes the title view from the layout rather than leaving it empty.
        if(title != null){
            dataBinding.title.setText(title);
        }else{
            dataBinding.title.setVisibility(View.GONE);
        }

        // A null content keeps whatever text the layout defines.
        if(content != null){
            dataBinding.content.setText(content);
        }

        if(okText != null){
            dataBinding.okBtn.setText(okText);
        }
        if(cancelText != null){
            dataBinding.cancelBtn.setText(cancelText);
        }

        // The cancel button and its divider are shown only if a cancelCallback exists at this
        // moment; setting one later does not reveal the button.
        if(cancelCallback == null ){
            dataBinding.btnDivider.setVisibility(View.GONE);
            dataBinding.cancelBtn.setVisibility(View.GONE);
        }else{
            dataBinding.btnDivider.setVisibility(View.VISIBLE);
            dataBinding.cancelBtn.setVisibility(View.VISIBLE);
            dataBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onCancel returning false keeps the dialog open, which lets the caller refuse
                    // to close it.
                    if(cancelCallback.onCancel()){
                        dismiss();
                    }
                }
            });
        }

        dataBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no okCallback, OK simply closes the dialog; otherwise onOk returning true
                // closes it.
                if(okCallback != null) {
                    if(okCallback.onOk()){
                        dismiss();
                    }
                }else{
                    dismiss();
                }
            }
        });
    }

    @Override
    protected float getFixedWithScale() {
        // The fraction 0.76 is passed back to BaseDialog.
        return 0.76f;
    }

    @Override
    protected float getMaxScale() {
        return -1f;
    }

    @Override
    protected void initAttributes(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
    }

    public void setOkCallback(OkCallback okCallback) {
        this.okCallback = okCallback;
    }

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    /**
     * Stores the text for initView, and also updates the button right away if the view is already
     * built.
     */
    public void setOkText(String okText) {
        this.okText = okText;
        if(dataBinding != null){
            this.dataBinding.okBtn.setText(okText);
        }
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
        if(dataBinding != null){
            this.dataBinding.cancelBtn.setText(cancelText);
        }
    }

    public interface OkCallback{
        public boolean onOk();
    }

    public interface CancelCallback{
        public boolean onCancel();
    }


    /**
     * The cancel button always closes the dialog. Whether OK closes it is decided by okCallback; a
     * null callback means OK just closes it.
     */
    public static void confirm(Context context,String content, OkCallback okCallback){
        AlertDialog dialog = new AlertDialog(context,content);
        dialog.setCancelCallback(new CancelCallback() {
            @Override
            public boolean onCancel() {
                return true;
            }
        });
        dialog.setOkCallback(okCallback);
        dialog.show();
    }

    /**
     * OK either launches the installed package or opens the download URL with ACTION_VIEW. In both
     * cases it returns true, so the dialog closes.
     */
    public static void toDownloadGzapp(Context context, String content){
        AlertDialog dialog = new AlertDialog(context,content);
        dialog.setCancelCallback(new CancelCallback() {
            @Override
            public boolean onCancel() {
                return true;
            }
        });
        dialog.setOkCallback(new OkCallback() {
            @Override
            public boolean onOk() {
                if(CommonUtil.isInstalled(context,"com.guzheng.android")){
                    // 已安装则直接启动该应用，否则打开下载地址
                    PackageManager packageManager = context.getPackageManager();
                    Intent intent = packageManager.getLaunchIntentForPackage("com.guzheng.android");
                    context.startActivity(intent);
                }else{
                    Uri uri = Uri.parse(ConfigInfo.DOWNLOAD_GUZHENG_APP_URL);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }


                return true;
            }
        });
        dialog.show();
    }
}
