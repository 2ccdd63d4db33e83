/*
 * Builds the dialog_input_sound binding and connects four clickable views to InputSoundDialog
 * methods. mapBindings puts the layout's views into a 12-slot array, and the constructor takes
 * them from there. Each listener carries a source id and calls back into _internalCallbackOnClick,
 * which dispatches on that id to the current mView. mDirtyFlags is shared under
 * synchronized(this): invalidateAll sets the full-rebind bit, and setView sets the variable bit.
 * executeBindings takes and clears the flags, and attaches listeners only for the full-rebind bit.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class DialogInputSoundBindingImpl extends DialogInputSoundBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 hold the views that have ids and no expressions. Slots 0 to 4 are the root
        // and the four clickable views.
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.status_text, 7);
        sViewsWithIds.put(R.id.recorde_icon, 8);
        sViewsWithIds.put(R.id.play_icon, 9);
        sViewsWithIds.put(R.id.action1_text, 10);
        sViewsWithIds.put(R.id.action2_text, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    // General
    private long mDirtyFlags = -1L;

    public DialogInputSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, for indexes 0 through 11. Adding a mapped view beyond index 11
        // would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The indexes map as follows: 0 is the root, 1 closeBtn, 2 playBtn, 3 action1, 4 action2, and
     * 5 onward follow sViewsWithIds. A swapped index would hand a view of the wrong type to the
     * cast.
     */
    private DialogInputSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[9]
            , (pl.droidsonroids.gif.GifImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags drops the markers mapBindings used, and setRootTag then marks the root
        // with this binding.
        this.action1.setTag(null);
        this.action2.setTag(null);
        this.closeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        mCallback116 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 4);
        mCallback113 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback114 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so 0x2 replaces any pending bits and the next pass re-attaches
                // every listener.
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
        // Only variable id 7 is accepted, the same id notifyPropertyChanged reports in setView.
        // Any other id returns false and leaves mView untouched.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.dialog.common.InputSoundDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvatro.huanke.dialog.common.InputSoundDialog View) {
        this.mView = View;
        synchronized(this) {
            // The 0x1 bit alone does not re-attach listeners, because executeBindings checks only
            // 0x2. The listeners read the new mView when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is watched, so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock keeps bits set during the pass for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.dialog.common.InputSoundDialog view = mView;

        // On the first pass, invalidateAll has set 0x2, so all four listeners are attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.action1.setOnClickListener(mCallback115);
            this.action2.setOnClickListener(mCallback116);
            this.closeBtn.setOnClickListener(mCallback113);
            this.playBtn.setOnClickListener(mCallback114);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, tapping action2 runs mCallback116, which was built with id 4, so case 4
        // calls stopRecorde.
        switch(sourceId) {
            case 1: {
                // mView.close()
                boolean viewJavaLangObjectNull = false;
                // mView
                com.jalvatro.huanke.dialog.common.InputSoundDialog view = mView;
                // mView != null
                viewJavaLangObjectNull = (view) != (null);
                // While mView is null the click does nothing, so taps before setView are dropped.
                if (viewJavaLangObjectNull) {
                    // mView.close()
                    view.close();
                }
                break;
            }
            case 2: {
                // mView.play()
                boolean viewJavaLangObjectNull = false;
                // mView
                com.jalvatro.huanke.dialog.common.InputSoundDialog view = mView;
                // mView != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // mView.play()
                    view.play();
                }
                break;
            }
            case 3: {
                // mView.recordeSound()
                boolean viewJavaLangObjectNull = false;
                // mView
                com.jalvatro.huanke.dialog.common.InputSoundDialog view = mView;
                // mView != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // mView.recordeSound()
                    view.recordeSound();
                }
                break;
            }
            case 4: {
                // mView.stopRecorde()
                boolean viewJavaLangObjectNull = false;
                // mView
                com.jalvatro.huanke.dialog.common.InputSoundDialog view = mView;
                // mView != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // mView.stopRecorde()
                    view.stopRecorde();
                }
                break;
            }
        }
    }

}
