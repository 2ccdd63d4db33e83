/*
 * Gives typed access to the five named views of the activity_homework_midi_list layout: the back
 * image, the homework title, the list RecyclerView, its refresh layout and the top bar. No data
 * variables are declared, so callers set content through these fields directly. The inflate
 * overloads create a new tree from the layout, and bind wraps an existing one. The forms without a
 * component use DataBindingUtil's default component.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeworkMidiListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView homeworkMidiList;

  @NonNull
  public final TextView homeworkTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout topBar;

  protected ActivityHomeworkMidiListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView homeworkMidiList,
      TextView homeworkTitle, SmartRefreshLayout refreshLayout, RelativeLayout topBar) {
    // Each reference is assigned once and stays fixed for the binding's life. _localFieldCount is
    // how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.homeworkMidiList = homeworkMidiList;
    this.homeworkTitle = homeworkTitle;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityHomeworkMidiListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkMidiListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeworkMidiListBinding>inflateInternal(inflater, R.layout.activity_homework_midi_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeworkMidiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkMidiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach getRoot() before the views are
    // shown.
    return ViewDataBinding.<ActivityHomeworkMidiListBinding>inflateInternal(inflater, R.layout.activity_homework_midi_list, null, false, component);
  }

  public static ActivityHomeworkMidiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkMidiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_homework_midi_list layout.
    return (ActivityHomeworkMidiListBinding)bind(component, view, R.layout.activity_homework_midi_list);
  }
}
