/*
 * Typed handle on an inflated dialog_select_student layout: it holds a secondary title text and
 * the student RecyclerView, plus the SelectStudentDialog set as the layout variable. Callers
 * inflate through a static method, pass the dialog to setView, and then fill the list and title
 * themselves. The subclass routes clicks to the dialog through that variable.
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
import com.jalvatro.huanke.dialog.content.SelectStudentDialog;

/**
 * Binding for dialog_select_student: the student list and the selected count; close and OK go to
 * the dialog set as "view".
 */
public abstract class DialogSelectStudentBinding extends ViewDataBinding {
  /**
   * No binding expression writes to it; its text must come from code that holds the binding.
   */
  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final RecyclerView studentList;

  @Bindable
  protected SelectStudentDialog mView;

  protected DialogSelectStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView secondTitle, RecyclerView studentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondTitle = secondTitle;
    this.studentList = studentList;
  }

  /**
   * The subclass stores the dialog, marks the binding dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setView(@Nullable SelectStudentDialog View);

  @Nullable
  public SelectStudentDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogSelectStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<DialogSelectStudentBinding>inflateInternal(inflater, R.layout.dialog_select_student, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectStudentBinding>inflateInternal(inflater, R.layout.dialog_select_student, null, false, component);
  }

  /**
   * The view must be the root of a dialog_select_student layout, or the cast of the result fails.
   */
  public static DialogSelectStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectStudentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectStudentBinding)bind(component, view, R.layout.dialog_select_student);
  }
}
