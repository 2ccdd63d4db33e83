/*
 * Connects the student ranking layout to a ClassesStudentRankingFragment: the tabMonth, tabWeek
 * and tabDay ShadowLayouts each get their own click callback, and each click calls the fragment's
 * change with the tapped view and a tab number. mapBindings fills a 10-slot array, with slots 4 to
 * 9 taken from sViewsWithIds and slots 0 to 3 holding the root LinearLayout and the three tabs.
 * The constructor clears those views' tags, builds the callbacks and then calls invalidateAll, so
 * the first executeBindings attaches them. mView is read at click time, so setView needs no change
 * to the listeners.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class FragmentClassesStudentRankingBindingImpl extends FragmentClassesStudentRankingBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_all_text, 4);
        sViewsWithIds.put(R.id.tab_return_text, 5);
        sViewsWithIds.put(R.id.tab_discuss_text, 6);
        sViewsWithIds.put(R.id.ranking_name, 7);
        sViewsWithIds.put(R.id.ranking_day, 8);
        sViewsWithIds.put(R.id.ranking_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentClassesStudentRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClassesStudentRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: rankingDay is slot
        // 8 while tabMonth is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabDay.setTag(null);
        this.tabMonth.setTag(null);
        this.tabWeek.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        // Source ids set the tab number passed to change: id 1 goes on tabMonth, id 2 on tabWeek
        // and id 3 on tabDay, as executeBindings shows.
        mCallback10 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        // Comes after all three callback fields are assigned, because the pass it schedules
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that attaches the tab listeners, replacing the all-ones
                // starting value.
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
        // Only variable id 7 is accepted, the id setView notifies with; anything else sets nothing
        // and returns false.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.page.classroom.classes.ClassesStudentRankingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvatro.huanke.page.classroom.classes.ClassesStudentRankingFragment View) {
        this.mView = View;
        synchronized(this) {
            // Marks 0x1, which executeBindings does not act on, so a new fragment changes no view;
            // clicks reach it because the callbacks read mView each time.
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
            // Takes and clears the flags under the lock, so bits that another thread sets during
            // this pass survive to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.page.classroom.classes.ClassesStudentRankingFragment mView = this.mView;
        // Listeners are attached only when 0x2 is set, that is after invalidateAll; a setView on
        // its own leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tabDay.setOnClickListener(mCallback12);
            this.tabMonth.setOnClickListener(mCallback10);
            this.tabWeek.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Example: a tap on tabMonth arrives with sourceId 1 and calls change(tabMonth, 1);
            // tabWeek gives 2 and tabDay gives 3. A null mView makes the click a no-op.
            case 1: {
                // view
                com.jalvatro.huanke.page.classroom.classes.ClassesStudentRankingFragment view1 = mView;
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
                com.jalvatro.huanke.page.classroom.classes.ClassesStudentRankingFragment view2 = mView;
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
                com.jalvatro.huanke.page.classroom.classes.ClassesStudentRankingFragment view3 = mView;
                // view != null
                boolean viewJavaLangObjectNull3 = false;


                viewJavaLangObjectNull3 = (view3) != (null);
                if (viewJavaLangObjectNull3) {



                    view3.change(callbackArg_0, 3);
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
