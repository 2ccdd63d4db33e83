/*
 * Binds activity_select_role by looking up its root and three clickable views, then wiring three
 * listeners whose fixed ids pick a case in _internalCallbackOnClick. Two dirty bits drive it:
 * invalidateAll sets 0x2, which attaches the listeners in executeBindings, and setView sets 0x1
 * and notifies property 7. Taps read mView when they happen, so a later setView changes the target
 * without the listeners being attached again.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Sends the back image to view.doLogin(false), the student card to view.doStudent() and the
 * teacher card to view.doTeacher(). With no view set, a tap does nothing.
 */
public class ActivitySelectRoleBindingImpl extends ActivitySelectRoleBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No lookup table is needed: every view this binding keeps is found through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;
    @Nullable
    private final android.view.View.OnClickListener mStudentCallback;
    @Nullable
    private final android.view.View.OnClickListener mTeacherCallback;

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySelectRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three tagged views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives no views, so the bound views live only in the private fields below.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the binding tag used to find that view, so it does not stay on
        // the view afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mBackCallback = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mStudentCallback = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        mTeacherCallback = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        // Called after the callbacks are built, so the queued pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit alone is what executeBindings tests before attaching the listeners.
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
        // Accepts only id 7. A null value passes the cast, but another type throws
        // ClassCastException; any other id yields false with no change.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.page.account.SelectRoleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvatro.huanke.page.account.SelectRoleActivity View) {
        // Assigned before notifying, so property-change listeners see the new value.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // The pass this requests does nothing for bit 0x1; the new view is used when the next tap
        // reads mView.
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
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            // Slot 1 gets callback id 1 (back), slot 2 id 2 (student) and slot 3 id 3 (teacher).
            this.mboundView1.setOnClickListener(mBackCallback);
            this.mboundView2.setOnClickListener(mStudentCallback);
            this.mboundView3.setOnClickListener(mTeacherCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap on mboundView2 arrives with sourceId 2, because mStudentCallback was built with 2,
        // so it calls doStudent().
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.account.SelectRoleActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Always passes false; this route offers the view no other argument.
                    view.doLogin(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.account.SelectRoleActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                // The null check uses the local copy taken just above, so a concurrent
                // setView(null) cannot make this call dereference null.
                if (viewJavaLangObjectNull) {
                    view.doStudent();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.account.SelectRoleActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.doTeacher();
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
