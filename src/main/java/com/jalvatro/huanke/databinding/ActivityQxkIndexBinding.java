/*
 * Exposes the views of the activity_qxk_index layout as final fields and carries a nullable
 * QxkIndexActivity handler, whose methods the click listeners in ActivityQxkIndexBindingImpl call.
 * Static inflate and bind overloads produce an instance. The component-free forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking forms, which hand
 * R.layout.activity_qxk_index to ViewDataBinding. The handler changes only through the abstract
 * setHandler, which the implementation uses to mark the binding dirty and request a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.qxk.QxkIndexActivity;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Sixteen view fields are exposed; the ShadowLayout whose tap calls sendCards is held privately by
 * the implementation and has no field here.
 */
public abstract class ActivityQxkIndexBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView cardInfo;

  @NonNull
  public final LinearLayout headReceive;

  @NonNull
  public final LinearLayout headSend;

  @NonNull
  public final LinearLayout headStudents;

  @NonNull
  public final NoNetworkView noNetwork;

  @NonNull
  public final ShadowLayout qxkManage;

  @NonNull
  public final RecyclerView receiveList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final RecyclerView sendList;

  @NonNull
  public final RecyclerView studentList;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final TextView userName;

  /**
   * Read at tap time by the implementation's callbacks; while it is null, taps on the two
   * clickable views do nothing.
   */
  @Bindable
  protected QxkIndexActivity mHandler;

  /**
   * Parameter order fixes which located view lands in which field, so it must match the casts in
   * the implementation's constructor; the implementation passes 0 for _localFieldCount.
   */
  protected ActivityQxkIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView back, RecyclerView cardInfo, LinearLayout headReceive,
      LinearLayout headSend, LinearLayout headStudents, NoNetworkView noNetwork,
      ShadowLayout qxkManage, RecyclerView receiveList, SmartRefreshLayout refreshLayout,
      TextView roleName, TextView schoolName, RecyclerView sendList, RecyclerView studentList,
      TabLayout tabBar, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.back = back;
    this.cardInfo = cardInfo;
    this.headReceive = headReceive;
    this.headSend = headSend;
    this.headStudents = headStudents;
    this.noNetwork = noNetwork;
    this.qxkManage = qxkManage;
    this.receiveList = receiveList;
    this.refreshLayout = refreshLayout;
    this.roleName = roleName;
    this.schoolName = schoolName;
    this.sendList = sendList;
    this.studentList = studentList;
    this.tabBar = tabBar;
    this.userName = userName;
  }

  /**
   * Null is accepted and disables the sendCards and qxkManage actions without detaching the
   * listeners.
   */
  public abstract void setHandler(@Nullable QxkIndexActivity Handler);

  @Nullable
  public QxkIndexActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityQxkIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false it only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQxkIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQxkIndexBinding>inflateInternal(inflater, R.layout.activity_qxk_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQxkIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQxkIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQxkIndexBinding>inflateInternal(inflater, R.layout.activity_qxk_index, null, false, component);
  }

  public static ActivityQxkIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQxkIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view is expected to be the root of an inflated
    // activity_qxk_index layout.
    return (ActivityQxkIndexBinding)bind(component, view, R.layout.activity_qxk_index);
  }
}
