/*
 * Concrete binding for the feedback image item. The constructor maps five views: the root and img
 * come from slots 0 and 1 by binding tag, and progress, error and del_btn come from slots 2 to 4
 * by id. It then requests a first bind. setImageInfo stores the item and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings runs its work when either bit is present, reading
 * the item's URL and passing it to DataBindingAdapters.loadImage for img. The other three views
 * get nothing from this class.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class AdapterFeedbackImageBindingImpl extends AdapterFeedbackImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2, 3 and 4 become progress, error and delBtn in the superclass constructor.
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.error, 3);
        sViewsWithIds.put(R.id.del_btn, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterFeedbackImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterFeedbackImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 is delBtn, slot
        // 3 is error, slot 1 is img and slot 2 is progress.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views, img and the root, have their tags cleared.
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing. Both bits fall in the 0x3 mask, so either one still
                // triggers a reload.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the ImageInfo item; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (3 == variableId) {
            setImageInfo((com.jalvatro.huanke.data.bean.ImageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageInfo(@Nullable com.jalvatro.huanke.data.bean.ImageInfo ImageInfo) {
        // Stored before the dirty bit is set, so the pending rebind reads the new item.
        this.mImageInfo = ImageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when imageInfo is null, so clearing the item still reaches loadImage. For
        // example, setImageInfo(null) sets 0x1, 0x1 & 0x3 is nonzero, and loadImage receives img,
        // a null URL and two null drawables.
        java.lang.String imageInfoUrl = null;
        com.jalvatro.huanke.data.bean.ImageInfo imageInfo = mImageInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                if (imageInfo != null) {
                    // read imageInfo.url
                    imageInfoUrl = imageInfo.getUrl();
                }
        }
        // Uses the same mask as the check above, so the image is reloaded on any item change or
        // full invalidation, even when the URL is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both trailing drawables are passed as null.
            com.jalvatro.huanke.util.databinding.DataBindingAdapters.loadImage(this.img, imageInfoUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
