/*
 * Wraps the dialog_list_with_action_bar layout, exposing its two RecyclerViews, close button,
 * header and title as fields. It declares no bindable variable and no setter. Callers therefore
 * fill the lists and attach click handling themselves after obtaining an instance from one of the
 * static inflate or bind methods. Each of those methods passes this layout's id to
 * ViewDataBinding.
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

import com.jalvatro.huanke.R;

@SuppressWarnings("unchecked")
public abstract class DialogListWithActionBarBinding extends ViewDataBinding {

    @NonNull
  public final RecyclerView actionBar;
    @NonNull
  public final LinearLayout closeBtn;
    @NonNull
  public final LinearLayout head;
    @NonNull
  public final RecyclerView list;
    @NonNull
  public final TextView title;
  /**
   * The five views arrive already resolved from the inflated tree and are stored once. actionBar
   * and list are both RecyclerViews, so the argument order decides which is which.
   */
  protected DialogListWithActionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView actionBar, LinearLayout closeBtn, LinearLayout head,
      RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.closeBtn = closeBtn;
    this.head = head;
    this.list = list;
    this.title = title;
  }

  /**
   * When attachToRoot is true and root is not null, the inflated layout becomes a child of root.
   */
  @NonNull
  public static DialogListWithActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListWithActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListWithActionBarBinding>inflateInternal(inflater, R.layout.dialog_list_with_action_bar, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach. The caller must add the returned root view somewhere.
   */
  @NonNull
  public static DialogListWithActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListWithActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListWithActionBarBinding>inflateInternal(inflater, R.layout.dialog_list_with_action_bar, null, false, component);
  }

  /**
   * Binds a view tree already inflated from dialog_list_with_action_bar. The deprecated overload
   * casts the result to this type.
   */
  public static DialogListWithActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListWithActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogListWithActionBarBinding)bind(component, view, R.layout.dialog_list_with_action_bar);
  }
}
