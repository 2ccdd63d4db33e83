/*
 * Implements ActivitySchoolworkDetailBinding. It finds each view once through mapBindings, fills
 * the parent's fields, and attaches five click listeners that forward to the current
 * SchoolWorkDetailActivity. Each listener carries its own source id. _internalCallbackOnClick
 * switches on that id to call toStudent, toReturn or doAction with the clicked view. The activity
 * is read from mView at click time, so setView needs no listener rewiring. A dirty-flag long
 * guarded by synchronized(this) is set by invalidateAll and setView and consumed by
 * executeBindings, which attaches listeners only when bit 0x2 is present.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class ActivitySchoolworkDetailBindingImpl extends ActivitySchoolworkDetailBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 26 come from ids. For example, R.id.midi_list maps to slot 16, which is cast
        // to RecyclerView and passed as midiList. Slots 0 to 5 (the root, moreStudent,
        // mboundView2, actionEdit, actionSend and actionReturn) have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.user_name, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.res_list, 12);
        sViewsWithIds.put(R.id.selected_courseware_title, 13);
        sViewsWithIds.put(R.id.courseware_list, 14);
        sViewsWithIds.put(R.id.selected_midi_title, 15);
        sViewsWithIds.put(R.id.midi_list, 16);
        sViewsWithIds.put(R.id.student_num, 17);
        sViewsWithIds.put(R.id.student_list, 18);
        sViewsWithIds.put(R.id.homework_return_num, 19);
        sViewsWithIds.put(R.id.homework_pass_num, 20);
        sViewsWithIds.put(R.id.homework_discuss_num, 21);
        sViewsWithIds.put(R.id.action_bar, 22);
        sViewsWithIds.put(R.id.edit_text, 23);
        sViewsWithIds.put(R.id.send_text, 24);
        sViewsWithIds.put(R.id.correct_text, 25);
        sViewsWithIds.put(R.id.no_network, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ActivitySchoolworkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, numbered 0 through 26; the highest, 26, is no_network.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view found in its slot, or construction fails with
     * ClassCastException.
     */
    private ActivitySchoolworkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (com.jalvatro.huanke.ui.NoNetworkView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // The six views found without an id entry have their tags cleared once located: these
        // three, the root, mboundView2 and moreStudent.
        this.actionEdit.setTag(null);
        this.actionReturn.setTag(null);
        this.actionSend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 has no public field. It is kept only so it can receive the listener that
        // routes to toReturn.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.moreStudent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 4);
        mCallback50 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 5);
        mCallback51 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x2 so that the first executeBindings attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending view bit 0x1 is dropped here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setView reports to notifyPropertyChanged is accepted. Other ids return
        // false with nothing stored, and a value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.page.classroom.schoolwork.SchoolWorkDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvatro.huanke.page.classroom.schoolwork.SchoolWorkDetailActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the change, but no binding reads it, because each click fetches mView
            // itself.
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
            // Copying and clearing inside the lock keeps a concurrent setView from losing its bit.
            // That change then triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.page.classroom.schoolwork.SchoolWorkDetailActivity view = mView;

        // Listeners are set only when 0x2 is present, which happens after invalidateAll. They then
        // stay attached through later passes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionEdit.setOnClickListener(mCallback51);
            this.actionReturn.setOnClickListener(mCallback53);
            this.actionSend.setOnClickListener(mCallback52);
            this.mboundView2.setOnClickListener(mCallback50);
            this.moreStudent.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.jalvatro.huanke.page.classroom.schoolwork.SchoolWorkDetailActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView was copied to a local above, so each case's null check and call use the same
        // reference. If no activity is set, the click does nothing, and an id without a case is
        // ignored.
        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.toStudent();
                }
                break;
            }
            // actionSend (case 4), actionEdit (case 3) and actionReturn (case 5) all reach
            // doAction. The only thing that differs is the clicked view passed along.
            case 4: {
                // field view
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.doAction(callbackArg_0);
                }
                break;
            }
            // Case 2 comes from mboundView2, the ImageView that has no public field.
            case 2: {
                // field view
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.toReturn();
                }
                break;
            }
            case 5: {
                // field view
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.doAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                // field view
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.doAction(callbackArg_0);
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
