/*
 * Connects the back image and the get-code text of activity_login to the LoginActivity held in
 * mView. The listeners carry source ids 1 and 2, and _internalCallbackOnClick picks back() or
 * sendAuthSMS() by that id, reading mView at tap time. A full refresh, bit 0x2, attaches the
 * listeners; a view change, bit 0x1, only schedules a bind, since nothing on screen depends on the
 * view.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

/**
 * Sends the back image to view.back() and the get-code button to view.sendAuthSMS(). With
 * no view set, a tap does nothing.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the mobile field is found by id, in slot 3; slots 1 and 2 hold the two clickable
        // views, found through their binding tags.
        sViewsWithIds.put(R.id.et_sms_mobile, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root, the two clickable views and the mobile field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on, 2
        // meaning the get-code text.
        mCallback2 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with just 0x2, so setView's bit is not
                // left over from construction.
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
        // Variable 7 is the only one this layout declares; other ids return false and leave mView
        // alone.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.page.account.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvatro.huanke.page.account.LoginActivity View) {
        this.mView = View;
        synchronized(this) {
            // Adds the view bit without clearing a pending 0x2, so a setView before the first bind
            // still lets that bind attach the listeners.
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so a setView during the bind leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.account.LoginActivity view = mView;

                // If no view is set, the tap on the back image is dropped.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.account.LoginActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Runs with the view that is current at tap time, so a setView after the first
                    // bind takes effect without reattaching.
                    view.sendAuthSMS();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
