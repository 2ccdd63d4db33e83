/*
 * Gives typed access to five views of the dialog_text layout: closeBtn, content, head, list (a
 * ScrollView) and title. This class declares no bound variable, so it exposes only views.
 * Instances come from the inflate overloads or from bind, and all of them resolve
 * R.layout.dialog_text through ViewDataBinding.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

public abstract class DialogTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ScrollView list;

  @NonNull
  public final TextView title;

  /**
   * The fields are final and set only here, from views that a concrete subclass locates and passes
   * in this order.
   */
  protected DialogTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closeBtn, TextView content, LinearLayout head, ScrollView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.content = content;
    this.head = head;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, which becomes a child of root only
    // when attachToRoot is true.
    return ViewDataBinding.<DialogTextBinding>inflateInternal(inflater, R.layout.dialog_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller must add the returned root view to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTextBinding>inflateInternal(inflater, R.layout.dialog_text, null, false, component);
  }

  public static DialogTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from dialog_text, because that layout id decides which binding is returned
    // for this cast.
    return (DialogTextBinding)bind(component, view, R.layout.dialog_text);
  }
}
