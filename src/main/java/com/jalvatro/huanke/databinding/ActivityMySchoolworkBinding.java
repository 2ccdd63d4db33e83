/*
 * Holds typed, non-null references to the eight views of the activity_my_schoolwork layout, among
 * them a ViewPager2, a TabLayout, a SmartRefreshLayout and a NoNetworkView. It offers static
 * inflate and bind entry points for that layout. It declares no binding variables, so callers fill
 * these views and wire their events themselves. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component-taking forms, which hand
 * R.layout.activity_my_schoolwork to ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMySchoolworkBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager2 content;

  @NonNull
  public final NoNetworkView noNetwork;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final TextView userName;

  /**
   * Stores each view passed in by a subclass; the parameter order must match the order in which
   * the subclass casts its located views, or fields receive the wrong views.
   */
  protected ActivityMySchoolworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView back, ViewPager2 content, NoNetworkView noNetwork,
      SmartRefreshLayout refreshLayout, TextView schoolName, TabLayout tabBar, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.back = back;
    this.content = content;
    this.noNetwork = noNetwork;
    this.refreshLayout = refreshLayout;
    this.schoolName = schoolName;
    this.tabBar = tabBar;
    this.userName = userName;
  }

  @NonNull
  public static ActivityMySchoolworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySchoolworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySchoolworkBinding>inflateInternal(inflater, R.layout.activity_my_schoolwork, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySchoolworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySchoolworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySchoolworkBinding>inflateInternal(inflater, R.layout.activity_my_schoolwork, null, false, component);
  }

  public static ActivityMySchoolworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySchoolworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view is expected to be the root of an inflated
    // activity_my_schoolwork layout.
    return (ActivityMySchoolworkBinding)bind(component, view, R.layout.activity_my_schoolwork);
  }
}
