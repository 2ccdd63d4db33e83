/*
 * Exposes the fragment_relation_students layout through the Android Data Binding library: a
 * RecyclerView and three tabs, each a ShadowLayout container with a TextView label. It also holds
 * a RelationStudentFragment as the layout's one binding variable. Callers inflate or bind through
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
import com.jalvatro.huanke.page.classroom.schoolworkreturn.RelationStudentFragment;

public abstract class FragmentRelationStudentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView studentList;

  @NonNull
  public final ShadowLayout tabAll;

  @NonNull
  public final TextView tabAllText;

  /**
   * The label field for this tab is tabNoPassedText, not tabNoPassText; the two names differ.
   */
  @NonNull
  public final ShadowLayout tabNoPass;

  @NonNull
  public final TextView tabNoPassedText;

  /**
   * Each ShadowLayout tab is paired with the TextView field that follows it and labels it.
   */
  @NonNull
  public final ShadowLayout tabPassed;

  @NonNull
  public final TextView tabPassedText;

  @Bindable
  protected RelationStudentFragment mView;

  /**
   * The seven views arrive in a fixed parameter order, so any caller building this binding must
   * pass them in exactly that order.
   */
  protected FragmentRelationStudentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView studentList, ShadowLayout tabAll, TextView tabAllText,
      ShadowLayout tabNoPass, TextView tabNoPassedText, ShadowLayout tabPassed,
      TextView tabPassedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studentList = studentList;
    this.tabAll = tabAll;
    this.tabAllText = tabAllText;
    this.tabNoPass = tabNoPass;
    this.tabNoPassedText = tabNoPassedText;
    this.tabPassed = tabPassed;
    this.tabPassedText = tabPassedText;
  }

  /**
   * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind;
   * null is accepted and means no fragment receives clicks.
   */
  public abstract void setView(@Nullable RelationStudentFragment view);

  @Nullable
  public RelationStudentFragment getView() {
    // Returns null until setView has been called, or after it was called with null.
    return mView;
  }

  @NonNull
  public static FragmentRelationStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentRelationStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise a non-null root only supplies
    // layout params.
    return (FragmentRelationStudentsBinding)ViewDataBinding.<FragmentRelationStudentsBinding>inflateInternal(inflater, R.layout.fragment_relation_students, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelationStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentRelationStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached and must be added to a hierarchy by the
    // caller.
    return (FragmentRelationStudentsBinding)ViewDataBinding.<FragmentRelationStudentsBinding>inflateInternal(inflater, R.layout.fragment_relation_students, null, false, component);
  }

  public static FragmentRelationStudentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentRelationStudentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view as the layout root, so that view tree must come from
    // fragment_relation_students.
    return (FragmentRelationStudentsBinding)bind(component, view, R.layout.fragment_relation_students);
  }
}
