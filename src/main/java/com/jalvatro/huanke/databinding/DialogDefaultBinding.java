/*
 * Gives typed access to the close button, header and title of the dialog_default layout, and
 * offers static factories to create or attach that binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, always
 * with R.layout.dialog_default. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so a binding made from
 * here exposes views only.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

public abstract class DialogDefaultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TextView title;

  /**
   * The subclass that maps the layout passes in the already-found views; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected DialogDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closeBtn, RelativeLayout head, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.head = head;
    this.title = title;
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDefaultBinding>inflateInternal(inflater, R.layout.dialog_default, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters of the XML root element are not resolved against
    // any parent.
    return ViewDataBinding.<DialogDefaultBinding>inflateInternal(inflater, R.layout.dialog_default, null, false, component);
  }

  public static DialogDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was made for dialog_default.
    return (DialogDefaultBinding)bind(component, view, R.layout.dialog_default);
  }
}
