/*
 * Implements the ranking screen binding. It maps views into 22 slots, keeps the root and three
 * extra ShadowLayout views, and routes six kinds of click to RankingActivity. The rebind that
 * invalidateAll requests at the end of construction attaches six listeners: three on the tab views
 * and three on mboundView4 to 6. Each listener carries a source id from 1 to 6, and
 * _internalCallbackOnClick maps that id to change, switchClasses or more. The dirty flags are
 * shared between setView and executeBindings and are touched only under the object's lock.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class ActivityRankingBindingImpl extends ActivityRankingBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.user_name, 9);
        sViewsWithIds.put(R.id.school_name, 10);
        sViewsWithIds.put(R.id.tab_all_text, 11);
        sViewsWithIds.put(R.id.tab_return_text, 12);
        sViewsWithIds.put(R.id.tab_discuss_text, 13);
        sViewsWithIds.put(R.id.classes_name, 14);
        sViewsWithIds.put(R.id.ranking_name, 15);
        sViewsWithIds.put(R.id.ranking_day, 16);
        sViewsWithIds.put(R.id.ranking_list, 17);
        sViewsWithIds.put(R.id.action_bar, 18);
        sViewsWithIds.put(R.id.forward_text, 19);
        sViewsWithIds.put(R.id.next_text, 20);
        sViewsWithIds.put(R.id.no_network, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lihang.ShadowLayout mboundView4;
    @NonNull
    private final com.lihang.ShadowLayout mboundView5;
    @NonNull
    private final com.lihang.ShadowLayout mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, one past the highest slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow name order: tabMonth is slot 1, tabWeek slot 2 and tabDay slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.jalvatro.huanke.ui.NoNetworkView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.lihang.ShadowLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lihang.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lihang.ShadowLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tabDay.setTag(null);
        this.tabMonth.setTag(null);
        this.tabWeek.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        // Runs after all six listeners exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2 set, which is the bit executeBindings checks before
                // attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for view here. Anything passed under another id is ignored, and
        // false is returned.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.page.classroom.RankingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvatro.huanke.page.classroom.RankingActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 has no branch in executeBindings. A new activity still takes effect because
            // each click reads mView when it happens.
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
            // Copying and clearing in one locked step keeps a concurrent setView from losing its
            // dirty mark.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.page.classroom.RankingActivity view = mView;
        // Only invalidateAll sets this bit. For example, setView alone leaves dirtyFlags at 0x1,
        // so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // mboundView4 (id 4) calls switchClasses, mboundView5 (id 5) calls more(1) and
            // mboundView6 (id 6) calls more(0).
            this.mboundView4.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback9);
            // tabDay (id 3) calls change with 3, tabMonth (id 1) with 1 and tabWeek (id 2) with 2,
            // each passing the clicked view as well.
            this.tabDay.setOnClickListener(mCallback6);
            this.tabMonth.setOnClickListener(mCallback4);
            this.tabWeek.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // When mView is null, every case is a no-op and the click is dropped.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.page.classroom.RankingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Ids 5 and 6 both call more and differ only in the argument, 1 or 0.
                    view.more(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.page.classroom.RankingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.change(callbackArg_0, 3);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.page.classroom.RankingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.change(callbackArg_0, 1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.page.classroom.RankingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.more(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.page.classroom.RankingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.switchClasses();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.page.classroom.RankingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.change(callbackArg_0, 2);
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
