/*
 * Binds a dialog layout to a ClassesSwitchDialog held as the variable "view", so that a click on
 * the close button calls close() on that dialog. The constructor reads the inflated views by fixed
 * slot index, hands them to the superclass, and then invalidates everything so that the first
 * executeBindings pass attaches the click listener. A dirty-flag long, guarded by
 * synchronized(this), records pending work: 0x1 means a new view was set, and 0x2 means the
 * listener still has to be set up. Clicks reach _internalCallbackOnClick through a listener
 * wrapper that carries source id 1.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

public class DialogClassesSwitchBindingImpl extends DialogClassesSwitchBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have only an id get fixed slots 2–4 in the bindings array, and the
        // constructor casts each slot by that index.
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.classes_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback175;

    public DialogClassesSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to cover slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogClassesSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapBindings used to find these views are cleared once they have been read.
        this.closeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        // This runs after the callback exists, so the 0x2 bit it sets lets the first binding pass
        // attach a real listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings
                // acts only on 0x2, so nothing is lost.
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
        // Only variable id 7 is known here; any other id leaves the binding unchanged and returns
        // false.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.dialog.content.ClassesSwitchDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvatro.huanke.dialog.content.ClassesSwitchDialog View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 alone triggers nothing in executeBindings, but the click handler reads mView
            // at click time, so the new dialog takes effect at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // The flags are copied and cleared under the lock, so a flag set while bindings run
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view
        com.jalvatro.huanke.dialog.content.ClassesSwitchDialog view = mView;

        // Example: right after construction the flags are 0x2, so the listener is attached; a
        // later setView leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeBtn.setOnClickListener(mCallback175);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.jalvatro.huanke.dialog.content.ClassesSwitchDialog view = mView;

        // With no dialog set, the click is silently ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
