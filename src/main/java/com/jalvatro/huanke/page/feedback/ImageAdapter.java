/*
 * Draws the feedback image grid and picks a layout from each item's type: 0 for a picked image, 1
 * for the add button. Only type 0 items are bound. They show upload progress while uploading and
 * an error mark after a failed upload.
 */
package com.jalvatro.huanke.page.feedback;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.ImageInfo;
import com.jalvatro.huanke.databinding.AdapterFeedbackImageBinding;

public class ImageAdapter extends BaseMultiItemQuickAdapter<ImageInfo, BaseDataBindingHolder<AdapterFeedbackImageBinding>> {
    public ImageAdapter() {
        // 设置额外Item类型所对应的布局id
        addItemType(0, R.layout.adapter_feedback_image);
        addItemType(1, R.layout.adapter_feedback_add_image_btn);
    }

    /**
     * Visibility is set in both branches because holders are reused; otherwise a view left visible
     * by an earlier item would stay visible.
     */
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<AdapterFeedbackImageBinding> holder, ImageInfo imageIfo) {
        switch (imageIfo.getItemType()) {
            case 0:
                AdapterFeedbackImageBinding binding = holder.getDataBinding();
                binding.setImageInfo(imageIfo);
                if (imageIfo.getStatus() == 1) {
                    binding.progress.setVisibility(View.VISIBLE);
                    binding.progress.setText(imageIfo.getUploadProgressText());
                } else {
                    binding.progress.setVisibility(View.GONE);
                }
                if (imageIfo.getStatus() == 3) {
                    binding.error.setVisibility(View.VISIBLE);
                } else {
                    binding.error.setVisibility(View.GONE);
                }
                break;
            // The add tile needs no binding, since its layout is fixed.
            default:
                break;
        }

    }
}
