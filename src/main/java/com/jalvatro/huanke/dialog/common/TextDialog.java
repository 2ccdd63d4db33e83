/*
 * Shows a title and a body text with a close button. The values come from the constructors or the
 * setters and are kept in fields, which initView writes to the views. Once the binding exists, the
 * setters also update the views directly, so a change shows whether it is made before or after the
 * views are built. show(content) sets the body and then shows the dialog.
 */
package com.jalvatro.huanke.dialog.common;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.databinding.DialogTextBinding;

public class TextDialog extends BaseDialog<DialogTextBinding> {
    private Context context;
    private String title;
    private String content;


    public TextDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
        this.context = context;
    }

    public TextDialog(@NonNull Context context,String title) {
        super(context, R.style.BaseDialog);
        this.context = context;
        this.title= title;
    }

    public TextDialog(@NonNull Context context,String title,String content) {
        super(context, R.style.BaseDialog);
        this.context = context;
        this.title= title;
        this.content = content;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_text;
    }

    @Override
    protected void initView(DialogTextBinding dataBinding) {
        dataBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Fields that the chosen constructor left unset are null here.
        dataBinding.title.setText(title);
        dataBinding.content.setText(content);
    }

    public void setTitle(String title) {
        this.title = title;
        // Before initView the binding is null, so only the field is stored, and initView applies
        // it later.
        if (dataBinding!=null)dataBinding.title.setText(title);
    }

    public void setContent(String content) {
        this.content = content;
        if (dataBinding!=null)dataBinding.content.setText(content);
    }

    public void show(String content){
        // The content is set first, so it is in place even when the views already exist.
        setContent(content);
        show();
    }
}
