/*
 * Drives a video-attach dialog through empty, uploading, done and failed states by switching view
 * visibility, while the caller does the actual picking and uploading. The layout calls addVideo,
 * reUpload, cancelUpload and send through the view bound in initView. addVideo asks the callback
 * to pick a video and shows the uploading view. The caller then reports progress by calling
 * setUploadInfo, whose status code chooses which views show. send hands the file id to the
 * callback only once the last reported status is complete, and any dismissal runs cancelUpload,
 * which tells the callback and restores the empty state.
 */
package com.jalvatro.huanke.dialog.common;

import android.content.DialogInterface;
import android.view.View;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.data.bean.UploadInfo;
import com.jalvatro.huanke.databinding.DialogInputVideoBinding;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.databinding.DataBindingAdapters;

public class InputVideoDialog  extends BaseDialog<DialogInputVideoBinding> {

    private final BaseActivity activity;
    private final InputVideoDialog.Callback callback;
    private final AppToast toast;
    /**
     * Last status reported by the caller; null means no video yet, and send checks that before
     * anything else.
     */
    private UploadInfo uploadInfo;

    public interface Callback {
        default void selectVideo(){}

        default void cancelUpload(){}

        default void reUpload(){}

        default void onSend(String videoUrl){}
    }

    public InputVideoDialog(BaseActivity activity, InputVideoDialog.Callback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.callback = callback;
        toast = new AppToast(this.activity);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_video;
    }

    @Override
    protected void initView(DialogInputVideoBinding dataBinding) {
        dataBinding.setView(this);

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismiss, including the one that send triggers after a successful
                // send.
                cancelUpload();
            }
        });
    }

    public void reUpload(){
        callback.reUpload();
    }

    public void cancelUpload(){
        callback.cancelUpload();
        // Clearing this makes send report that no video is chosen until a new status arrives.
        uploadInfo = null;
        dataBinding.delBtn.setVisibility(View.GONE);
        dataBinding.uploadingLayout.setVisibility(View.GONE);
        dataBinding.failLayout.setVisibility(View.GONE);
        dataBinding.thumb.setVisibility(View.GONE);
        dataBinding.icon.setVisibility(View.GONE);

        dataBinding.addVideoBtn.setVisibility(View.VISIBLE);
    }

    public void addVideo(){
        // The uploading view shows at once, before the caller has reported any status.
        callback.selectVideo();

        dataBinding.delBtn.setVisibility(View.GONE);
        dataBinding.uploadingLayout.setVisibility(View.VISIBLE);
        dataBinding.failLayout.setVisibility(View.GONE);
        dataBinding.thumb.setVisibility(View.GONE);
        dataBinding.icon.setVisibility(View.GONE);

        dataBinding.addVideoBtn.setVisibility(View.GONE);
    }

    // status: 100 = complete, 101 = uploading, 102 = failed
    public void send(){
        // Statuses other than 100, 101 and 102 fall through every branch, so nothing happens and
        // the dialog stays open.
        if (uploadInfo==null){
            toast.tip("请选择视频");
        }else if (uploadInfo.getStatus()== 102){
            toast.tip("视频上传失败");
        }else if (uploadInfo.getStatus()==101){
            toast.tip("视频上传中");
        }else if (uploadInfo.getStatus()==100){
            // The file id, not a URL, is what reaches onSend.
            callback.onSend(uploadInfo.getFileId());
            dismiss();
        }
    }

    public void setUploadInfo(UploadInfo uploadInfo){
        this.uploadInfo = uploadInfo;

        // Must be called after initView has bound the views, and a null argument throws at
        // getStatus. Unknown status codes leave the views as they were.
        switch (uploadInfo.getStatus()){
            case 100:
                dataBinding.failLayout.setVisibility(View.GONE);
                dataBinding.uploadingLayout.setVisibility(View.GONE);
                dataBinding.delBtn.setVisibility(View.VISIBLE);

                // With no usable thumbnail the thumb view keeps its previous visibility, but the
                // icon is shown either way.
                if (CommonUtil.isAvailable(uploadInfo.getThumb())) {
                    DataBindingAdapters.loadImage(dataBinding.thumb, uploadInfo.getThumb(), null, null);
                    dataBinding.thumb.setVisibility(View.VISIBLE);
                }
                dataBinding.icon.setVisibility(View.VISIBLE);

                break;
            // The uploading layout is shown again here, since a re-upload follows the fail layout.
            case 101:
                dataBinding.failLayout.setVisibility(View.GONE);
                dataBinding.uploadingLayout.setVisibility(View.VISIBLE);
                // Totals of 0 or 1 skip the text update, so the division below never runs on a
                // zero total.
                if (uploadInfo.getTotalSize()>1){
                    // The cast comes before the division, so the ratio is not truncated. Progress
                    // 512 of a total of 2048 gives 25.0, which is shown with the pattern "#.00"
                    // and a percent sign.
                    double progress = (double)uploadInfo.getProgress()/uploadInfo.getTotalSize()*100;
                    dataBinding.progressText.setText(CommonUtil.numberFormat(progress,"#.00")+"%");
                }
                break;
        case 102:
                // Only the uploading and fail layouts and the delete button change here; the thumb
                // and icon keep whatever state they had.
                dataBinding.uploadingLayout.setVisibility(View.GONE);
                dataBinding.failLayout.setVisibility(View.VISIBLE);
                dataBinding.delBtn.setVisibility(View.VISIBLE);
                break;
        }


    }

}
