/*
 * Builds the dialog_input_image binding and connects five clickable views to InputImageDialog
 * actions. mapBindings first collects the views into a fixed array, and the named views are handed
 * to the base class. Each click listener carries a source id and calls back into
 * _internalCallbackOnClick. That method reads mView at the moment of the click, so replacing the
 * dialog needs no listener change. mDirtyFlags is guarded by synchronized(this): invalidateAll and
 * setView set bits and request a rebind, and executeBindings later takes and clears them.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class DialogInputImageBindingImpl extends DialogInputImageBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id and no expression get slots 6 to 14 in the array mapBindings
        // builds. Slots 0 to 5 hold the root and the five clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.thumb, 8);
        sViewsWithIds.put(R.id.fail_layout, 9);
        sViewsWithIds.put(R.id.fail_text, 10);
        sViewsWithIds.put(R.id.re_upload_btn, 11);
        sViewsWithIds.put(R.id.uploading_layout, 12);
        sViewsWithIds.put(R.id.progress_text, 13);
        sViewsWithIds.put(R.id.uploading_text, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 and mboundView5 are not exposed as public fields. They are the click targets for
     * reUpload and send.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView3;
    @NonNull
    private final com.lihang.ShadowLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // General
    private long mDirtyFlags = -1L;

    public DialogInputImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, one slot for each index from 0 to 14. It must cover the highest
        // index used in sViewsWithIds and in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Array indexes map to fields as follows: 0 is the root, 1 closeBtn, 2 addImageBtn, 4 delBtn,
     * and 3 and 5 the private ShadowLayouts. From 6 onward the indexes follow sViewsWithIds, so a
     * mismatched index would fail the cast.
     */
    private DialogInputImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags removes the markers that mapBindings read. setRootTag then stores this
        // binding as the root's tag.
        this.addImageBtn.setTag(null);
        this.closeBtn.setTag(null);
        this.delBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.lihang.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.lihang.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That loses
                // nothing, because 0x2 alone triggers the whole listener setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any bit is set, for example after setView sets 0x1 and before
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id this binding answers to, the same id setView reports through
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.dialog.common.InputImageDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvatro.huanke.dialog.common.InputImageDialog View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the dialog as changed. executeBindings tests only 0x2, so a new dialog
            // never re-attaches listeners; the existing listeners pick up the new mView when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Bits another thread sets during the
            // pass stay pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.dialog.common.InputImageDialog view = mView;

        // Only the full-rebind bit attaches listeners; with 0x1 alone this pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addImageBtn.setOnClickListener(mCallback16);
            this.closeBtn.setOnClickListener(mCallback15);
            this.delBtn.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback17);
            this.mboundView5.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on delBtn runs mCallback18, which was built with id 4, so case 4
        // calls cancelUpload.
        switch(sourceId) {
            case 1: {
                // mView.close()
                boolean viewJavaLangObjectNull = false;
                // mView
                com.jalvatro.huanke.dialog.common.InputImageDialog view = mView;
                // mView != null
                viewJavaLangObjectNull = (view) != (null);
                // A click before setView, or after setView(null), finds mView null and is ignored.
                if (viewJavaLangObjectNull) {
                    // mView.close()
                    view.close();
                }
                break;
            }
            case 2: {
                // mView.addImage()
                boolean viewJavaLangObjectNull = false;
                // mView
                com.jalvatro.huanke.dialog.common.InputImageDialog view = mView;
                // mView != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // mView.addImage()
                    view.addImage();
                }
                break;
            }
            case 3: {
                // mView.reUpload()
                boolean viewJavaLangObjectNull = false;
                // mView
                com.jalvatro.huanke.dialog.common.InputImageDialog view = mView;
                // mView != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // mView.reUpload()
                    view.reUpload();
                }
                break;
            }
            case 4: {
                // mView.cancelUpload()
                boolean viewJavaLangObjectNull = false;
                // mView
                com.jalvatro.huanke.dialog.common.InputImageDialog view = mView;
                // mView != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // mView.cancelUpload()
                    view.cancelUpload();
                }
                break;
            }
            case 5: {
                // mView.send()
                boolean viewJavaLangObjectNull = false;
                // mView
                com.jalvatro.huanke.dialog.common.InputImageDialog view = mView;
                // mView != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // mView.send()
                    view.send();
                }
                break;
            }
        }
    }

}
