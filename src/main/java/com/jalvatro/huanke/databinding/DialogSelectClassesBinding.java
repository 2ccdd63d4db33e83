/*
 * Typed handle on an inflated dialog_select_classes layout. It holds the class RecyclerView and
 * the SelectClassesDialog set as the layout variable. Each static inflate or bind overload ends in
 * ViewDataBinding with this layout id. Callers then pass the dialog to setView so the layout's
 * click handling can reach it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.dialog.content.SelectClassesDialog;

/**
 * Binding for dialog_select_classes: the class list; the close button calls view.close().
 */
public abstract class DialogSelectClassesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass finds for the classes_list id, so it is
   * the same object for the binding's whole life.
   */
  @NonNull
  public final RecyclerView classesList;

  @Bindable
  protected SelectClassesDialog mView;

  protected DialogSelectClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classesList = classesList;
  }

  public abstract void setView(@Nullable SelectClassesDialog View);

  @Nullable
  public SelectClassesDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogSelectClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout params, or none when it is null.
    return ViewDataBinding.<DialogSelectClassesBinding>inflateInternal(inflater, R.layout.dialog_select_classes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectClassesBinding>inflateInternal(inflater, R.layout.dialog_select_classes, null, false, component);
  }

  /**
   * The view must be the root of a dialog_select_classes layout, or the cast of the result fails.
   */
  public static DialogSelectClassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectClassesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectClassesBinding)bind(component, view, R.layout.dialog_select_classes);
  }
}
