/*
 * Declares the binding type for the fragment_student_school_work layout, which exposes only its
 * RecyclerView and holds no variables. The constructor stores the list passed in by a subclass.
 * The inflate overloads and bind all reach ViewDataBinding with this layout id, using
 * DataBindingUtil's default component when none is given.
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

public abstract class FragmentStudentSchoolWorkBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView schoolWorkList;

  protected FragmentStudentSchoolWorkBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView schoolWorkList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schoolWorkList = schoolWorkList;
  }

  @NonNull
  public static FragmentStudentSchoolWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentSchoolWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout is added to root.
    return ViewDataBinding.<FragmentStudentSchoolWorkBinding>inflateInternal(inflater, R.layout.fragment_student_school_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentSchoolWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentSchoolWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentStudentSchoolWorkBinding>inflateInternal(inflater, R.layout.fragment_student_school_work, null, false, component);
  }

  public static FragmentStudentSchoolWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentSchoolWorkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout id, then casts it to
    // this type.
    return (FragmentStudentSchoolWorkBinding)bind(component, view, R.layout.fragment_student_school_work);
  }
}
