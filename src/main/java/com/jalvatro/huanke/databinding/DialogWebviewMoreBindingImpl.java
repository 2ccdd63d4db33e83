/*
 * Connects a dialog layout to a WebviewMoreDialog so that taps on five views call methods on that
 * dialog. The constructor locates the views, creates five click listeners tagged 1 to 5, and marks
 * every binding dirty. executeBindings then attaches those listeners once. On a tap,
 * _internalCallbackOnClick reads the current dialog, which setView may have replaced, and calls
 * close() or doAction(n). mDirtyFlags is the state shared by these methods, and every read or
 * write of it happens under a lock on this.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

public class DialogWebviewMoreBindingImpl extends DialogWebviewMoreBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 6 to 13 of the bindings array. Slots 0 to 5 are filled
        // from the layout's own binding markers, and those are the views that carry click
        // listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.ic_shore, 8);
        sViewsWithIds.put(R.id.name_share, 9);
        sViewsWithIds.put(R.id.ic_reload, 10);
        sViewsWithIds.put(R.id.name_reload, 11);
        sViewsWithIds.put(R.id.ic_copy, 12);
        sViewsWithIds.put(R.id.name_copy, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback155;
    private final View.OnClickListener mCallback156;
    private final View.OnClickListener mCallback153;
    private final View.OnClickListener mCallback154;

    public DialogWebviewMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 14 slots because the highest index used is 13; a smaller size would
        // leave some views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogWebviewMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the binding markers once the views have been located, so the
        // tags are free for other uses.
        this.closeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 5);
        mCallback155 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        mCallback156 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 4);
        mCallback153 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback154 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        // This runs last so that the first binding pass sees the 0x2 flag and attaches the
        // listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, replacing the all-ones starting value
                // with only the listener-wiring flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setView or 0x2 from invalidateAll, means a binding
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7 belongs to this layout. Any other id returns false, so the caller
        // learns that the variable was not accepted.
        boolean variableSet = true;
            if (7 == variableId) {
                setView((com.jalvatro.huanke.dialog.common.WebviewMoreDialog) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvatro.huanke.dialog.common.WebviewMoreDialog View) {
        this.mView = View;
        // Setting 0x1 records the change, but executeBindings only acts on 0x2. The new dialog is
        // used anyway, because each click reads mView at the moment it happens.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 7 is used by setVariable.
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
        // The flags are copied and cleared together under the lock, so a setView that runs during
        // this pass marks a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.dialog.common.WebviewMoreDialog view = mView;
        // After construction the flags are 0x2, so the listeners are attached. After a later
        // setView alone the flags are 0x1, so 0x1 & 0x2 is 0 and nothing is rewired.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeBtn.setOnClickListener(mCallback153);
            this.mboundView2.setOnClickListener(mCallback154);
            this.mboundView3.setOnClickListener(mCallback155);
            this.mboundView4.setOnClickListener(mCallback156);
            this.mboundView5.setOnClickListener(mCallback157);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // If mView is null when a tap arrives, that case does nothing and the tap is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.jalvatro.huanke.dialog.common.WebviewMoreDialog view1 = mView;

                // The null check and the call both use one local copy of mView, so a setView
                // between them cannot make the call use a different object.
                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {
                    view1.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.jalvatro.huanke.dialog.common.WebviewMoreDialog view1 = mView;

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {
                    view1.doAction(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.jalvatro.huanke.dialog.common.WebviewMoreDialog view1 = mView;

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {
                    view1.doAction(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.jalvatro.huanke.dialog.common.WebviewMoreDialog view1 = mView;

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {
                    view1.doAction(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.jalvatro.huanke.dialog.common.WebviewMoreDialog view1 = mView;

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {
                    view1.doAction(4);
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
