/*
 * Binds the card selection dialog layout: it maps the root plus five views, wires the cancel and
 * OK views to two click relays, and keeps the QxkCardSelectDialog set as handler. A click goes
 * from a relay to _internalCallbackOnClick with the relay's id, which reads mHandler at that
 * moment and calls cancel or ok on it. Setting the handler marks flag 0x1 and requests a rebind,
 * while listeners are installed only on passes carrying the full-invalidation flag 0x2.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

/**
 * Sends each click to the "handler" variable, read at click time; a click while it is null does
 * nothing.
 */
public class DialogQxkCardSelectBindingImpl extends DialogQxkCardSelectBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.title, 4);
        // Only head, title and list are looked up by id, in slots 3 to 5; slots 1 and 2 are not
        // listed here, yet the constructor casts them to TextView.
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    /**
     * Relays for the two buttons; each carries the source id that _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback201;

    public DialogQxkCardSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; 6 is one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogQxkCardSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five views go to the parent in its parameter order: TextViews from slots 1 and 2, head
        // from 3, list from 5 and title from 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // cancelBtn and okBtn are parent fields set by the super call, so their tags can be
        // cleared only after it returns.
        this.cancelBtn.setTag(null);
        this.okBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback200 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        // Id 1 routes to cancel and id 2 to ok; both relays exist before invalidateAll, so the
        // first pass has them to install.
        mCallback201 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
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
        // Id 2 is the handler variable; any other id returns false, and a value of another type
        // fails the cast.
        if (2 == variableId) {
            setHandler((com.jalvatro.huanke.dialog.content.QxkCardSelectDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalvatro.huanke.dialog.content.QxkCardSelectDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marking 0x1 only records the change; a handler set after construction installs no
            // listeners and needs none.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 2 hear of the change before the rebind is requested.
        notifyPropertyChanged(2);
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
        com.jalvatro.huanke.dialog.content.QxkCardSelectDialog handler = mHandler;
        // The listeners read mHandler at click time, so they are set once, on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelBtn.setOnClickListener(mCallback200);
            this.okBtn.setOnClickListener(mCallback201);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 belongs to mCallback200 on cancelBtn, so it calls cancel.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.dialog.content.QxkCardSelectDialog handler = mHandler;

                // The one read into a local means the null check and the call see the same handler
                // even if setHandler runs between them.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.cancel();
                }
                break;
            }
            // Source id 2 belongs to mCallback201 on okBtn; an id matching no case does nothing.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.dialog.content.QxkCardSelectDialog handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.ok();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
