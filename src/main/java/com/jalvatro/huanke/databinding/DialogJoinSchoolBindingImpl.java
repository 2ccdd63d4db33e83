/*
 * Fills the join-school binding's view fields and connects the close and search buttons to the
 * bound JoinSchoolDialog. mDirtyFlags is the shared state: setView and invalidateAll set bits in
 * it, and executeBindings reads and clears them under the object's lock. Listeners are attached
 * once, on the first binding pass after construction. Later setView calls only swap the dialog
 * that those listeners read at click time.
 */
package com.jalvatro.huanke.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

public class DialogJoinSchoolBindingImpl extends DialogJoinSchoolBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id land in slots 3 to 6 of the bindings array. The constructor's casts show
    // that slots 0 to 2 hold the root, the close button and the search button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.keyword, 5);
    sViewsWithIds.put(R.id.school_list, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public DialogJoinSchoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size, one slot for each index from 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogJoinSchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.EditText) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (com.lihang.ShadowLayout) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    this.closeBtn.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, so a pending 0x1 is dropped. executeBindings never tests 0x1.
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
      // 7 is the id of the view variable. Any other id returns false, and a value of the wrong
      // type fails at the cast.
      if (7 == variableId) {
        setView((com.jalvatro.huanke.dialog.content.JoinSchoolDialog) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setView(@Nullable com.jalvatro.huanke.dialog.content.JoinSchoolDialog View) {
    this.mView = View;
    synchronized(this) {
      // Listeners are not reattached for this bit, because 0x1 & 0x2 is 0. They read mView at
      // click time anyway.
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
      // Taking and clearing the flags under the lock keeps a concurrent setView's bit for the next
      // pass. For example, right after construction the flags are 0x2, so both listeners are set
      // and the flags drop to 0.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalvatro.huanke.dialog.content.JoinSchoolDialog view = mView;
    if ((dirtyFlags & 0x2L) != 0) {

      this.closeBtn.setOnClickListener(mCallback1);
      this.searchBtn.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // view != null
    boolean viewJavaLangObjectNull = false;
    // view
    com.jalvatro.huanke.dialog.content.JoinSchoolDialog view = mView;



    // mView is copied into a local first, so the null check and the call see the same dialog. With
    // no dialog bound, the click does nothing.
    switch(sourceId) {
      case 1: {
        // view.close()
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


          view.close();
        }
        break;
      }
      case 2: {
        // view.search()
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


          view.search();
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
