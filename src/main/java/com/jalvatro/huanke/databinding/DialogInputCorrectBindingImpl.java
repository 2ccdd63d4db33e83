/*
 * Binds the input-correct dialog layout to an InputCorrectDialog held as the variable "view", and
 * routes eight clickable views to its methods. The constructor casts the mapped views by slot,
 * clears their tags, builds one click wrapper per clickable view with source ids 1 to 8, and then
 * invalidates everything. On the first binding pass, executeBindings attaches all eight wrappers,
 * and each click is then dispatched by source id in _internalCallbackOnClick. A dirty-flag long,
 * guarded by synchronized(this), records pending work: 0x1 marks a new view variable, and 0x2
 * marks the listener setup.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

public class DialogInputCorrectBindingImpl extends DialogInputCorrectBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have only an id take slots 9–17; slots 0–8 are the root, the close button and
        // the clickable containers, found through binding tags.
        sViewsWithIds.put(R.id.head, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.score1, 11);
        sViewsWithIds.put(R.id.score2, 12);
        sViewsWithIds.put(R.id.score3, 13);
        sViewsWithIds.put(R.id.score4, 14);
        sViewsWithIds.put(R.id.score5, 15);
        sViewsWithIds.put(R.id.input_switch, 16);
        sViewsWithIds.put(R.id.pass_text, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 2 through 6 hold the five ShadowLayouts whose clicks call correct with 1 through 5, in
     * slot order.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView2;
    @NonNull
    private final com.lihang.ShadowLayout mboundView3;
    @NonNull
    private final com.lihang.ShadowLayout mboundView4;
    @NonNull
    private final com.lihang.ShadowLayout mboundView5;
    @NonNull
    private final com.lihang.ShadowLayout mboundView6;
    /**
     * Slot 7 is the container whose click calls setPass, and slot 8 is the one whose click calls
     * sendScore.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.lihang.ShadowLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * The numbers in these field names do not match the source ids they carry; for example,
     * mCallback37 carries id 1 and mCallback44 carries id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public DialogInputCorrectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 sizes the bindings array for slots 0–17, which matches the highest index
        // put into sViewsWithIds, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogInputCorrectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order; for example,
        // title is slot 10 but comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Tags used by mapBindings to find each bound view are cleared once read.
        this.closeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.lihang.ShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lihang.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lihang.ShadowLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lihang.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lihang.ShadowLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.lihang.ShadowLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        mCallback39 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 7);
        mCallback44 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 8);
        mCallback41 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 6);
        mCallback40 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 4);
        // Called after all eight wrappers exist, so the 0x2 bit it sets lets the first binding
        // pass attach non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; a pending 0x1 bit is dropped, and executeBindings
                // does not read it.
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
        // Only variable id 7 maps to the dialog; any other id returns false without touching the
        // binding.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.dialog.common.InputCorrectDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvatro.huanke.dialog.common.InputCorrectDialog View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 alone does not re-attach listeners; every click case reads mView when the
            // click happens, so a new dialog applies at once.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 7 learn of the change before the rebind is requested.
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
            // The flags are copied and cleared under the lock, so a flag set while bindings run
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view
        com.jalvatro.huanke.dialog.common.InputCorrectDialog view = mView;

        // The listeners are attached only when 0x2 is set; after construction it is, but a later
        // setView leaves only 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // The pairings are closeBtn to id 1, slots 2–6 to ids 2–6, slot 7 to id 7 and slot 8
            // to id 8.
            this.closeBtn.setOnClickListener(mCallback37);
            this.mboundView2.setOnClickListener(mCallback38);
            this.mboundView3.setOnClickListener(mCallback39);
            this.mboundView4.setOnClickListener(mCallback40);
            this.mboundView5.setOnClickListener(mCallback41);
            this.mboundView6.setOnClickListener(mCallback42);
            this.mboundView7.setOnClickListener(mCallback43);
            this.mboundView8.setOnClickListener(mCallback44);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView afresh and does nothing if it is null, so clicks before setView
        // are ignored; an id outside 1–8 matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.dialog.common.InputCorrectDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.dialog.common.InputCorrectDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // The clicked view is passed on together with the value 1; slot 2 is the first
                    // of the five score containers.
                    view.correct(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.dialog.common.InputCorrectDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Example: a tap on slot 3 reaches this case through mCallback39 with source
                    // id 3 and calls correct with the value 2.
                    view.correct(callbackArg_0, 2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.dialog.common.InputCorrectDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Example: a tap on slot 4 goes through mCallback40, arrives as source id 4,
                    // and calls correct with the value 3.
                    view.correct(callbackArg_0, 3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.dialog.common.InputCorrectDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Source id 5 comes from slot 5 and passes the value 4.
                    view.correct(callbackArg_0, 4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.dialog.common.InputCorrectDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Source id 6, from slot 6, passes the highest value, 5.
                    view.correct(callbackArg_0, 5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.dialog.common.InputCorrectDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Unlike the correct cases, this passes the binding's own inputSwitch and
                    // passText views instead of the clicked view.
                    view.setPass(inputSwitch, passText);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.dialog.common.InputCorrectDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // This is reached from a tap on slot 8; no view argument is passed.
                    view.sendScore();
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
