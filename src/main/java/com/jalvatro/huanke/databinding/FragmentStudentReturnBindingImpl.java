/*
 * Binds the student-return fragment layout. The constructor locates the root LinearLayout, three
 * clickable tab containers and four id-only views. It clears their tags, builds three click
 * wrappers with source ids 1 to 3 and calls invalidateAll, so the first executeBindings attaches
 * them. Clicks reach _internalCallbackOnClick, which reads mView at click time and calls change
 * with the tab's id. For this reason setView never reattaches listeners. Flag 0x1 marks a new view
 * and 0x2 a full rebind, and every method here accesses them under the instance lock.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.classroom.student.StudentReturnFragment;

public class FragmentStudentReturnBindingImpl extends FragmentStudentReturnBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The text views and list take slots 4 to 7, after the root at 0 and the tabs at 1 to 3.
    sViewsWithIds.put(R.id.tab_all_text, 4);
    sViewsWithIds.put(R.id.tab_return_text, 5);
    sViewsWithIds.put(R.id.tab_discuss_text, 6);
    sViewsWithIds.put(R.id.return_list, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // listeners
  private final View.OnClickListener mCallback72;
  private final View.OnClickListener mCallback70;
  private final View.OnClickListener mCallback71;

  public FragmentStudentReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots cover indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentStudentReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The order follows the parent constructor, so bindings[2] becomes tabReturn and bindings[5]
    // becomes tabReturnText.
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
    this.mboundView0.setTag(null);
    this.tabAll.setTag(null);
    this.tabDiscuss.setTag(null);
    this.tabReturn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback72 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
    mCallback70 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
    mCallback71 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; only 0x2 triggers work.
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
    // Ids other than 7 return false; a wrong object type for id 7 throws ClassCastException.
    if (7 == variableId) {
      setView((com.jalvatro.huanke.page.classroom.student.StudentReturnFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable StudentReturnFragment View) {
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
    synchronized(this) {
      // Reading and clearing under one lock keeps a flag raised by another thread for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalvatro.huanke.page.classroom.student.StudentReturnFragment view = mView;

    // Only a full invalidation attaches the listeners: tabAll gets id 1, tabReturn id 2 and
    // tabDiscuss id 3.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tabAll.setOnClickListener(mCallback70);
      this.tabDiscuss.setOnClickListener(mCallback72);
      this.tabReturn.setOnClickListener(mCallback71);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // view != null
    boolean viewJavaLangObjectNull = false;

    // Passes the clicked view and its tab id to change. If mView is null or the id is unknown,
    // nothing happens.
    switch(sourceId) {
      case 1: {
        com.jalvatro.huanke.page.classroom.student.StudentReturnFragment view = mView;
        // view != null
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
          view.change(callbackArg_0, 1);
        }
        break;
      }
      case 2: {
        com.jalvatro.huanke.page.classroom.student.StudentReturnFragment view = mView;
        // view != null
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
          view.change(callbackArg_0, 2);
        }
        break;
      }
      case 3: {
        com.jalvatro.huanke.page.classroom.student.StudentReturnFragment view = mView;
        // view != null
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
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
