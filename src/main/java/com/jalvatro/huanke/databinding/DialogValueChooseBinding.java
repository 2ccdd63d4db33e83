/*
 * Gives typed access to four views of the dialog_value_choose layout: a TextView closeBtn, a
 * LinearLayout head, a RecyclerView list and a TextView title. This class declares no bound
 * variable, so it exposes views only. Instances come from the inflate overloads or bind, which all
 * resolve R.layout.dialog_value_choose through ViewDataBinding.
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

public abstract class DialogValueChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * The fields are final and set only here, in this order, from views a concrete subclass has
   * located.
   */
  protected DialogValueChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeBtn, LinearLayout head, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.head = head;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static DialogValueChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogValueChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, which is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogValueChooseBinding>inflateInternal(inflater, R.layout.dialog_value_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogValueChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root view is detached and must be added to a container
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogValueChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogValueChooseBinding>inflateInternal(inflater, R.layout.dialog_value_choose, null, false, component);
  }

  public static DialogValueChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogValueChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from dialog_value_choose, because that layout id decides which binding is
    // returned for this cast.
    return (DialogValueChooseBinding)bind(component, view, R.layout.dialog_value_choose);
  }
}
