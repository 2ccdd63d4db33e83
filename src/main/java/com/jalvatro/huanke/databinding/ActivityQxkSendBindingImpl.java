/*
 * Implements the binding for the qxk send screen. It maps the layout's views into a 15-slot array,
 * keeps the root and three ShadowLayout views, and routes their clicks to the QxkSendActivity
 * handler. Construction ends with invalidateAll, which sets dirty bit 0x2 and requests a rebind;
 * executeBindings then attaches the three click listeners. Each listener carries a source id of 1,
 * 2 or 3, and _internalCallbackOnClick switches on that id. mDirtyFlags is shared by the setters
 * and executeBindings and is read and written only under the object's lock.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class ActivityQxkSendBindingImpl extends ActivityQxkSendBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.school_name, 8);
        sViewsWithIds.put(R.id.user_name, 9);
        sViewsWithIds.put(R.id.type, 10);
        sViewsWithIds.put(R.id.student, 11);
        sViewsWithIds.put(R.id.info, 12);
        sViewsWithIds.put(R.id.info_icon, 13);
        sViewsWithIds.put(R.id.info_text, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.lihang.ShadowLayout mboundView1;
    @NonNull
    private final com.lihang.ShadowLayout mboundView2;
    @NonNull
    private final com.lihang.ShadowLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public ActivityQxkSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one past the highest slot 14 used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQxkSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is tracked, which is why onFieldChange
        // returns false. The casts must follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lihang.ShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lihang.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        mCallback76 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners are created, because the first executeBindings pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 remains set; the handler bit is not
                // needed because click handling reads mHandler directly.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for handler. Any other id leaves the binding unchanged and returns
        // false, telling the caller that the variable does not belong to this layout.
        if (2 == variableId) {
            setHandler((com.jalvatro.huanke.page.qxk.QxkSendActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalvatro.huanke.page.qxk.QxkSendActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 has no branch in executeBindings, so a new handler attaches nothing new.
            // Clicks still reach it because each callback reads mHandler when the click happens.
            mDirtyFlags |= 0x1L;
        }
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
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass marks a fresh dirty state instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.page.qxk.QxkSendActivity handler = mHandler;
        // This bit is set only by invalidateAll, so listeners are attached on the first pass and
        // on any later full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback76);
            this.mboundView2.setOnClickListener(mCallback77);
            this.mboundView3.setOnClickListener(mCallback78);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // When no handler is set, each case does nothing and the click is dropped.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // handler
                com.jalvatro.huanke.page.qxk.QxkSendActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.send();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.jalvatro.huanke.page.qxk.QxkSendActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.chooseQxkType();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.jalvatro.huanke.page.qxk.QxkSendActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.chooseStudent();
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
