/*
 * Exposes the fragment_my_student_return layout through the Android Data Binding library: a
 * RecyclerView and three tabs, each a ShadowLayout container with a TextView label. It also holds
 * a MyStudentReturnFragment as the layout's one binding variable. Callers inflate or bind through
 * the static methods, then call setView so the layout's click handling can reach the fragment. The
 * concrete setView decides how a new value is stored and rebound, and getView only reads back what
 * it stored.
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
import com.jalvatro.huanke.page.classroom.schoolwork.MyStudentReturnFragment;

public abstract class FragmentMyStudentReturnBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView returnList;

  /**
   * Tabs come in pairs: each ShadowLayout container is followed by the TextView that labels it
   * (tabAll with tabAllText, and so on).
   */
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

  @Bindable
  protected MyStudentReturnFragment mView;

  /**
   * The seven views arrive in a fixed parameter order, so any caller building this binding must
   * pass them in exactly that order.
   */
  protected FragmentMyStudentReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView returnList, ShadowLayout tabAll, TextView tabAllText,
      ShadowLayout tabDiscuss, TextView tabDiscussText, ShadowLayout tabReturn,
      TextView tabReturnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.returnList = returnList;
    this.tabAll = tabAll;
    this.tabAllText = tabAllText;
    this.tabDiscuss = tabDiscuss;
    this.tabDiscussText = tabDiscussText;
    this.tabReturn = tabReturn;
    this.tabReturnText = tabReturnText;
  }

  /**
   * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind;
   * null is accepted and means no fragment receives clicks.
   */
  public abstract void setView(@Nullable MyStudentReturnFragment view);

  @Nullable
  public MyStudentReturnFragment getView() {
    // Returns null until setView has been called, or after it was called with null.
    return mView;
  }

  @NonNull
  public static FragmentMyStudentReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which DataBindingUtil accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMyStudentReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; otherwise root only supplies layout
    // params, if it is not null.
    return (FragmentMyStudentReturnBinding)ViewDataBinding.<FragmentMyStudentReturnBinding>inflateInternal(inflater, R.layout.fragment_my_student_return, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyStudentReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentMyStudentReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached and must be added to a hierarchy by the
    // caller.
    return (FragmentMyStudentReturnBinding)ViewDataBinding.<FragmentMyStudentReturnBinding>inflateInternal(inflater, R.layout.fragment_my_student_return, null, false, component);
  }

  public static FragmentMyStudentReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMyStudentReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view as the layout root, so that view tree must come from
    // fragment_my_student_return.
    return (FragmentMyStudentReturnBinding)bind(component, view, R.layout.fragment_my_student_return);
  }
}
