/*
 * Lets the user pick a site: the binding receives this dialog through setView, and switchSite
 * forwards the chosen site string to Callback.onSwitch when a callback exists.
 */
package com.jalvatro.huanke.dialog.content;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.databinding.DialogSiteSwitchBinding;

public class SiteSwitchDialog extends BaseDialog<DialogSiteSwitchBinding> {
    private final BaseActivity activity;
    private final Callback callback;

    public SiteSwitchDialog(BaseActivity activity, Callback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_site_switch;
    }

    @Override
    protected void initView(DialogSiteSwitchBinding dataBinding) {
        dataBinding.setView(this);
    }

    public void switchSite(String site){
        if(callback!=null){
            callback.onSwitch(site);
        }
        // Closes even without a callback, so any choice ends the dialog.
        dismiss();
    }

    public interface Callback{
        void onSwitch(String site);
    }
}
