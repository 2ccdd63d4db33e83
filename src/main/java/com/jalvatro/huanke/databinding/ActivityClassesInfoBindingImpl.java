/*
 * Connects the activity_classes_info layout to a ClassesInfoActivity handler. The two ShadowLayout
 * views at binding slots 1 and 2 get click listeners that call handler.more with 1 and 0. The
 * constructor maps the layout's 13 views into an array, gives ten of them to the parent and then
 * calls invalidateAll. The next executeBindings attaches both listeners on the initial-binding
 * flag. mDirtyFlags is guarded by synchronizing on this, and it records what changed between
 * setHandler or invalidateAll and the next executeBindings.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class ActivityClassesInfoBindingImpl extends ActivityClassesInfoBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 0 to 2 have no entry here and
        // are located by tag, which is why mapBindings is sized 13, covering slots 0 through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.school_name, 6);
        sViewsWithIds.put(R.id.tab_bar, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.action_bar, 9);
        sViewsWithIds.put(R.id.forward_text, 10);
        sViewsWithIds.put(R.id.next_text, 11);
        sViewsWithIds.put(R.id.no_network, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final com.lihang.ShadowLayout boundView1;
    @NonNull
    private final com.lihang.ShadowLayout boundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityClassesInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityClassesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.jalvatro.huanke.ui.NoNetworkView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // The view is now held in a field, so its binding lookup tag is cleared.
        this.boundView0.setTag(null);
        this.boundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (com.lihang.ShadowLayout) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        // Sets the initial-binding flag so the first executeBindings attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending handler flag is replaced by the
                // initial-binding flag alone.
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
        // 2 is the handler variable ID, the same value passed to notifyPropertyChanged in
        // setHandler. Any other ID returns false and changes nothing.
        if (2 == variableId) {
            setHandler((com.jalvatro.huanke.page.classroom.classes.ClassesInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.jalvatro.huanke.page.classroom.classes.ClassesInfoActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0 has no work tied to it in executeBindings, because the listeners read
            // mHandler when clicked. A new handler therefore takes effect without reattaching
            // them.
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so changes that arrive during
            // this pass are kept for the next one.
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.page.classroom.classes.ClassesInfoActivity handler = mHandler;
        // Only the initial-binding flag causes the listeners to be attached. The local handler
        // copy is not used here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.boundView1.setOnClickListener(mCallback1);
            this.boundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. Clicking
        // boundView1 arrives as 1 and calls more(1), and clicking boundView2 arrives as 2 and
        // calls more(0).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalvatro.huanke.page.classroom.classes.ClassesInfoActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // The handler is copied into a local first, so a concurrent setHandler cannot make
                // it null between the check and the call.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.more(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvatro.huanke.page.classroom.classes.ClassesInfoActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // With no handler set, a click on either ShadowLayout does nothing.
                    handler.more(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
