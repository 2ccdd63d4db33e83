/*
 * Declares the binding for the dialog_action_choose layout. It exposes a close TextView and a
 * RecyclerView and holds no variables, so it only provides view handles. The static methods
 * inflate that layout or wrap a view already inflated from it, and overloads without a component
 * use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.R;

public abstract class DialogActionChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final RecyclerView list;

  /**
   * Both views are supplied by the concrete subclass and held in final fields.
   */
  protected DialogActionChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeBtn, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.list = list;
  }

  @NonNull
  public static DialogActionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DialogActionChooseBinding>inflateInternal(inflater, R.layout.dialog_action_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere and gets no container
    // layout parameters.
    return ViewDataBinding.<DialogActionChooseBinding>inflateInternal(inflater, R.layout.dialog_action_choose, null, false, component);
  }

  /**
   * The view must be the root of a dialog_action_choose inflation.
   */
  public static DialogActionChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogActionChooseBinding)bind(component, view, R.layout.dialog_action_choose);
  }
}
