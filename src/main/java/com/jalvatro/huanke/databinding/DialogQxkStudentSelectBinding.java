/*
 * Declares the typed binding for the student selection dialog: the list view as a final field, and
 * the handler dialog as a bindable property read by getHandler and written by a setHandler the
 * concrete class implements. Static inflate overloads without a component forward to deprecated
 * ones with the default component, which inflate R.layout.dialog_qxk_student_select; bind wraps a
 * view already inflated from it.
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
import com.jalvatro.huanke.dialog.content.QxkStudentSelectDialog;

/**
 * Binding for dialog_qxk_student_select: the student list, with cancel and OK clicks going to the
 * dialog set as "handler".
 */
public abstract class DialogQxkStudentSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Protected so the concrete binding can write it in setHandler; it stays null until a handler is
   * set.
   */
  @Bindable
  protected QxkStudentSelectDialog mHandler;

  protected DialogQxkStudentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Implementations store the dialog and schedule a rebind; with null stored, clicks have nothing
   * to call.
   */
  public abstract void setHandler(@Nullable QxkStudentSelectDialog Handler);

  @Nullable
  public QxkStudentSelectDialog getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogQxkStudentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQxkStudentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<DialogQxkStudentSelectBinding>inflateInternal(inflater, R.layout.dialog_qxk_student_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQxkStudentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQxkStudentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<DialogQxkStudentSelectBinding>inflateInternal(inflater, R.layout.dialog_qxk_student_select, null, false, component);
  }

  /**
   * The view must be the root of a dialog_qxk_student_select layout, or the cast of the result fails.
   */
  public static DialogQxkStudentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQxkStudentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQxkStudentSelectBinding)bind(component, view, R.layout.dialog_qxk_student_select);
  }
}
