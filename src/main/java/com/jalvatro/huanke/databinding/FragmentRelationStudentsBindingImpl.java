/*
 * Builds the fragment_relation_students binding: it collects the layout's views, wires the three
 * tab containers to click listeners and routes each click to RelationStudentFragment.change with
 * an integer tab code. State is shared through mDirtyFlags, guarded by synchronized(this): setView
 * and invalidateAll set bits, and executeBindings takes and clears them. Listeners are attached
 * only when the full-invalidation bit is set. Each click reads mView at the moment it happens, so
 * replacing the fragment never requires the listeners to be attached again.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.generated.callback.OnClickListener;

public class FragmentRelationStudentsBindingImpl extends FragmentRelationStudentsBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids are placed at these slots in the bindings array; slots 0 to 3, the
        // root and the three tabs, are located through their binding tags instead.
        sViewsWithIds.put(R.id.tab_all_text, 4);
        sViewsWithIds.put(R.id.tab_passed_text, 5);
        sViewsWithIds.put(R.id.tab_no_passed_text, 6);
        sViewsWithIds.put(R.id.student_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback36;
    /**
     * The field names do not follow tab order: mCallback34 serves tabAll, mCallback35 tabPassed
     * and mCallback36 tabNoPass, as executeBindings assigns them.
     */
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback35;

    public FragmentRelationStudentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array and covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRelationStudentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, hence the 0 and an onFieldChange that returns false.
        // Slots: 7 is the list, 1 is tabAll with label 4, 3 is tabNoPass with label 6, and 2 is
        // tabPassed with label 5.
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
        this.tabNoPass.setTag(null);
        this.tabPassed.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 1);
        mCallback35 = new OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so a pending 0x1 bit is dropped; nothing is lost because
                // executeBindings acts only on 0x2.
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
        // 7 is the id used for the view variable here and in notifyPropertyChanged. Any other id
        // returns false, so callers can tell that this layout has no such variable.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.page.classroom.schoolworkreturn.RelationStudentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvatro.huanke.page.classroom.schoolworkreturn.RelationStudentFragment View) {
        this.mView = View;
        synchronized(this) {
            // Example: setView(f) sets 0x1. executeBindings then finds 0x2 clear and changes no
            // view, so f is used only when a later click reads mView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Schedules executeBindings rather than running it now, so repeated setView calls share
        // one pass.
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
        com.jalvatro.huanke.page.classroom.schoolworkreturn.RelationStudentFragment view = mView;
        // Only a full invalidation (0x2) attaches the listeners; a 0x1 bit alone does nothing
        // here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tabAll.setOnClickListener(mCallback34);
            this.tabNoPass.setOnClickListener(mCallback36);
            this.tabPassed.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping tabNoPass fires mCallback36 with source 3, so case 3 calls change(v,
        // 3).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalvatro.huanke.page.classroom.schoolworkreturn.RelationStudentFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                // mView is read once into a local, so a concurrent setView(null) cannot make the
                // call below fail after this check passed.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // Tab codes are integers: tabAll sends 1, tabPassed 2 and tabNoPass 3. A click
                    // while no fragment is set is ignored.
                    view.change(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvatro.huanke.page.classroom.schoolworkreturn.RelationStudentFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // Reached from tabPassed through mCallback35.
                    view.change(callbackArg_0, 2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalvatro.huanke.page.classroom.schoolworkreturn.RelationStudentFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // Reached from tabNoPass; any other source id matches no case and nothing
                    // happens.
                    view.change(callbackArg_0, 3);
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
