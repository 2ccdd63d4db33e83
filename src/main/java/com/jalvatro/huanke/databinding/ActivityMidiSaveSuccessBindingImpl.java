/*
 * Concrete binding for activity_midi_save_success. A static table assigns slots 1 to 7 to the
 * layout's identified views, mapBindings fills an 8-slot array from the inflated tree, and the
 * private constructor casts each slot into the superclass constructor's order. The binding has no
 * variables, so its update methods only set and clear the dirty flag that the constructor raises.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class ActivityMidiSaveSuccessBindingImpl extends ActivityMidiSaveSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids take slots 1 to 7. Each slot number must match an
        // index read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.to_content, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.play_recorde_panel, 3);
        sViewsWithIds.put(R.id.play_recorde_icon, 4);
        sViewsWithIds.put(R.id.play_recorde_btn, 5);
        sViewsWithIds.put(R.id.recode_progress, 6);
        sViewsWithIds.put(R.id.stop_play_recorde, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // variables
    private long mDirtyFlags = -1L;

    public ActivityMidiSaveSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the seven mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ActivityMidiSaveSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.back has slot 2, so bindings[2] is cast to ShadowLayout and becomes
        // back. R.id.to_content has slot 1 and becomes toContent, the last argument.
        super(bindingComponent, root, 0
                , (com.lihang.ShadowLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (pl.droidsonroids.gif.GifImageView) bindings[4]
                , (com.lihang.ShadowLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (com.lihang.ShadowLayout) bindings[7]
                , (com.lihang.ShadowLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind only after every field and the root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flag raised by invalidateAll. With nothing to bind, hasPendingBindings
            // returns false after this.
            mDirtyFlags = 0;
        }
    }
}
