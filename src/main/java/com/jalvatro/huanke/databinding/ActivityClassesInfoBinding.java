/*
 * Gives typed access to the named views of the activity_classes_info layout and holds the
 * ClassesInfoActivity handler that its click listeners call into. The static inflate methods build
 * a new view tree from that layout, while bind attaches to a tree that is already inflated. Both
 * go through ViewDataBinding, using the default binding component unless one is passed. setHandler
 * is abstract, and a subclass stores the value in mHandler and schedules a rebind.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.classroom.classes.ClassesInfoActivity;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityClassesInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager2 content;

  @NonNull
  public final TextView forwardText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final NoNetworkView noNetwork;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final TextView title;

  /**
   * This is null until setHandler is called. ActivityClassesInfoBindingImpl reads it when a click
   * happens rather than copying it into the listeners, so a replaced handler takes effect on the
   * next click.
   */
  @Bindable
  protected ClassesInfoActivity mHandler;

  protected ActivityClassesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBar, ImageView back, ViewPager2 content, TextView forwardText,
      TextView nextText, NoNetworkView noNetwork, SmartRefreshLayout refreshLayout,
      TextView schoolName, TabLayout tabBar, TextView title) {
    // The view references are set once here and stay fixed for the life of the binding.
    // _localFieldCount tells the base class how many observable fields it must watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.back = back;
    this.content = content;
    this.forwardText = forwardText;
    this.nextText = nextText;
    this.noNetwork = noNetwork;
    this.refreshLayout = refreshLayout;
    this.schoolName = schoolName;
    this.tabBar = tabBar;
    this.title = title;
  }

  public abstract void setHandler(@Nullable ClassesInfoActivity handler);

  @Nullable
  public ClassesInfoActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityClassesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this gives the same result as the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassesInfoBinding>inflateInternal(inflater, R.layout.activity_classes_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so the caller must place
    // getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityClassesInfoBinding>inflateInternal(inflater, R.layout.activity_classes_info, null, false, component);
  }

  public static ActivityClassesInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_classes_info layout.
    return (ActivityClassesInfoBinding)bind(component, view, R.layout.activity_classes_info);
  }
}
