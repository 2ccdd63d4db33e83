/*
 * Gives typed access to the seven named views of the activity_classes_list layout, among them the
 * avatar, the school and user name texts, and the RecyclerView of classes. It declares no data
 * variables, so callers fill these views directly through the public fields. The inflate overloads
 * build a new tree from the layout, and bind attaches to one already inflated. Each overload
 * without a component argument supplies DataBindingUtil's default component.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityClassesListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView classesList;

  @NonNull
  public final NoNetworkView noNetwork;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView userName;

  protected ActivityClassesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView back, RecyclerView classesList, NoNetworkView noNetwork,
      SmartRefreshLayout refreshLayout, TextView schoolName, TextView userName) {
    // The view references are fixed here for the life of the binding. _localFieldCount is the
    // number of observable fields the base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.back = back;
    this.classesList = classesList;
    this.noNetwork = noNetwork;
    this.refreshLayout = refreshLayout;
    this.schoolName = schoolName;
    this.userName = userName;
  }

  @NonNull
  public static ActivityClassesListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassesListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassesListBinding>inflateInternal(inflater, R.layout.activity_classes_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so the caller must add
    // getRoot() to a window or parent itself.
    return ViewDataBinding.<ActivityClassesListBinding>inflateInternal(inflater, R.layout.activity_classes_list, null, false, component);
  }

  public static ActivityClassesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_classes_list layout.
    return (ActivityClassesListBinding)bind(component, view, R.layout.activity_classes_list);
  }
}
