/*
 * Builds the fragment_my_student_return binding: it collects the layout's views, wires the three
 * tab containers to click listeners and routes each click to MyStudentReturnFragment.change with a
 * string tab code. State is shared through mDirtyFlags, guarded by synchronized(this): setView and
 * invalidateAll set bits, and executeBindings takes and clears them. Listeners are attached only
 * when the full-invalidation bit is set. Each click reads mView at the moment it happens, so
 * replacing the fragment never requires the listeners to be attached again.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.generated.callback.OnClickListener;

public class FragmentMyStudentReturnBindingImpl extends FragmentMyStudentReturnBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids are placed at these slots in the bindings array; slots 0 to 3, the
        // root and the three tabs, are not listed here and are located through their binding tags
        // instead.
        sViewsWithIds.put(R.id.tab_all_text, 4);
        sViewsWithIds.put(R.id.tab_return_text, 5);
        sViewsWithIds.put(R.id.tab_discuss_text, 6);
        sViewsWithIds.put(R.id.return_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback128;
    /**
     * The field names do not follow tab order: mCallback128 serves tabAll, mCallback129 tabReturn
     * and mCallback130 tabDiscuss, as executeBindings assigns them.
     */
    private final View.OnClickListener mCallback129;
    private final View.OnClickListener mCallback130;

    public FragmentMyStudentReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array and covers slots 0 through 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyStudentReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Slots: 7 is the list, 1 is tabAll with label 4, 3 is
        // tabDiscuss with label 6, and 2 is tabReturn with label 5.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers the layout used to locate these views, so the tags
        // are free for other use.
        this.mboundView0.setTag(null);
        this.tabAll.setTag(null);
        this.tabDiscuss.setTag(null);
        this.tabReturn.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 1);
        mCallback129 = new OnClickListener(this, 2);
        mCallback130 = new OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped; nothing is
                // lost because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setView
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id this binding uses for its view variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false, so callers can tell that this layout
        // has no such variable.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.page.classroom.schoolwork.MyStudentReturnFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvatro.huanke.page.classroom.schoolwork.MyStudentReturnFragment View) {
        this.mView = View;
        synchronized(this) {
            // Example: setView(f) sets bit 0x1. The next executeBindings finds 0x2 clear and
            // touches no view, so f takes effect only through the mView read inside each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Schedules executeBindings rather than running it now, so several setView calls in a row
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits set by another thread after this
            // point for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.page.classroom.schoolwork.MyStudentReturnFragment view = mView;
        // Only a full invalidation (0x2) attaches the listeners; a 0x1 bit alone changes nothing
        // here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tabAll.setOnClickListener(mCallback128);
            this.tabDiscuss.setOnClickListener(mCallback130);
            this.tabReturn.setOnClickListener(mCallback129);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping tabReturn fires mCallback129 with source 2, so case 2 calls change(v,
        // "1").
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalvatro.huanke.page.classroom.schoolwork.MyStudentReturnFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                // mView is read once into a local, so a concurrent setView(null) cannot make the
                // call below fail after this check has passed.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // Tab codes: tabAll sends "0", tabReturn "1" and tabDiscuss "2". A click while
                    // no fragment is set is ignored.
                    view.change(callbackArg_0, "0");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvatro.huanke.page.classroom.schoolwork.MyStudentReturnFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // The same null guard as case 1; tabReturn reaches this case.
                    view.change(callbackArg_0, "1");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalvatro.huanke.page.classroom.schoolwork.MyStudentReturnFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // tabDiscuss reaches this case; any unknown source id falls through the switch
                    // and nothing happens.
                    view.change(callbackArg_0, "2");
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
