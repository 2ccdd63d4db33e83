/*
 * Binds the schoolwork-returns fragment layout. The constructor locates the root LinearLayout,
 * four clickable views and four id-only views. It then builds four click wrappers with source ids
 * 1 to 4 and calls invalidateAll, so the first executeBindings attaches the wrappers. Clicks come
 * back through _internalCallbackOnClick, which reads mView at click time, so setView changes the
 * target without reattaching any listener. Every method here that touches mDirtyFlags does so
 * inside synchronized(this).
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class FragmentSchoolworkReturnsBindingImpl extends FragmentSchoolworkReturnsBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are referenced only by id get fixed slots 5 to 8 of the bindings array. Slot
        // 0 is the root and slots 1 to 4 are the clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_all_text, 5);
        sViewsWithIds.put(R.id.tab_return_text, 6);
        sViewsWithIds.put(R.id.tab_discuss_text, 7);
        sViewsWithIds.put(R.id.return_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // listeners
    private final View.OnClickListener mCallback133;
    private final View.OnClickListener mCallback134;
    private final View.OnClickListener mCallback131;
    private final View.OnClickListener mCallback132;

    public FragmentSchoolworkReturnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array needs nine slots because the highest index used below is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolworkReturnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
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
        // Clears each view's tag from inflation once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.sort.setTag(null);
        this.tabAll.setTag(null);
        this.tabDiscuss.setTag(null);
        this.tabReturn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        mCallback134 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 4);
        mCallback131 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback132 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it in, so a pending 0x1 is dropped.
                // executeBindings only tests 0x2, so the dropped bit has no effect.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setView alone, even though no view
            // work follows from that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Any other id returns false and changes nothing, and an
        // object of the wrong type for id 7 throws ClassCastException.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnFragment View) {
        this.mView = View;
        synchronized(this) {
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
        // The flags are read and cleared under one lock, so a flag set by another thread is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnFragment view = mView;

        // Listeners are attached only when 0x2 is set. For example, the constructor leaves 0x2, so
        // listeners attach; a later setView sets 0x1, and since 0x1 & 0x2 is 0 nothing is
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sort.setOnClickListener(mCallback134);
            this.tabAll.setOnClickListener(mCallback131);
            this.tabDiscuss.setOnClickListener(mCallback133);
            this.tabReturn.setOnClickListener(mCallback132);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;

        // Ids 1, 2 and 3 come from tabAll, tabReturn and tabDiscuss and call change with that id;
        // id 4 comes from sort and calls sort(). A null mView drops the click.
        switch(sourceId) {
            case 1: {
                com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnFragment view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.change(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnFragment view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.change(callbackArg_0, 2);
                }
                break;
            }
            case 3: {
                com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnFragment view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.change(callbackArg_0, 3);
                }
                break;
            }
            case 4: {
                com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnFragment view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.sort();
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
