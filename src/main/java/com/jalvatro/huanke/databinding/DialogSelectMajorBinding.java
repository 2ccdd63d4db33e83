/*
 * Typed handle on an inflated dialog_select_major layout, exposing four views: a close row, the
 * major list, an OK text and a Flexbox container for the chosen majors. No variable is declared,
 * so there is no setView. Whatever uses the binding must fill the list and the container in its
 * own code. Each static inflate or bind overload ends in ViewDataBinding with the
 * dialog_select_major layout id.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvatro.huanke.R;

/**
 * Binding for dialog_select_major: the major list, the chosen-major labels and the close and OK
 * buttons; the dialog sets its own listeners.
 */
public abstract class DialogSelectMajorBinding extends ViewDataBinding {
  /**
   * A LinearLayout rather than a Button; setting a click listener on it makes it clickable.
   */
  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final FlexboxLayout selectedMajors;

  /**
   * Parameters come in field-name order, not view order, and the subclass passes slots 1, 3, 4 and
   * 2 to line them up.
   */
  protected DialogSelectMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closeBtn, RecyclerView list, TextView okBtn, FlexboxLayout selectedMajors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.list = list;
    this.okBtn = okBtn;
    this.selectedMajors = selectedMajors;
  }

  @NonNull
  public static DialogSelectMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectMajorBinding>inflateInternal(inflater, R.layout.dialog_select_major, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no layout params from a parent and must be
    // attached by the caller.
    return ViewDataBinding.<DialogSelectMajorBinding>inflateInternal(inflater, R.layout.dialog_select_major, null, false, component);
  }

  /**
   * The view must be the root of a dialog_select_major layout, or the cast of the result fails.
   */
  public static DialogSelectMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMajorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectMajorBinding)bind(component, view, R.layout.dialog_select_major);
  }
}
