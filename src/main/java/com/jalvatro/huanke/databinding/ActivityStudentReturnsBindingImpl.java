/*
 * Concrete binding for the student returns screen that only locates views. All eighteen views with
 * ids are listed in sViewsWithIds, nothing reads the bound variable, and executeBindings applies
 * nothing. The dirty mask still follows the usual cycle: invalidateAll sets it and executeBindings
 * clears it. So hasPendingBindings reports true until the first pass runs.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class ActivityStudentReturnsBindingImpl extends ActivityStudentReturnsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array mapBindings fills, and the super constructor reads
        // the views back by these indices, so a slot changed here must be matched there.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.work_detail, 2);
        sViewsWithIds.put(R.id.student_num, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.teacher_info, 5);
        sViewsWithIds.put(R.id.user_name, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.student_avatar, 9);
        sViewsWithIds.put(R.id.student_name, 10);
        sViewsWithIds.put(R.id.star, 11);
        sViewsWithIds.put(R.id.star_info, 12);
        sViewsWithIds.put(R.id.status_img, 13);
        sViewsWithIds.put(R.id.score, 14);
        sViewsWithIds.put(R.id.status_text, 15);
        sViewsWithIds.put(R.id.return_num, 16);
        sViewsWithIds.put(R.id.return_list, 17);
        sViewsWithIds.put(R.id.no_network, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // status
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStudentReturnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: root at 0 and the eighteen listed views at 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityStudentReturnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.jalvatro.huanke.ui.NoNetworkView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.jalvatro.huanke.ui.StarNumView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root is the only view not passed to the super constructor; it is kept here and its
        // tag cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidate. No code tests it, but it keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // Only id 7, the screen object, is accepted; anything else returns false.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnActivity View) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and nothing in
        // this binding reads mView apart from getView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask is the whole pass, because no view here has an expression to
            // update.
            mDirtyFlags = 0;
        }
    }
}
