/*
 * Holds final, non-null references to the views of the activity_schoolwork_return layout, plus one
 * bindable SchoolWorkReturnActivity variable, so callers reach each view through a field instead
 * of looking it up by id. A concrete subclass fills every field through the protected constructor
 * and implements setView, while getView reads back the stored variable. The static inflate
 * overloads create the layout and its binding together, and the bind overloads wrap a view tree
 * that already exists. Every factory path ends in a ViewDataBinding call keyed by
 * R.layout.activity_schoolwork_return, and that layout id is what makes the returned object
 * castable to this type.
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
import com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnActivity;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySchoolworkReturnBinding extends ViewDataBinding {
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
  public final TextView studentNum;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final LinearLayout teacherInfo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout workDetail;

  /**
   * Backing field for the layout variable; it stays null until setView is called, and getView
   * returns it as it is.
   */
  @Bindable
  protected SchoolWorkReturnActivity mView;

  protected ActivitySchoolworkReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView back, ViewPager2 content, NoNetworkView noNetwork,
      SmartRefreshLayout refreshLayout, TextView studentNum, TabLayout tabBar,
      LinearLayout teacherInfo, TextView time, TextView title, TextView userName,
      LinearLayout workDetail) {
    // The parent is initialised before any view field is assigned; the local field count tells it
    // how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.back = back;
    this.content = content;
    this.noNetwork = noNetwork;
    this.refreshLayout = refreshLayout;
    this.studentNum = studentNum;
    this.tabBar = tabBar;
    this.teacherInfo = teacherInfo;
    this.time = time;
    this.title = title;
    this.userName = userName;
    this.workDetail = workDetail;
  }

  /**
   * Left abstract so the concrete binding decides whether storing the variable also schedules a
   * rebind.
   */
  public abstract void setView(@Nullable SchoolWorkReturnActivity view);

  @Nullable
  public SchoolWorkReturnActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivitySchoolworkReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so callers avoid the deprecated overload that takes
    // a component directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolworkReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<ActivitySchoolworkReturnBinding>inflateInternal(inflater, R.layout.activity_schoolwork_return, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolworkReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as above, but without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolworkReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no container layout parameters and
    // stays detached.
    return ViewDataBinding.<ActivitySchoolworkReturnBinding>inflateInternal(inflater, R.layout.activity_schoolwork_return, null, false, component);
  }

  public static ActivitySchoolworkReturnBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolworkReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id given to the parent's bind fixes which binding class is
    // produced.
    return (ActivitySchoolworkReturnBinding)bind(component, view, R.layout.activity_schoolwork_return);
  }
}
