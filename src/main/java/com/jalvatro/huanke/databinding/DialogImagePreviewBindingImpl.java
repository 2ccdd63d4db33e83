/*
 * Binds the image preview layout to an ImagePreviewDialog handler, so that a tap on the
 * ShadowLayout in slot 1 calls the handler's close(). The constructor casts the mapped views by
 * slot index, clears their binding tags, creates one click wrapper with source id 1, and
 * invalidates everything. A dirty-flag long, guarded by synchronized(this), drives
 * executeBindings: 0x1 marks a new handler, and 0x2 marks the one-time listener setup. The pager
 * and page-number views are only exposed; nothing here writes to them.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

public class DialogImagePreviewBindingImpl extends DialogImagePreviewBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The content pager and the page-number text are found by id into slots 2 and 3; slots 0
        // and 1 come from binding tags.
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.page_num, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lihang.ShadowLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback146;

    public DialogImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array for slots 0–3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This ShadowLayout has no public field; it is kept only so a click listener can be
        // attached to it.
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        // Called last, so the 0x2 bit finds mCallback146 already built when the first binding pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; a pending 0x1 bit is discarded, which
                // executeBindings never reads anyway.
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
        // Only variable id 2 maps to the handler; any other id returns false and changes nothing.
        if (2 == variableId) {
            setHandler((com.jalvatro.huanke.dialog.common.ImagePreviewDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalvatro.huanke.dialog.common.ImagePreviewDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Setting the handler does not re-run the listener setup; the click path reads
            // mHandler when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 2 learn the handler changed before the rebind is scheduled.
        notifyPropertyChanged(2);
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
            // Copying and clearing under the lock lets a flag set during this pass schedule a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.jalvatro.huanke.dialog.common.ImagePreviewDialog handler = mHandler;

        // Example: the flags are 0x2 after construction, so the listener is attached; after
        // setHandler alone the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback146);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.jalvatro.huanke.dialog.common.ImagePreviewDialog handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // With no handler set, the tap is ignored rather than throwing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
