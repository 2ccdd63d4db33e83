/*
 * Shows upload entries for images, videos and recordings. A status code chooses which of the
 * uploaded, uploading and failed layouts is visible. A type code then sets the icon, the thumbnail
 * and the message texts. The delete and re-upload buttons are registered as child click views, so
 * the host handles them through the adapter's child click listener. update redraws one entry after
 * its state changes.
 */
package com.jalvatro.huanke.page.classroom.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.UploadInfo;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.databinding.DataBindingAdapters;

public class UploadAdapter extends BaseQuickAdapter<UploadInfo, BaseViewHolder> {

    private final BaseActivity activity;
    /**
     * canDel starts as true. setCanDel does not notify the adapter, so rows already on screen keep
     * their delete button state until they are bound again.
     */
    private boolean canDel = true;

    public UploadAdapter(BaseActivity activity) {
        super(R.layout.adapter_upload_info);
        this.activity = activity;
        addChildClickViewIds(R.id.del_btn, R.id.re_upload_btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, UploadInfo item) {
        ImageView thumb = holder.getView(R.id.thumb);
        ImageView icon = holder.getView(R.id.icon);
        TextView failText = holder.getView(R.id.fail_text);
        TextView uploadingText = holder.getView(R.id.uploading_text);
        TextView progressText = holder.getView(R.id.progress_text);
        ViewGroup failLayout = holder.getView(R.id.fail_layout);
        ViewGroup uploadingLayout = holder.getView(R.id.uploading_layout);

        holder.setGone(R.id.del_btn, !canDel);

          // status: 100 uploaded, 101 uploading, 102 failed
          switch (item.getStatus()){
              // A status outside 100 to 102 matches no case. Those views then keep whatever
              // visibility the recycled row last had.
              case 102:
                  uploadingLayout.setVisibility(View.GONE);
                  failLayout.setVisibility(View.VISIBLE);
                  icon.setVisibility(View.GONE);
                  thumb.setVisibility(View.GONE);
                  break;
              case 101:
                  uploadingLayout.setVisibility(View.VISIBLE);
                  failLayout.setVisibility(View.GONE);
                  icon.setVisibility(View.GONE);
                  thumb.setVisibility(View.GONE);
                  break;
              case 100:
                  uploadingLayout.setVisibility(View.GONE);
                  failLayout.setVisibility(View.GONE);
                  icon.setVisibility(View.VISIBLE);
                  thumb.setVisibility(View.VISIBLE);
                  break;
          }

        // type: 1 image, 2 video, 3 recording
        switch (item.getType()){
            // This switch runs after the status switch and can override it. For images, the icon
            // is hidden even when status 100 made it visible. A thumbnail loads only once the
            // upload is done and a URL is available. Images use the file url itself, videos use
            // their separate thumb url, and recordings load none.
            case 1:
                icon.setVisibility(View.GONE);
                if(item.getStatus()==100 && CommonUtil.isAvailable(item.getUrl())) {
                    DataBindingAdapters.loadImage(thumb, item.getUrl(), null, null);
                }
                failText.setText("图片上传失败");
                uploadingText.setText("图片上传中");
                break;
            case 2:
                icon.setImageResource(R.drawable.ic_play_small);
                if(item.getStatus()==100 && CommonUtil.isAvailable(item.getThumb())) {
                    DataBindingAdapters.loadImage(thumb, item.getThumb(), null, null);
                }
                failText.setText("视频上传失败");
                uploadingText.setText("视频上传中");
                break;
            case 3:
                icon.setImageResource(R.drawable.icon_sound);
                failText.setText("录音上传失败");
                uploadingText.setText("录音上传中");
                break;
        }

        // The percentage is set only while uploading and when the total size is above 1. For
        // example, a progress of 512 out of a total of 2048 gives 25, which is formatted as
        // "25.00%".
        if(item.getStatus()==101 && item.getTotalSize()>1) {
            double progress = ((double) item.getProgress()) / item.getTotalSize() * 100;
            progressText.setText(CommonUtil.numberFormat(progress, "#.00") + "%");
        }

    }

    public void update(UploadInfo uploadInfo){
        // indexOf finds the entry using UploadInfo's equals. An entry that is no longer in the
        // list is ignored.
        int position = getData().indexOf(uploadInfo);
        if(position!=-1) {
            notifyItemChanged(position);
        }
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

}
