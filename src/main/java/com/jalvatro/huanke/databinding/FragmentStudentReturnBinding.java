/*
 * Declares the binding type for the fragment_student_return layout. Public final fields expose the
 * list, three tab containers and their text views, and mView holds the StudentReturnFragment that
 * receives clicks. A subclass passes in the located views and implements setView; getView returns
 * mView, which is null until it is set. All inflate overloads reach inflateInternal with this
 * layout id, while bind wraps an already inflated view. Both use DataBindingUtil's default
 * component when none is given.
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

import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.classroom.student.StudentReturnFragment;

public abstract class FragmentStudentReturnBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected StudentReturnFragment mView;

  // views
  @NonNull
  public final RecyclerView returnList;
  @NonNull
  public final ShadowLayout tabAll;
  @NonNull
  public final TextView tabAllText;
  @NonNull
  public final ShadowLayout tabDiscuss;
  @NonNull
  public final TextView tabDiscussText;
  @NonNull
  public final ShadowLayout tabReturn;
  @NonNull
  public final TextView tabReturnText;

  /**
   * Views are stored in argument order. Because the three ShadowLayouts share a type, swapping two
   * of them compiles but binds the wrong view.
   */
  protected FragmentStudentReturnBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView returnList, @NonNull ShadowLayout tabAll,
      @NonNull TextView tabAllText, @NonNull ShadowLayout tabDiscuss, @NonNull TextView tabDiscussText,
      @NonNull ShadowLayout tabReturn, @NonNull TextView tabReturnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.returnList = returnList;
    this.tabAll = tabAll;
    this.tabAllText = tabAllText;
    this.tabDiscuss = tabDiscuss;
    this.tabDiscussText = tabDiscussText;
    this.tabReturn = tabReturn;
    this.tabReturnText = tabReturnText;
  }

  public abstract void setView(
      @Nullable StudentReturnFragment view);

  @Nullable
  public StudentReturnFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentStudentReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentReturnBinding>inflateInternal(inflater, R.layout.fragment_student_return, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentStudentReturnBinding>inflateInternal(inflater, R.layout.fragment_student_return, null, false, component);
  }

  public static FragmentStudentReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from this layout; the result is cast to this type.
    return (FragmentStudentReturnBinding)bind(component, view, R.layout.fragment_student_return);
  }
}
