/*
 * Links the layout's clickable views to an InputSoundWithUploadDialog. The constructor maps the
 * view tree into a 15-slot array, passes the views to the superclass and creates four click
 * callbacks, each with an id from 1 to 4. invalidateAll then makes the first rebind attach those
 * callbacks. A click comes back through _internalCallbackOnClick, which reads the current dialog
 * from mView and calls close, play, recordeSound or stopRecorde on it. A long of dirty bits,
 * guarded by the object's lock, records what still needs rebinding.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class DialogInputSoundWithUploadBindingImpl extends DialogInputSoundWithUploadBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by resource id, and each entry gives the view's
        // slot in the bindings array. So slots 5 to 14 come from this table, while slots 0 to 4
        // come from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.status_text, 7);
        sViewsWithIds.put(R.id.recorde_icon, 8);
        sViewsWithIds.put(R.id.play_icon, 9);
        sViewsWithIds.put(R.id.upload_progress, 10);
        sViewsWithIds.put(R.id.upload_progress_text, 11);
        sViewsWithIds.put(R.id.upload_fail_icon, 12);
        sViewsWithIds.put(R.id.action1_text, 13);
        sViewsWithIds.put(R.id.action2_text, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogInputSoundWithUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 must be one more than the highest slot used, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogInputSoundWithUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[9]
            , (pl.droidsonroids.gif.GifImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.action1.setTag(null);
        this.action2.setTag(null);
        this.closeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        // _internalCallbackOnClick switches on these ids. executeBindings gives 1 to closeBtn, 2
        // to playBtn, 3 to action1 and 4 to action2.
        mCallback24 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Overwrites the flags with the listener bit 0x2 instead of OR-ing it in, which drops a
     * pending 0x1. executeBindings has no work for 0x1 alone, so nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags, and again after any
     * setView or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 7 is accepted, and it is passed to setView. Any other id changes nothing and returns
     * false, so the caller can tell the variable is not this layout's.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setView((com.jalvatro.huanke.dialog.common.InputSoundWithUploadDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvatro.huanke.dialog.common.InputSoundWithUploadDialog View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is watched and
        // this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setView that runs during the
        // rebind sets its bit on the cleared value and keeps it for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.dialog.common.InputSoundWithUploadDialog view = mView;
        // After construction the flags are 0x2, so this attaches all four callbacks once. A later
        // setView leaves 0x1, and 0x1 & 0x2 is 0, so nothing is reattached. Clicks still reach the
        // new dialog because each callback reads mView when it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            this.action1.setOnClickListener(mCallback23);
            this.action2.setOnClickListener(mCallback24);
            this.closeBtn.setOnClickListener(mCallback21);
            this.playBtn.setOnClickListener(mCallback22);
        }
    }
    // listener impls
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView to a local and checks it for null before calling. A click while
        // no dialog is set does nothing, and a setView(null) after the check cannot null the
        // local.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.dialog.common.InputSoundWithUploadDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.dialog.common.InputSoundWithUploadDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.play();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.dialog.common.InputSoundWithUploadDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.recordeSound();
                }
                break;
            }
            // An id outside 1 to 4 matches no case and the click is ignored.
            case 4: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.dialog.common.InputSoundWithUploadDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.stopRecorde();
                }
                break;
            }
        }
    }
}
