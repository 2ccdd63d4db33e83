/*
 * The constructor casts the slot array filled by mapBindings into the superclass fields and
 * invalidates. setSiteName, called directly or through setVariable with id 5, stores the string,
 * sets flag 0x1 and requests a rebind. executeBindings then copies the stored value into site
 * whenever flag 0x1 or the full-rebind flag 0x2 is set.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

/**
 * Shows the "siteName" variable on site; nothing else is bound.
 */
public class FragmentIndexBindingImpl extends FragmentIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is left out of this map; it holds site, which the constructor casts from
        // bindings[1] and whose tag it clears along with the root's.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.song_list, 8);
        sViewsWithIds.put(R.id.score_list, 9);
        sViewsWithIds.put(R.id.position_list, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; 11 is one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass's: slots 2, 5, 6, 10, 4, 9, 3, 1, 8, then 7.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.youth.banner.Banner) bindings[5]
            , (com.youth.banner.indicator.CircleIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.site.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes siteName into site even if setSiteName was never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for every binding, so a pending 0x1 need not be kept.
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
        // 5 is the siteName id; any other id returns false and leaves the binding unchanged, and a
        // non-String value fails the cast here.
        if (5 == variableId) {
            setSiteName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSiteName(@Nullable java.lang.String SiteName) {
        this.mSiteName = SiteName;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings to refresh the label, because its mask
            // 0x3 includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Taking and zeroing the flags together means that a setSiteName during this pass sets
            // 0x1 again and earns another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released, so a value stored between the two steps is
        // shown now and shown again by the next pass.
        java.lang.String siteName = mSiteName;

        // Example: after setSiteName("a") the flags are 0x1, and 0x1 & 0x3 = 0x1, so site gets
        // "a"; after invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2, so the current value is
        // written again.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.site, siteName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteName
        flag 1 (0x2L): null
    flag mapping end*/
}
