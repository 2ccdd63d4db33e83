/*
 * Declares the binding for the dialog_alert layout: title and content text, OK and cancel buttons,
 * and a divider View. It holds no variables, so callers set text and click handling on these
 * fields themselves. The static methods inflate the layout or wrap a view already inflated from
 * it, using DataBindingUtil's default component when none is passed.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

public abstract class DialogAlertBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only generic View calls such as setVisibility apply without a cast.
   */
  @NonNull
  public final View btnDivider;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView title;

  /**
   * Each view is supplied by the concrete subclass and assigned once to a final field.
   */
  protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnDivider, TextView cancelBtn, TextView content, TextView okBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDivider = btnDivider;
    this.cancelBtn = cancelBtn;
    this.content = content;
    this.okBtn = okBtn;
    this.title = title;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is attached nowhere.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  /**
   * The view must be the root of a dialog_alert inflation.
   */
  public static DialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
  }
}
