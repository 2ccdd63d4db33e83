/*
 * Binds activity_school_midi_list by resolving its views once at construction and forwarding them
 * to the parent type. Later calls only set or clear a dirty flag, because the layout has no
 * expressions to evaluate.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

/**
 * Has no variables or expressions: it only exposes the top bar, school header, album grid
 * and refresh views of activity_school_midi_list, so a bind pass just clears the dirty flags.
 */
public class ActivitySchoolMidiListBindingImpl extends ActivitySchoolMidiListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the bindings array. The parent receives them in its own order:
        // R.id.albums, slot 7, is the first argument, as the RecyclerView.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.school_name, 3);
        sViewsWithIds.put(R.id.school_midi_count, 4);
        sViewsWithIds.put(R.id.school_status, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.albums, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // variables
    private long mDirtyFlags = -1L;

    public ActivitySchoolMidiListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are the root at index 0 and the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySchoolMidiListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three TextViews arrive as slots 4, 3 and 5, for the midi count, name and status ids.
        // Swapping these indices would still compile but show text in the wrong place.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's lookup tag so that setRootTag can store this binding on it instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings returns true.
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
        // No variables exist here, so every id is accepted and ignored.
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
            // Zeroing the flags under the lock is the whole pass, and it ends the pending state
            // that hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
