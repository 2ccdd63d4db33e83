/*
 * Shows a text-entry dialog. send hands the typed text to the host's Callback and closes, or shows
 * a tip when CommonUtil.isAvailable rejects the text.
 */
package com.jalvatro.huanke.dialog.common;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.databinding.DialogInputTextBinding;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;

public class InputTextDialog extends BaseDialog<DialogInputTextBinding> {
    private final BaseActivity activity;
    private final Callback callback;
    private final AppToast toast;

    public interface Callback {
        default void onSend(String content) {

        }
    }

    public InputTextDialog(BaseActivity activity, Callback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.callback = callback;
        this.toast = new AppToast(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_text;
    }

    @Override
    protected void initView(DialogInputTextBinding viewBinding) {
        // Exposes this dialog to the layout binding so layout expressions can call send.
        viewBinding.setView(this);
    }

    public void send() {
        String content = dataBinding.content.getText().toString();
        if (CommonUtil.isAvailable(content)) {
            // A null callback is allowed; the dialog still closes without sending.
            if (callback != null)
                callback.onSend(content);
            dismiss();
        } else {
            toast.tip("请输入内容");
        }
    }


}
