/*
 * Binds activity_select_major by attaching four click listeners, each built with a fixed id that
 * _internalCallbackOnClick switches on. The dirty flags have two bits: invalidateAll sets 0x2,
 * which makes executeBindings attach the listeners, while setView sets 0x1 and notifies property
 * 7. Because each tap reads mView at click time, a new view takes effect on the next tap without
 * the listeners being attached again.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

/**
 * Sends the back image to view.back(), the main and other major rows to
 * view.selectMainMajor() and view.selectOtherMajor(), and the submit button to view.complete().
 * With no view set, a tap does nothing.
 */
public class ActivitySelectMsjorBindingImpl extends ActivitySelectMsjorBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table starts at slot 5 because slots 1 to 4 are the clickable views, found by their
        // binding tags. The constructor clears those tags with setTag(null).
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.ll_main_major, 6);
        sViewsWithIds.put(R.id.ll_main_major_desc, 7);
        sViewsWithIds.put(R.id.selected_main_majors, 8);
        sViewsWithIds.put(R.id.ll_other_major, 9);
        sViewsWithIds.put(R.id.ll_other_major_desc, 10);
        sViewsWithIds.put(R.id.selected_other_major, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySelectMsjorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root, the four clickable views and the seven ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMsjorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes ivNameBack, 2 mainMajor, 3 otherMajor and 4 majorSubmit; these are the
        // fields the constructor then untags and that get the listeners.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.ivNameBack.setTag(null);
        this.mainMajor.setTag(null);
        this.majorSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherMajor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 4);
        // Runs after the listeners exist, so the pass it queues can attach non-null callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, the one executeBindings checks before attaching
                // listeners; the 0x1 bit for the view is not needed for that.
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
        // Only id 7 is handled. A null value passes the cast, while an object of another type
        // throws ClassCastException; any other id returns false and leaves the state alone.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.page.account.SelectMajorActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvatro.huanke.page.account.SelectMajorActivity View) {
        // Stored before the flag and the notification, so listeners reacting to property 7 already
        // see the new value.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Requests a pass, but executeBindings does nothing for bit 0x1 alone; the new view is
        // picked up through mView when the next tap arrives.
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
            this.ivNameBack.setOnClickListener(mCallback1);
            this.mainMajor.setOnClickListener(mCallback2);
            this.majorSubmit.setOnClickListener(mCallback4);
            this.otherMajor.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor. For example,
        // mCallback4 was made with 4 and set on majorSubmit, so a tap there reaches case 4 and
        // calls complete().
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.account.SelectMajorActivity view = mView;

                // The check uses the local copy, so a setView(null) between the check and the call
                // cannot cause a null dereference.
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
                com.jalvatro.huanke.page.account.SelectMajorActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.selectMainMajor();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.account.SelectMajorActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.selectOtherMajor();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.account.SelectMajorActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.complete();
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
