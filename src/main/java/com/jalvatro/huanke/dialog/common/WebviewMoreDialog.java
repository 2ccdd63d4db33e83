/*
 * Presents a menu of actions for a web page: share it, reload it, copy its URL, or open the
 * feedback page. The layout calls doAction with a code, and url and title are read only when the
 * action runs. Calls to setUrl and setTitle made while the dialog exists therefore apply to the
 * next action. Each handled code closes the menu afterward, and unknown codes do nothing.
 */
package com.jalvatro.huanke.dialog.common;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.databinding.DialogWebviewMoreBinding;
import com.jalvatro.huanke.page.feedback.FeedbackActivity;
import com.jalvatro.huanke.util.AppToast;

public class WebviewMoreDialog extends BaseDialog<DialogWebviewMoreBinding> {

    private final BaseActivity activity;
    /**
     * May be null, in which case reload is skipped but the menu still closes.
     */
    private final Callback callback;
    private AppToast toast;
    private String url;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_webview_more;
    }


    public interface Callback {
        default void reload(){}
    }

    public void setUrl(String url) {
        // Read at action time, so a change here takes effect on the next share or copy.
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public WebviewMoreDialog(BaseActivity activity,String url,String title, Callback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.callback = callback;
        this.url = url;
        this.toast = new AppToast(this.activity);
        this.title = title;
    }

    @Override
    protected void initView(DialogWebviewMoreBinding dataBinding) {
        dataBinding.setView(this);
    }

    @Override
    public void close(){
        dismiss();
    }

    public void doAction(int code){
        switch (code){
            case 1:
                // The share dialog is built with the three-argument constructor, so it has no
                // thumbnail, and it is shown before this menu closes.
                new ShareDialog(activity, url,title).show();
                close();
                break;
            case 2:
                if (callback!=null) callback.reload();
                close();
                break;
            case 3:

                //获取剪贴板管理器：
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData clipData = ClipData.newPlainText(null, url);
                // 将ClipData内容放到系统剪贴板里。
                clipboardManager.setPrimaryClip(clipData);
                toast.tip("复制成功");
                close();
                break;
            case 4:
                FeedbackActivity.start(activity);
                close();
                break;
        }
    }
}
