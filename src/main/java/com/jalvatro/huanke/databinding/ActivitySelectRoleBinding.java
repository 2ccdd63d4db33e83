/*
 * Declares the abstract data-binding type for activity_select_role, with one bindable
 * SelectRoleActivity reference and no view fields. The static inflate and bind methods create or
 * attach the binding using this layout id. The default-component overloads forward to the
 * deprecated ones.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.account.SelectRoleActivity;

/**
 * Binding for activity_select_role. It exposes no views; the back image and the two role cards
 * send their taps to the bound SelectRoleActivity.
 */
public abstract class ActivitySelectRoleBinding extends ViewDataBinding {
  @Bindable
  protected SelectRoleActivity mView;

  /**
   * Passes everything to the parent; there are no views to store here, because the implementation
   * keeps its own private references.
   */
  protected ActivitySelectRoleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ActivitySelectRoleBindingImpl stores the value in mView, sets dirty bit 0x1, notifies property
   * 7 and requests a rebind.
   */
  public abstract void setView(@Nullable SelectRoleActivity view);

  @Nullable
  public SelectRoleActivity getView() {
    // May be null; nothing here prevents an unset or cleared view.
    return mView;
  }

  @NonNull
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties these factories to this binding type; root and attachToRoot go to the
    // inflater as given.
    return ViewDataBinding.<ActivitySelectRoleBinding>inflateInternal(inflater, R.layout.activity_select_role, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<ActivitySelectRoleBinding>inflateInternal(inflater, R.layout.activity_select_role, null, false, component);
  }

  public static ActivitySelectRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches the binding to a view tree that is already inflated, rather than inflating a new
    // one.
    return (ActivitySelectRoleBinding)bind(component, view, R.layout.activity_select_role);
  }
}
