/*
 * Holds the four named views of the dialog_list layout and offers static factories that either
 * inflate that layout or wrap a view already inflated from it. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins
 * reach ViewDataBinding.inflateInternal or bind with R.layout.dialog_list, so the object returned
 * is whichever binding the library maps to that layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.R;

/**
 * Binding for dialog_list: a head with title and close button over one list. It has no bindable
 * variables, so callers attach their own listeners.
 */
public abstract class DialogListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * The four views are assigned once here and are final, so they keep pointing at the same view
   * objects for the binding's lifetime; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closeBtn, RelativeLayout head, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.head = head;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root has no parent and no layout parameters
    // taken from one.
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, null, false, component);
  }

  public static DialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_list layout; a view from another layout makes
    // it fail.
    return (DialogListBinding)bind(component, view, R.layout.dialog_list);
  }
}
