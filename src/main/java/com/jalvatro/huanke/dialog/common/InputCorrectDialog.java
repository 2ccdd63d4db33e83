/*
 * Collects a score and a pass/fail flag for a correction, with the layout binding calling back
 * into this object. correct() keeps a single selected score view, setPass() flips the pass switch,
 * and sendScore() checks that a score was chosen before sending (isPass, score) to the Callback
 * and closing. On dismiss, the selection and pass state are reset so the next opening starts
 * clean.
 */
package com.jalvatro.huanke.dialog.common;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.databinding.DialogInputCorrectBinding;
import com.jalvatro.huanke.util.AppToast;

public class InputCorrectDialog extends BaseDialog<DialogInputCorrectBinding> {
    private final BaseActivity activity;
    private final Callback callback;

    private int score;
    private View scoreView;
    private boolean isPass = false;

    private AppToast toast;

    public interface Callback{

        /**
         * The default body does nothing, so implementers need not override send.
         */
        default public void send(boolean isPass, int score){
            // 默认不做任何处理
        };
    }



    public InputCorrectDialog(BaseActivity activity, Callback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.callback = callback;
        this.toast = new AppToast(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_correct;
    }

    @Override
    protected void initView(DialogInputCorrectBinding dataBinding) {
        dataBinding.setView(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The reset runs only when a score view was chosen, so a pass switch turned on
                // without a score keeps its state across a dismiss.
                if(scoreView != null) {
                    scoreView.setSelected(false);
                    scoreView = null;
                    score = 0;

                    dataBinding.inputSwitch.setSelected(false);
                    isPass = false;
                }
            }
        });
    }

    public void correct(View scoreView,int score){
        // Clearing the previous view keeps exactly one score view selected.
        if(this.scoreView != null){
            this.scoreView.setSelected(false);
        }
        scoreView.setSelected(true);

        this.score = score;
        this.scoreView = scoreView;
    }

    public void setPass(View switchView, TextView passText){
        switchView.setSelected(!isPass);
        // isPass is read back from the view after toggling, so the flag and the switch's look
        // always match.
        isPass = switchView.isSelected();
        if(isPass){
            passText.setText("通过");
        }else{
            passText.setText("未通过");
        }
    }

    public void sendScore(){
        // A score of 0 means nothing was picked: a toast is shown and the dialog stays open.
        if(this.score <= 0){
            this.toast.tip("请选择分数");
            return;
        }

        if(this.callback != null){
            this.callback.send(isPass,score);
        }

        dismiss();
    }
}
