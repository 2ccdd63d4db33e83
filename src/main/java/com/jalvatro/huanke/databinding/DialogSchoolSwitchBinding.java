/*
 * Declares the typed binding for the school switch dialog, holding the school count TextView, the
 * school list and a SchoolSwitchDialog bindable property named view. The concrete class implements
 * setView, and getView returns the stored value. Static inflate overloads without a component
 * delegate to deprecated ones using the default component, which inflate
 * R.layout.dialog_school_switch; bind wraps an already inflated view of that layout.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.dialog.content.SchoolSwitchDialog;

/**
 * Binding for dialog_school_switch: the school list and its count; the close button calls
 * view.close().
 */
public abstract class DialogSchoolSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView schoolCount;

  @NonNull
  public final RecyclerView schoolList;

  /**
   * Null until setView runs; getView returns it unchanged.
   */
  @Bindable
  protected SchoolSwitchDialog mView;

  /**
   * Both view fields are final, set once from the constructor arguments.
   */
  protected DialogSchoolSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView schoolCount, RecyclerView schoolList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schoolCount = schoolCount;
    this.schoolList = schoolList;
  }

  public abstract void setView(@Nullable SchoolSwitchDialog View);

  @Nullable
  public SchoolSwitchDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogSchoolSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSchoolSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<DialogSchoolSwitchBinding>inflateInternal(inflater, R.layout.dialog_school_switch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSchoolSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSchoolSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<DialogSchoolSwitchBinding>inflateInternal(inflater, R.layout.dialog_school_switch, null, false, component);
  }

  /**
   * The view must be the root of a dialog_school_switch layout, or the cast of the result fails.
   */
  public static DialogSchoolSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSchoolSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSchoolSwitchBinding)bind(component, view, R.layout.dialog_school_switch);
  }
}
