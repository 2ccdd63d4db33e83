/*
 * Gives typed access to nine views of the dialog_webview_more layout and holds one
 * WebviewMoreDialog in mView. The views are closeBtn, head, three icon views, three name TextViews
 * and title. setView is abstract, and getView returns the stored field. Instances come from the
 * inflate overloads or bind, which all pass R.layout.dialog_webview_more to ViewDataBinding.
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
import com.jalvatro.huanke.dialog.common.WebviewMoreDialog;

public abstract class DialogWebviewMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final RelativeLayout head;

  /**
   * icCopy, icReload and icShore are typed as plain View, so anything beyond View methods needs a
   * cast by the caller.
   */
  @NonNull
  public final View icCopy;

  @NonNull
  public final View icReload;

  @NonNull
  public final View icShore;

  @NonNull
  public final TextView nameCopy;

  @NonNull
  public final TextView nameReload;

  @NonNull
  public final TextView nameShare;

  @NonNull
  public final TextView title;

  /**
   * Starts null, and getView returns it unchanged, so callers must handle null until a value has
   * been stored.
   */
  @Bindable
  protected WebviewMoreDialog mView;

  /**
   * Parameter order must match the order in which a concrete subclass passes its located views.
   * Swapping two View or two TextView parameters would compile but bind the wrong views.
   */
  protected DialogWebviewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closeBtn, RelativeLayout head, View icCopy, View icReload, View icShore,
      TextView nameCopy, TextView nameReload, TextView nameShare, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.head = head;
    this.icCopy = icCopy;
    this.icReload = icReload;
    this.icShore = icShore;
    this.nameCopy = nameCopy;
    this.nameReload = nameReload;
    this.nameShare = nameShare;
    this.title = title;
  }

  /**
   * Left abstract so the implementation can store into mView and also schedule a rebind.
   */
  public abstract void setView(@Nullable WebviewMoreDialog View);

  @Nullable
  public WebviewMoreDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogWebviewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWebviewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogWebviewMoreBinding>inflateInternal(inflater, R.layout.dialog_webview_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWebviewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root view is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWebviewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWebviewMoreBinding>inflateInternal(inflater, R.layout.dialog_webview_more, null, false, component);
  }

  public static DialogWebviewMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebviewMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from dialog_webview_more, since that layout id selects the binding returned
    // for the cast.
    return (DialogWebviewMoreBinding)bind(component, view, R.layout.dialog_webview_more);
  }
}
