/*
 * Gives typed access to the fragment_my_school_work layout, whose only exposed view is a
 * RecyclerView, through the Android Data Binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload wraps a view tree that
 * already exists instead of inflating one. The short overloads supply DataBindingUtil's default
 * component, and the deprecated overloads take it as a plain Object.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.R;

public abstract class FragmentMySchoolWorkBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards, so callers can hold the reference for
   * the binding's lifetime.
   */
  @NonNull
  public final RecyclerView schoolWorkList;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches; it is handed
   * to ViewDataBinding unchanged.
   */
  protected FragmentMySchoolWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView schoolWorkList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schoolWorkList = schoolWorkList;
  }

  @NonNull
  public static FragmentMySchoolWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and it
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMySchoolWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with root null it gets no
    // parent layout params.
    return (FragmentMySchoolWorkBinding)ViewDataBinding.<FragmentMySchoolWorkBinding>inflateInternal(inflater, R.layout.fragment_my_school_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMySchoolWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentMySchoolWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached and the caller must add it to
    // a view hierarchy.
    return (FragmentMySchoolWorkBinding)ViewDataBinding.<FragmentMySchoolWorkBinding>inflateInternal(inflater, R.layout.fragment_my_school_work, null, false, component);
  }

  public static FragmentMySchoolWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMySchoolWorkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the given view as the layout root, so that view tree must have been built from
    // fragment_my_school_work.
    return (FragmentMySchoolWorkBinding)bind(component, view, R.layout.fragment_my_school_work);
  }
}
