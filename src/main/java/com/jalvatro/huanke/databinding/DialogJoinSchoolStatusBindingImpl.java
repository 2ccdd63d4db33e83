/*
 * Maps the inflated join-school-status views into fields and connects the close button and the
 * action button to the bound JoinSchoolStatusDialog. setView and invalidateAll set bits in
 * mDirtyFlags, and executeBindings consumes them under the object's lock. The two listeners are
 * attached on the first pass after construction. Because they read mView on each click, a new
 * dialog takes effect without a rebind.
 */
package com.jalvatro.huanke.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

public class DialogJoinSchoolStatusBindingImpl extends DialogJoinSchoolStatusBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id occupy slots 3 to 12. Slot 0 is the root, slot 1 is the close button and
    // slot 2 is the action button, as the constructor's casts show.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.thumb, 5);
    sViewsWithIds.put(R.id.com_title, 6);
    sViewsWithIds.put(R.id.com_desc, 7);
    sViewsWithIds.put(R.id.join_status, 8);
    sViewsWithIds.put(R.id.status_ic, 9);
    sViewsWithIds.put(R.id.status_title, 10);
    sViewsWithIds.put(R.id.status_desc, 11);
    sViewsWithIds.put(R.id.action_btn_text, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback61;
  @Nullable
  private final android.view.View.OnClickListener mCallback60;

  public DialogJoinSchoolStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size, covering indexes 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogJoinSchoolStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[12]
      , (com.lihang.ShadowLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.TextView) bindings[11]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    // Only the root, close button and action button have their tags cleared. setRootTag then ties
    // this binding to the root view.
    this.actionBut.setTag(null);
    this.closeBtn.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback61 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
    mCallback60 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending 0x1. That has no effect on output, since only 0x2
        // is tested.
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
      // Variable id 7 is the only one accepted. Other ids return false, leaving the caller to try
      // elsewhere.
      if (7 == variableId) {
        setView((com.jalvatro.huanke.dialog.content.JoinSchoolStatusDialog) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setView(@Nullable com.jalvatro.huanke.dialog.content.JoinSchoolStatusDialog View) {
    this.mView = View;
    synchronized(this) {
      // Sets 0x1 only. executeBindings ignores this bit, so the listeners already in place simply
      // pick up the new dialog.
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
      // Reading and zeroing the flags inside the lock means a setView racing this pass is kept for
      // the next pass. For example, flags of 0x2 after construction attach both listeners, then
      // become 0.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalvatro.huanke.dialog.content.JoinSchoolStatusDialog view = mView;
    if ((dirtyFlags & 0x2L) != 0) {

      this.actionBut.setOnClickListener(mCallback61);
      this.closeBtn.setOnClickListener(mCallback60);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // view != null
    boolean viewJavaLangObjectNull = false;
    // view
    com.jalvatro.huanke.dialog.content.JoinSchoolStatusDialog view = mView;



    // The dialog was copied into a local above, so both the check and the call use one reference.
    // A null dialog makes the click a no-op.
    switch(sourceId) {
      case 2: {
        // view.doAction()
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


          view.doAction();
        }
        break;
      }
      case 1: {
        // view.close()
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


          view.close();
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
