/*
 * Binds the activity_index layout: the constructor looks up four views, passes the page host,
 * bottom bar and no-network view to the parent as typed fields and keeps the root. Afterwards the
 * dirty flags are its only state.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

/**
 * Has no variables or expressions: it only exposes the page host, bottom bar and
 * no-network view of activity_index, so a bind pass just clears the dirty flags.
 */
public class ActivityIndexBindingImpl extends ActivityIndexBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers filled by mapBindings; the order here differs from the parent
        // constructor's, so no_network in slot 1 is passed last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_network, 1);
        sViewsWithIds.put(R.id.main_view, 2);
        sViewsWithIds.put(R.id.menu, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // variables
    private long mDirtyFlags = -1L;

    public ActivityIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root in slot 0 plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
                , (com.chaychan.library.BottomBarLayout) bindings[3]
                , (com.jalvatro.huanke.ui.NoNetworkView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is replaced, not combined, because 0x1 is the only bit this binding uses.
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
        // There are no variables, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A bind here does nothing but clear the flags, which is what lets hasPendingBindings turn
        // false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
