/*
 * Holds typed references to the views of the layout R.layout.activity_school_midi_list and
 * declares no bindable variable, so an instance gives callers direct view access only. Instances
 * come from inflate, which builds the tree from that layout, or from bind, which wraps a tree
 * already inflated. Every route ends in ViewDataBinding with the same layout id.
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

@SuppressWarnings("unchecked")
public abstract class ActivitySchoolMidiListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albums;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView schoolMidiCount;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView schoolStatus;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Views arrive in alphabetical field order and each is stored once in a final field.
   * _localFieldCount is passed to ViewDataBinding as is.
   */
  protected ActivitySchoolMidiListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView albums, ImageView back, SmartRefreshLayout refreshLayout,
      TextView schoolMidiCount, TextView schoolName, TextView schoolStatus,
      RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albums = albums;
    this.back = back;
    this.refreshLayout = refreshLayout;
    this.schoolMidiCount = schoolMidiCount;
    this.schoolName = schoolName;
    this.schoolStatus = schoolStatus;
    this.topBar = topBar;
  }

  /**
   * When root is given, it supplies layout parameters. If attachToRoot is true, the new tree is
   * also added to root. Uses the default binding component.
   */
  @NonNull
  public static ActivitySchoolMidiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolMidiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id, so all overloads produce the same view
    // tree.
    return ViewDataBinding.<ActivitySchoolMidiListBinding>inflateInternal(inflater, R.layout.activity_school_midi_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the result is detached and the caller
   * must place its root view.
   */
  @NonNull
  public static ActivitySchoolMidiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolMidiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolMidiListBinding>inflateInternal(inflater, R.layout.activity_school_midi_list, null, false, component);
  }

  /**
   * Uses the default component and expects a tree that was inflated from
   * activity_school_midi_list.
   */
  public static ActivitySchoolMidiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolMidiListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySchoolMidiListBinding)bind(component, view, R.layout.activity_school_midi_list);
  }
}
