/*
 * Shows images full screen in a ViewPager2 with an "n/total" counter. show(images, index) keeps
 * only entries with itemType 0, clamps the start index and stores the count in page. If the view
 * already exists it refreshes the adapter and pager; then it opens the dialog. initView reads the
 * same images, index and page fields, so a view built during that show starts on the right page.
 * Tapping an image clears the adapter and closes the dialog, and the next show refills it.
 */
package com.jalvatro.huanke.dialog.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.data.bean.ImageInfo;
import com.jalvatro.huanke.databinding.DialogImagePreviewBinding;
import com.jalvatro.huanke.dialog.adapter.ImagePreviewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewDialog extends BaseDialog<DialogImagePreviewBinding> {
    private List<ImageInfo> images = new ArrayList<>();
    private ImagePreviewAdapter adapter;

    /**
     * index is the zero-based start page, and page is the number of images used as the counter's
     * total.
     */
    private int index = 0;
    private int page = 0;

    public ImagePreviewDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_image_preview;
    }

    @Override
    protected void initView(DialogImagePreviewBinding dataBinding) {
        adapter = new ImagePreviewAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The adapter is emptied before dismissing; show() puts the data back through
                // setNewInstance.
                baseQuickAdapter.setNewInstance(new ArrayList<>());
                ImagePreviewDialog.this.dismiss();
            }
        });
        dataBinding.content.setAdapter(adapter);
        adapter.setNewInstance(this.images);
        dataBinding.content.setCurrentItem(index,false);
        // Addition runs left to right before the string join, so with index 2 and page 5 this
        // shows "3/5".
        dataBinding.pageNum.setText(index + 1 + "/" + page);
        dataBinding.content.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                dataBinding.pageNum.setText(position + 1 + "/" + page);
            }
        });

        setCancelable(true);

        dataBinding.setHandler(this);
    }

    public void show(List<ImageInfo> images, int index) {
        // A null list is ignored and the dialog is not shown.
        if(images == null){ return;}

        // 只保留图片类型的条目
        this.images = new ArrayList<>();
        for(ImageInfo image:images){
            if(image.getItemType() == 0) {
                this.images.add(image);
            }
        }

        if(this.adapter != null) {
            this.adapter.setNewInstance(this.images);
        }

        // An index at or past the end is clamped to the last image: with 5 images, index 7 becomes
        // 4. An empty list leaves the previous index unchanged.
        if(index < this.images.size()){
            this.index = index;
        }else if(this.images.size() > 0){
            this.index = this.images.size() -1;
        }
        this.page = this.images.size();

        // dataBinding exists only after the first build, so later calls move the pager here
        // directly.
        if(dataBinding != null) {
            dataBinding.content.setCurrentItem(this.index, false);
            dataBinding.pageNum.setText((this.index + 1) + "/" + page);
        }

        super.show();
    }

    @Override
    protected void initAttributes(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
    }

    @Override
    protected float getMaxScale() {
        return -1f;
    }
}
