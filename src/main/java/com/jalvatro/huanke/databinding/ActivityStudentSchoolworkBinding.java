/*
 * Declares the eight typed views of the activity_student_schoolwork layout and the static inflate
 * and bind factories for it. All factories funnel into ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_student_schoolwork. The concrete subclass they return hands the views to
 * the protected constructor. There is no setter, so the views are reachable only through these
 * fields.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.ui.NoNetworkView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_student_schoolwork: the student header, the classes grid, the two tabs
 * with their pager, the refresh layout and the no-network view. It has no bindable variables.
 */
public abstract class ActivityStudentSchoolworkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classesList;

  @NonNull
  public final ViewPager2 content;

  @NonNull
  public final NoNetworkView noNetwork;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final CircleImageView studentAvatar;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TabLayout tabBar;

  /**
   * The parameters are in alphabetical order of the field names, from classesList to tabBar, and
   * the subclass must pass the views in that order.
   */
  protected ActivityStudentSchoolworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView classesList, ViewPager2 content, NoNetworkView noNetwork,
      SmartRefreshLayout refreshLayout, TextView schoolName, CircleImageView studentAvatar,
      TextView studentName, TabLayout tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classesList = classesList;
    this.content = content;
    this.noNetwork = noNetwork;
    this.refreshLayout = refreshLayout;
    this.schoolName = schoolName;
    this.studentAvatar = studentAvatar;
    this.studentName = studentName;
    this.tabBar = tabBar;
  }

  @NonNull
  public static ActivityStudentSchoolworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSchoolworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attached inflate path ends here with the same layout id as the detached variant below;
    // with attachToRoot true, the tree is added to root.
    return ViewDataBinding.<ActivityStudentSchoolworkBinding>inflateInternal(inflater, R.layout.activity_student_schoolwork, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentSchoolworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSchoolworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag return a detached tree that the caller places itself.
    return ViewDataBinding.<ActivityStudentSchoolworkBinding>inflateInternal(inflater, R.layout.activity_student_schoolwork, null, false, component);
  }

  public static ActivityStudentSchoolworkBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_student_schoolwork elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentSchoolworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding the library returns for this layout id.
    return (ActivityStudentSchoolworkBinding)bind(component, view, R.layout.activity_student_schoolwork);
  }
}
