/*
 * Declares the binding type for the dialog_site_switch layout. The static inflate methods build
 * the views from the layout and return the binding, and bind attaches one to views that already
 * exist. A subclass supplies setView, which stores the SiteSwitchDialog that the rows' clicks are
 * sent to.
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
import com.jalvatro.huanke.dialog.content.SiteSwitchDialog;

/**
 * Binding for dialog_site_switch. It exposes no views; the three rows call view.switchSite with
 * "gangqin", "guzheng" and "guoqin".
 */
public abstract class DialogSiteSwitchBinding extends ViewDataBinding {
  /**
   * Holds the dialog set through setView and stays null until a caller sets it.
   */
  @Bindable
  protected SiteSwitchDialog mView;

  protected DialogSiteSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable SiteSwitchDialog View);

  @Nullable
  public SiteSwitchDialog getView() {
    return mView;
  }

  /**
   * Delegates with the default component from DataBindingUtil, so this overload picks up whatever
   * component was registered as the default.
   */
  @NonNull
  public static DialogSiteSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSiteSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSiteSwitchBinding>inflateInternal(inflater, R.layout.dialog_site_switch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSiteSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view tree itself.
   */
  @NonNull
  @Deprecated
  public static DialogSiteSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSiteSwitchBinding>inflateInternal(inflater, R.layout.dialog_site_switch, null, false, component);
  }

  /**
   * The view must be the root of a dialog_site_switch layout, or the cast of the result fails.
   */
  public static DialogSiteSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSiteSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSiteSwitchBinding)bind(component, view, R.layout.dialog_site_switch);
  }
}
