/*
 * Connects the student return layout to a ClassesStudentReturnFragment through four click
 * callbacks. The tabAll, tabReturn and tabDiscuss ShadowLayouts call the fragment's change with
 * the tapped view and a tab number, and the sort TextView calls its sort method. mapBindings fills
 * a 9-slot array, with slots 5 to 8 taken from sViewsWithIds and slots 0 to 4 holding the root
 * LinearLayout, the three tabs and sort. The constructor clears those views' tags, builds the
 * callbacks and calls invalidateAll, so the first executeBindings attaches them. Clicks read mView
 * when they happen, so setView needs no change to the listeners.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class FragmentClassesStudentReturnBindingImpl extends FragmentClassesStudentReturnBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_all_text, 5);
        sViewsWithIds.put(R.id.tab_return_text, 6);
        sViewsWithIds.put(R.id.tab_discuss_text, 7);
        sViewsWithIds.put(R.id.return_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public FragmentClassesStudentReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentClassesStudentReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: returnList is slot
        // 8 while tabAll is slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sort.setTag(null);
        this.tabAll.setTag(null);
        this.tabDiscuss.setTag(null);
        this.tabReturn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 goes on tabAll, 2 on tabReturn, 3 on tabDiscuss and 4 on sort, as
        // executeBindings shows; the switch in _internalCallbackOnClick keys on these ids.
        mCallback28 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 4);
        // Comes after every callback field is set, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2, the one that attaches the listeners, replacing the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after setView, although only 0x2 changes
            // any view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is handled, the same id setView notifies with; other ids return false and
        // change nothing.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.page.classroom.classes.ClassesStudentReturnFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvatro.huanke.page.classroom.classes.ClassesStudentReturnFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings does not check bit 0x1, so setting the fragment rebinds nothing;
            // instead the callbacks read mView on each click.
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
            // Copies and clears the flags under the lock, so flags that another thread raises
            // mid-pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.page.classroom.classes.ClassesStudentReturnFragment mView = this.mView;
        // Example: right after construction the flags are 0x2, so all four listeners are attached;
        // a later setView leaves 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.sort.setOnClickListener(mCallback29);
            this.tabAll.setOnClickListener(mCallback26);
            this.tabDiscuss.setOnClickListener(mCallback28);
            this.tabReturn.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Cases 1 to 3 differ only in the tab number passed to change: a tap on tabReturn
            // arrives as sourceId 2 and calls change(tabReturn, 2). A null mView makes any click a
            // no-op.
            case 1: {
                // view
                com.jalvatro.huanke.page.classroom.classes.ClassesStudentReturnFragment view1 = mView;
                // view != null
                boolean viewJavaLangObjectNull1 = false;


                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {



                    view1.change(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // view
                com.jalvatro.huanke.page.classroom.classes.ClassesStudentReturnFragment view2 = mView;
                // view != null
                boolean viewJavaLangObjectNull2 = false;


                viewJavaLangObjectNull2 = (view2) != (null);
                if (viewJavaLangObjectNull2) {



                    view2.change(callbackArg_0, 2);
                }
                break;
            }
            case 3: {
                // view
                com.jalvatro.huanke.page.classroom.classes.ClassesStudentReturnFragment view3 = mView;
                // view != null
                boolean viewJavaLangObjectNull3 = false;


                viewJavaLangObjectNull3 = (view3) != (null);
                if (viewJavaLangObjectNull3) {



                    view3.change(callbackArg_0, 3);
                }
                break;
            }
            // The sort callback passes neither the view nor a number and calls sort() instead.
            case 4: {
                // view
                com.jalvatro.huanke.page.classroom.classes.ClassesStudentReturnFragment view4 = mView;
                // view != null
                boolean viewJavaLangObjectNull4 = false;


                viewJavaLangObjectNull4 = (view4) != (null);
                if (viewJavaLangObjectNull4) {


                    view4.sort();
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
