/*
 * Tracks one upload and its result in a dialog that back key and outside taps cannot close,
 * switching between uploading, failure and success panels as the owner reports progress. The
 * status reporters (setUploadProgress, setProgress, onUploadSuccess, onUploadFail, onPlayComplete)
 * post their view changes to the activity's UI thread, so they may be called from a worker thread.
 * User actions leave through Callback. The uploadStatus field links both sides: the save button is
 * marked selected only while status is 100 and the title passes CommonUtil.isAvailable. Dismissing
 * resets everything so the instance can be reused.
 */
package com.jalvatro.huanke.dialog.content;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.databinding.DialogUploadMidiBinding;
import com.jalvatro.huanke.util.CommonUtil;

public class MidiUploadDialog extends BaseDialog<DialogUploadMidiBinding> {
    private final BaseActivity activity;
    private final Callback callback;

    public MidiUploadDialog(BaseActivity activity, Callback callback){
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.callback =callback;
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_upload_midi;
    }

    /**
     * Upload state read by the title watcher: 0 while uploading (initially, after dismiss and
     * after reUpload), 10 after onUploadFail, 100 after onUploadSuccess; only 100 lets save be
     * selected.
     */
    private int uploadStatus = 0;
    @Override
    protected void initView(DialogUploadMidiBinding dataBinding) {
        dataBinding.uploadingLayout.setVisibility(View.VISIBLE);
        dataBinding.failLayout.setVisibility(View.GONE);
        dataBinding.successLayout.setVisibility(View.GONE);
        // Resetting here lets the same instance serve a new upload. Clearing the title fires the
        // text watcher with status already 0, so the save button is deselected as well.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                uploadStatus = 0;
                dataBinding.uploadingLayout.setVisibility(View.VISIBLE);
                dataBinding.failLayout.setVisibility(View.GONE);
                dataBinding.successLayout.setVisibility(View.GONE);
                dataBinding.midiTitle.setText("");
            }
        });
        dataBinding.successLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.playRecordePanel.setVisibility(View.VISIBLE);
                callback.play();
            }
        });
        dataBinding.stopPlayRecorde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.stopPlay();
                dataBinding.playRecordePanel.setVisibility(View.GONE);
            }
        });
        dataBinding.playRecordeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.playRecordeBtn.setVisibility(View.GONE);
                dataBinding.playRecordeIcon.setVisibility(View.VISIBLE);
                callback.play();
            }
        });
        dataBinding.midiTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so save tracks both conditions: a title typed while status
                // is 0 leaves it deselected, and once status reaches 100, onUploadSuccess selects
                // it itself if the title already passes.
                if(s!=null&&CommonUtil.isAvailable(s.toString())&&uploadStatus==100){
                    dataBinding.saveBtn.setSelected(true);
                }else{
                    dataBinding.saveBtn.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dataBinding.setView(this);
    }
    public void setUploadProgress(String progress){
        // Posting lets upload code report from a background thread; the binding check skips the
        // update when no binding exists.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(dataBinding!=null){
                    dataBinding.progressText.setText(progress);
                }
            }
        });

    }
    public void setProgress(int value){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(dataBinding!=null){
                    // Shows whole seconds with the 秒 suffix, e.g. 12 becomes 12秒.
                    dataBinding.recodeProgress.setText(value+"秒");
                }
            }
        });
    }
    public void onUploadSuccess(){
        // Status is written at once on the calling thread, while the panel switch is posted; save
        // is selected only if a title is already present.
        uploadStatus=100;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(dataBinding!=null){
                    dataBinding.uploadingLayout.setVisibility(View.GONE);
                    dataBinding.failLayout.setVisibility(View.GONE);
                    dataBinding.successLayout.setVisibility(View.VISIBLE);
                    if(CommonUtil.isAvailable(dataBinding.midiTitle.getText().toString())){
                        dataBinding.saveBtn.setSelected(true);
                    }
                }
            }
        });
    }
    public void onUploadFail(){
        // Failure always deselects save, whatever the title holds.
        uploadStatus = 10;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(dataBinding!=null){
                    dataBinding.uploadingLayout.setVisibility(View.GONE);
                    dataBinding.failLayout.setVisibility(View.VISIBLE);
                    dataBinding.successLayout.setVisibility(View.GONE);
                    dataBinding.saveBtn.setSelected(false);
                }
            }
        });
    }
    public void onPlayComplete(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(dataBinding!=null){
                    // Brings back the play button that the playRecordeBtn click hid, ready for
                    // another play.
                    dataBinding.playRecordeIcon.setVisibility(View.GONE);
                    dataBinding.playRecordeBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    public void save(){
        callback.save(dataBinding.midiTitle.getText().toString());
    }
    public void reUpload(){
        // Unlike the reporters above, this touches views directly, so it must run on the UI
        // thread; it returns to the uploading panel before asking the callback to retry.
        uploadStatus = 0;
        dataBinding.uploadingLayout.setVisibility(View.VISIBLE);
        dataBinding.failLayout.setVisibility(View.GONE);
        dataBinding.successLayout.setVisibility(View.GONE);
        callback.reUpload();
    }

    public interface Callback {
        void reUpload();
        void save(String title);
        void play();
        void stopPlay();
    }
}
