/*
 * Concrete binding for the schoolwork-return layout: it maps the layout's views into the parent's
 * fields, stores the SchoolWorkReturnActivity variable and runs the dirty-flag cycle that
 * schedules binding passes. The public constructor scans the view tree once with mapBindings, and
 * the private constructor casts each array slot to its field type, tags the root and calls
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a
 * lock on this object. Setting a flag requests a rebind, and executeBindings clears the flags
 * without updating any view.
 */
package com.jalvatro.huanke.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

public class ActivitySchoolworkReturnBindingImpl extends ActivitySchoolworkReturnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.work_detail, 3);
        sViewsWithIds.put(R.id.student_num, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.teacher_info, 6);
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.tab_bar, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.no_network, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySchoolworkReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 13 views, indexed by the slots
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolworkReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // R.id.avatar is registered at slot 5, so bindings[5] is cast to CircleImageView and
        // becomes the first view argument. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (com.jalvatro.huanke.ui.NoNetworkView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag from the layout before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one bit this binding uses. Any
                // nonzero value, 0x2 included, keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so the value left by invalidateAll reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the view variable
        if (7 == variableId) {
            setView((com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnActivity) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no variable with
            // that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnActivity View) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the parent was given zero local fields, so every change
        // notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock as invalidateAll, so an
            // invalidation cannot land between the read and the reset and then be wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
