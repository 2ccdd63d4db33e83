/*
 * Concrete binding for dialog_select_student that finds five views in one mapBindings pass. It
 * passes the title and list to the abstract class and keeps the root plus two clickable views
 * itself. Two click listeners are built once, tagged with source ids 1 and 2, and attached on the
 * first binding pass. Each click comes back to _internalCallbackOnClick, which picks close or ok
 * by that id. Because the handlers fetch mView when a click happens, setView only stores the
 * dialog and flags a rebind.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

/**
 * Sends each click to the "view" variable, read at click time; a click while it is null does
 * nothing.
 */
public class DialogSelectStudentBindingImpl extends DialogSelectStudentBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 and 4 are fixed by id; slots 1 and 2 hold the two clickable views the
        // constructor reads by index, and slot 0 is the root.
        sViewsWithIds.put(R.id.second_title, 3);
        sViewsWithIds.put(R.id.student_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;

    public DialogSelectStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; 5 is one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the layout: a slot holding another widget type throws ClassCastException
     * here.
     */
    private DialogSelectStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback206 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        // Source id 2 later selects the ok branch in _internalCallbackOnClick, as id 1 selects
        // close.
        mCallback207 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        // Called last so the first binding pass finds all views and listeners already assigned.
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
        // 7 is the only variable id this layout accepts; any other id returns false and is
        // ignored.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.dialog.content.SelectStudentDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvatro.huanke.dialog.content.SelectStudentDialog View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to property callbacks added to this binding; the layout needs no
        // recompute because clicks read mView later.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Unused in this pass, since no displayed value depends on the dialog.
        com.jalvatro.huanke.dialog.content.SelectStudentDialog view = mView;
        // The listeners read mView at click time, so they are set once, on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after setView alone the flags are 0x1, so the test gives 0 and nothing is
            // reattached; after invalidateAll they are 0x2 and both listeners are set.
            this.mboundView1.setOnClickListener(mCallback206);
            this.mboundView2.setOnClickListener(mCallback207);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 for the mboundView1
        // row, 2 for the mboundView2 text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.dialog.content.SelectStudentDialog view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.dialog.content.SelectStudentDialog view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.ok();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
