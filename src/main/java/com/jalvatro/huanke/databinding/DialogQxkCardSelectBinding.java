/*
 * Provides typed access to the views of the dialog_qxk_card_select layout and holds a
 * QxkCardSelectDialog under the name handler. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout's id. The overloads without a component use DataBindingUtil's
 * default. After creation, the caller passes the dialog to setHandler, and getHandler returns it.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.dialog.content.QxkCardSelectDialog;

@SuppressWarnings("unchecked")
public abstract class DialogQxkCardSelectBinding extends ViewDataBinding {

    /**
     * Null until setHandler is called. The Bindable annotation marks it as a variable the layout
     * can refer to.
     */
    @Bindable
    protected QxkCardSelectDialog mHandler;
    @NonNull
  public final TextView cancelBtn;
    @NonNull
  public final RelativeLayout head;
    @NonNull
  public final RecyclerView list;
    @NonNull
  public final TextView okBtn;
    @NonNull
  public final TextView title;
  /**
   * Each view is stored once from the subclass's resolved tree. cancelBtn, okBtn and title are all
   * TextViews, so the argument order matters.
   */
  protected DialogQxkCardSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, RelativeLayout head, RecyclerView list, TextView okBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.head = head;
    this.list = list;
    this.okBtn = okBtn;
    this.title = title;
  }

  /**
   * Declared abstract so that the concrete subclass can store the value and schedule a rebind.
   */
  public abstract void setHandler(@Nullable QxkCardSelectDialog Handler);

  /**
   * Returns the last handler passed to setHandler, or null before any call.
   */
  @Nullable
  public QxkCardSelectDialog getHandler() {
    return mHandler;
  }

  /**
   * Attaches to root only when attachToRoot is true and root is not null.
   */
  @NonNull
  public static DialogQxkCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQxkCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQxkCardSelectBinding>inflateInternal(inflater, R.layout.dialog_qxk_card_select, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent for layout parameters.
   */
  @NonNull
  public static DialogQxkCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQxkCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQxkCardSelectBinding>inflateInternal(inflater, R.layout.dialog_qxk_card_select, null, false, component);
  }

  /**
   * For views inflated from dialog_qxk_card_select. The deprecated overload casts the result, so
   * any other layout fails there.
   */
  public static DialogQxkCardSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQxkCardSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQxkCardSelectBinding)bind(component, view, R.layout.dialog_qxk_card_select);
  }
}
