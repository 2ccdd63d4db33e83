/*
 * Loads each ImageInfo's URL into the row's image view through the shared
 * DataBindingAdapters.loadImage helper. Rows carry no text and no selection state.
 */
package com.jalvatro.huanke.dialog.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.ImageInfo;
import com.jalvatro.huanke.util.databinding.DataBindingAdapters;

public class ImagePreviewAdapter extends BaseQuickAdapter<ImageInfo, BaseViewHolder> {
    public ImagePreviewAdapter() {
        super(R.layout.adapter_image_preview);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageInfo imageIfo) {
        // The last two loadImage arguments are left null for every row.
        DataBindingAdapters.loadImage(holder.findView(R.id.img), imageIfo.getUrl(), null, null);
    }

}
