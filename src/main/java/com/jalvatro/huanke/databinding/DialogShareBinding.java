/*
 * Typed handle on an inflated dialog_share layout whose only state is the ShareDialog set as its
 * variable. The static inflate and bind methods resolve through ViewDataBinding with the
 * dialog_share layout id. Clicks in the layout reach whichever dialog setView last stored.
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
import com.jalvatro.huanke.dialog.common.ShareDialog;

/**
 * Binding for dialog_share. It exposes no views; the six actions call view.doAction(1 to 6) and
 * cancel calls view.close().
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setView and read by getView without a lock.
   */
  @Bindable
  protected ShareDialog mView;

  /**
   * Takes only the base arguments because the layout's views are kept by the subclass, not here.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the dialog, flags the binding dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setView(@Nullable ShareDialog View);

  @Nullable
  public ShareDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root without parent layout params and unattached.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  /**
   * The view must be the root of a dialog_share layout, or the cast of the result fails.
   */
  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
