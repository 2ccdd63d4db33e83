/*
 * Lets the user attach one image, which the host uploads, and sends the resulting URL. addImage
 * asks the host to pick an image and switches to the uploading view. The host then pushes reports
 * to setUploadInfo, which stores the latest UploadInfo and swaps the visible layouts by its status
 * code. send reads that stored info, so a URL goes out only after a status-100 report. Dismissing
 * clears the stored info and runs cancelUpload, which also tells the host to cancel.
 */
package com.jalvatro.huanke.dialog.common;

import android.content.DialogInterface;
import android.view.View;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.data.bean.UploadInfo;
import com.jalvatro.huanke.databinding.DialogInputImageBinding;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.databinding.DataBindingAdapters;

public class InputImageDialog extends BaseDialog<DialogInputImageBinding> {
    private final BaseActivity activity;
    private final Callback callback;
    private final AppToast toast;
    /**
     * Latest report from setUploadInfo. It is null until the first report and again after dismiss,
     * and send treats null as no image chosen.
     */
    private UploadInfo uploadInfo;

    public interface Callback {
        default void selectImage() {

        }

        default void cancelUpload() {

        }

        default void reUpload() {

        }

        default void onSend(String url) {

        }
    }

    public InputImageDialog(BaseActivity activity, Callback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.callback = callback;
        this.toast = new AppToast(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_image;
    }

    @Override
    protected void initView(DialogInputImageBinding viewBinding) {
        // Exposes this dialog to the layout binding so layout expressions can call its public
        // methods.
        viewBinding.setView(this);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismiss, including the one after a successful send, so the host's
                // cancelUpload callback fires then too. Clearing uploadInfo makes a later send see
                // no image.
                uploadInfo = null;
                cancelUpload();
            }
        });
    }

    public void send() {
        // With no report yet, a tip asks for an image. Statuses other than 100, 101 and 102 match
        // no branch and do nothing.
        if (uploadInfo == null) {
            toast.tip("请选择图片");
        } else {
            // 102: failed, 101: uploading, 100: done
            if (uploadInfo.getStatus() == 102) {
                toast.tip("图片上传失败");
            } else if (uploadInfo.getStatus() == 101) {
                toast.tip("图片上传中");
            } else if (uploadInfo.getStatus() == 100) {
                callback.onSend(uploadInfo.getUrl());
                dismiss();
            }
        }
    }

    public void reUpload() {
        callback.reUpload();
    }

    public void cancelUpload() {
        callback.cancelUpload();
        // Back to the empty state, where only the add button is visible.
        dataBinding.delBtn.setVisibility(View.GONE);
        dataBinding.uploadingLayout.setVisibility(View.GONE);
        dataBinding.failLayout.setVisibility(View.GONE);
        dataBinding.thumb.setVisibility(View.GONE);
        dataBinding.addImageBtn.setVisibility(View.VISIBLE);
    }

    public void addImage() {
        callback.selectImage();
        dataBinding.delBtn.setVisibility(View.GONE);
        // The uploading layout appears as soon as the host is asked to pick, before any progress
        // report arrives.
        dataBinding.uploadingLayout.setVisibility(View.VISIBLE);
        dataBinding.failLayout.setVisibility(View.GONE);
        dataBinding.thumb.setVisibility(View.GONE);
        dataBinding.addImageBtn.setVisibility(View.GONE);
    }

    public void setUploadInfo(UploadInfo uploadInfo) {
        // uploadInfo must be non-null, since its status is read right away.
        this.uploadInfo = uploadInfo;
        switch (uploadInfo.getStatus()) {
            case 100:
                //上传成功
                dataBinding.failLayout.setVisibility(View.GONE);
                dataBinding.uploadingLayout.setVisibility(View.GONE);
                dataBinding.delBtn.setVisibility(View.VISIBLE);
                DataBindingAdapters.loadImage(dataBinding.thumb, uploadInfo.getUrl(), null, null);
                dataBinding.thumb.setVisibility(View.VISIBLE);
                break;
            case 101:
                // A total of 0 or 1 is skipped, so there is no division by zero. For example,
                // progress 512 of 2048 gives 512.0 / 2048 * 100 = 25.0, which is formatted with
                // the "#.00" pattern.
                if (uploadInfo.getTotalSize() > 1) {
                    double percent = ((double) uploadInfo.getProgress() / uploadInfo.getTotalSize()) * 100;
                    dataBinding.progressText.setText(CommonUtil.numberFormat(percent, "#.00") + "%");
                }
                break;
            case 102:
                //上传失败
                dataBinding.uploadingLayout.setVisibility(View.GONE);
                dataBinding.failLayout.setVisibility(View.VISIBLE);
                dataBinding.delBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

}
