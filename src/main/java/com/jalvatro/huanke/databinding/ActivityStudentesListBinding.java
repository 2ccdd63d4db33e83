/*
 * Declares the seven typed views of activity_studentes_list and the inflate and bind factories
 * that create the binding. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_studentes_list. The concrete subclass they return passes the views to the
 * protected constructor. No setter exists, so code reaches the views only through these final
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.ui.NoNetworkView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_studentes_list: the teacher header, the student count, the refreshable
 * student list and the no-network view. It has no bindable variables.
 */
public abstract class ActivityStudentesListBinding extends ViewDataBinding {
  @NonNull
  public final NoNetworkView noNetwork;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final RecyclerView studentList;

  @NonNull
  public final TextView studentNum;

  @NonNull
  public final CircleImageView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  /**
   * The parameters run alphabetically, from noNetwork to teacherName, and the subclass passes its
   * located views in this order.
   */
  protected ActivityStudentesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoNetworkView noNetwork, SmartRefreshLayout refreshLayout, TextView schoolName,
      RecyclerView studentList, TextView studentNum, CircleImageView teacherAvatar,
      TextView teacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetwork = noNetwork;
    this.refreshLayout = refreshLayout;
    this.schoolName = schoolName;
    this.studentList = studentList;
    this.studentNum = studentNum;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
  }

  @NonNull
  public static ActivityStudentesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and the attach choice are passed straight through; with attachToRoot true, the tree
    // is added to root.
    return ViewDataBinding.<ActivityStudentesListBinding>inflateInternal(inflater, R.layout.activity_studentes_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityStudentesListBinding>inflateInternal(inflater, R.layout.activity_studentes_list, null, false, component);
  }

  public static ActivityStudentesListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding the library returns for this layout id.
    return (ActivityStudentesListBinding)bind(component, view, R.layout.activity_studentes_list);
  }
}
