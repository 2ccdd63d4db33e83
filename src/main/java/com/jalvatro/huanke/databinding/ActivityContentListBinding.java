/*
 * Gives typed access to the five named views of the activity_content_list layout: the back image,
 * two title texts, the content RecyclerView and its refresh layout. It has no data variables, so
 * callers set these views directly. inflate creates a fresh tree from the layout, and bind wraps
 * one that already exists. The forms without a component argument use DataBindingUtil's default
 * component.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityContentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topTitle;

  protected ActivityContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView contentList, SmartRefreshLayout refreshLayout, TextView title,
      TextView topTitle) {
    // The references are set once and stay fixed. _localFieldCount tells the base class how many
    // observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.contentList = contentList;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.topTitle = topTitle;
  }

  @NonNull
  public static ActivityContentListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContentListBinding>inflateInternal(inflater, R.layout.activity_content_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivityContentListBinding>inflateInternal(inflater, R.layout.activity_content_list, null, false, component);
  }

  public static ActivityContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_content_list layout for this cast to hold.
    return (ActivityContentListBinding)bind(component, view, R.layout.activity_content_list);
  }
}
