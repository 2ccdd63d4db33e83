/*
 * Declares the binding for the dialog_input_correct layout, which exposes a close button, a
 * header, a title, five score TextViews, an input-switch view and a pass-text TextView. It also
 * holds a bindable InputCorrectDialog as the variable "view", whose setter is abstract and left to
 * a concrete subclass. The static inflate and bind overloads all delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_input_correct. When
 * no component is given, they fall back to DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.dialog.common.InputCorrectDialog;

public abstract class DialogInputCorrectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final RelativeLayout head;

  /**
   * The input switch is typed only as View, so callers cannot rely on any particular widget
   * methods.
   */
  @NonNull
  public final View inputSwitch;

  @NonNull
  public final TextView passText;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  @NonNull
  public final TextView score4;

  @NonNull
  public final TextView score5;

  @NonNull
  public final TextView title;

  @Bindable
  protected InputCorrectDialog mView;

  /**
   * The subclass passes in views already found by slot index; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected DialogInputCorrectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closeBtn, RelativeLayout head, View inputSwitch, TextView passText,
      TextView score1, TextView score2, TextView score3, TextView score4, TextView score5,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.head = head;
    this.inputSwitch = inputSwitch;
    this.passText = passText;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
    this.score5 = score5;
    this.title = title;
  }

  public abstract void setView(@Nullable InputCorrectDialog view);

  @Nullable
  public InputCorrectDialog getView() {
    // Returns null until setView has been called.
    return mView;
  }

  @NonNull
  public static DialogInputCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogInputCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputCorrectBinding>inflateInternal(inflater, R.layout.dialog_input_correct, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogInputCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout parameters are not resolved against one.
    return ViewDataBinding.<DialogInputCorrectBinding>inflateInternal(inflater, R.layout.dialog_input_correct, null, false, component);
  }

  public static DialogInputCorrectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogInputCorrectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding was made for dialog_input_correct.
    return (DialogInputCorrectBinding)bind(component, view, R.layout.dialog_input_correct);
  }
}
