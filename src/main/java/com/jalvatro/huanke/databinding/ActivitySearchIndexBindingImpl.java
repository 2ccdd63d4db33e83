/*
 * Binds activity_search_index by looking up its eleven named views once at construction and
 * passing them to the parent type. The instance then only records whether a bind pass is pending,
 * since nothing is computed from variables.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

/**
 * Has no variables or expressions: it only exposes the search bar, site tabs, hot-word
 * list and history panel of activity_search_index, so a bind pass just clears the dirty flags.
 */
public class ActivitySearchIndexBindingImpl extends ActivitySearchIndexBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers index the bindings array. For example, R.id.word is slot 3 and
        // becomes the last argument to super, as the EditText.
        sViewsWithIds.put(R.id.search_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.word, 3);
        sViewsWithIds.put(R.id.search_btn, 4);
        sViewsWithIds.put(R.id.cancel_btn, 5);
        sViewsWithIds.put(R.id.site_bar, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.hot_list, 8);
        sViewsWithIds.put(R.id.history_layout, 9);
        sViewsWithIds.put(R.id.history_list, 10);
        sViewsWithIds.put(R.id.clear_history, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // variables
    private long mDirtyFlags = -1L;

    public ActivitySearchIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at index 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySearchIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three TextViews come from slots 5, 11 and 7, and two RecyclerViews from slots 10 and 8.
        // The parent tells them apart only by position, so the order here must match its parameter
        // list.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (com.lihang.ShadowLayout) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's lookup tag; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so setting one bit is enough.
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
        // There are no declared variables, so any id is reported as set without storing it.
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
            // Clearing under the lock keeps this in step with hasPendingBindings, which returns
            // false right after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
