/*
 * Links the dialog_input_text layout to an InputTextDialog through two clicks: closeBtn calls
 * close, and the ShadowLayout at slot 2 calls send. The constructor maps the view tree into a
 * six-slot array, clears the binding tags and calls invalidateAll, whose rebind attaches both
 * callbacks. A click comes back through _internalCallbackOnClick, which reads mView at that
 * moment, so swapping the dialog needs no reattachment. The dirty-flag long is read and written
 * under the object's lock.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class DialogInputTextBindingImpl extends DialogInputTextBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are found by these ids. Slots 0 to 2 (the root, closeBtn and the
        // ShadowLayout) come from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lihang.ShadowLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogInputTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5; the count must exceed the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogInputTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.closeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.lihang.ShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        // Id 1 goes to closeBtn and id 2 to mboundView2 in executeBindings;
        // _internalCallbackOnClick switches on these ids.
        mCallback80 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the listener bit 0x2 and drops any pending 0x1, which has no work
                // of its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 maps to setView; any other id returns false and leaves mView unchanged.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.dialog.common.InputTextDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvatro.huanke.dialog.common.InputTextDialog View) {
        this.mView = View;
        synchronized(this) {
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
        // Copying and clearing the flags under one lock keeps a setView bit that arrives during
        // the rebind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.dialog.common.InputTextDialog view = mView;
        // Runs only when 0x2 is set, that is after invalidateAll. A setView alone leaves 0x1, and
        // 0x1 & 0x2 is 0, so the listeners are not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeBtn.setOnClickListener(mCallback79);
            this.mboundView2.setOnClickListener(mCallback80);
        }
    }
    // listener impls
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback80;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView to a local and calls the dialog only when it is non-null. A click
        // before setView, or after setView(null), is therefore ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.dialog.common.InputTextDialog view = mView;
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
                com.jalvatro.huanke.dialog.common.InputTextDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.send();
                }
                break;
            }
        }
    }
}
