/*
 * Exposes the views of the layout R.layout.activity_school_midi_all as typed fields, together with
 * one bindable variable, a SchoolMidiAllActivity held in mHandler. Callers get an instance in one
 * of two ways: an inflate overload builds the view tree from that layout, or bind wraps a tree
 * that already exists. Both routes end in ViewDataBinding with the same layout id. Subclasses pass
 * every view to the constructor and must implement setHandler. getHandler returns whatever
 * setHandler last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.midi.SchoolMidiAllActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivitySchoolMidiAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView childSchoolMidiList;

  @NonNull
  public final TextView mySchoolMidiCount;

  @NonNull
  public final RecyclerView mySchoolMidiList;

  @NonNull
  public final ShadowLayout mySchoolMidiMore;

  @NonNull
  public final TextView mySchoolMidiTitle;

  @NonNull
  public final TextView mySchoolName;

  @NonNull
  public final TextView mySchoolStatus;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView schoolMidiList;

  @NonNull
  public final TextView schoolMidiTitle;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Null until a subclass's setHandler stores a value. getHandler returns it as is, so callers
   * must handle null.
   */
  @Bindable
  protected SchoolMidiAllActivity mHandler;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views arrive in alphabetical field
   * order and each is stored once, so the public final fields keep the same view for the life of
   * the binding.
   */
  protected ActivitySchoolMidiAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView childSchoolMidiList, TextView mySchoolMidiCount,
      RecyclerView mySchoolMidiList, ShadowLayout mySchoolMidiMore, TextView mySchoolMidiTitle,
      TextView mySchoolName, TextView mySchoolStatus, SmartRefreshLayout refreshLayout,
      RecyclerView schoolMidiList, TextView schoolMidiTitle, TabLayout tabBar,
      RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.childSchoolMidiList = childSchoolMidiList;
    this.mySchoolMidiCount = mySchoolMidiCount;
    this.mySchoolMidiList = mySchoolMidiList;
    this.mySchoolMidiMore = mySchoolMidiMore;
    this.mySchoolMidiTitle = mySchoolMidiTitle;
    this.mySchoolName = mySchoolName;
    this.mySchoolStatus = mySchoolStatus;
    this.refreshLayout = refreshLayout;
    this.schoolMidiList = schoolMidiList;
    this.schoolMidiTitle = schoolMidiTitle;
    this.tabBar = tabBar;
    this.topBar = topBar;
  }

  /**
   * The implementation stores the handler and requests a rebind. Null is accepted and clears it.
   */
  public abstract void setHandler(@Nullable SchoolMidiAllActivity handler);

  @Nullable
  public SchoolMidiAllActivity getHandler() {
    return mHandler;
  }

  /**
   * When root is given, it supplies layout parameters. If attachToRoot is true, the new tree is
   * also added to root. Uses the default binding component.
   */
  @NonNull
  public static ActivitySchoolMidiAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolMidiAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id, so all overloads produce the same kind
    // of view tree.
    return ViewDataBinding.<ActivitySchoolMidiAllBinding>inflateInternal(inflater, R.layout.activity_school_midi_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, since root is null and attachToRoot is false. The caller must place
   * the result's root view itself.
   */
  @NonNull
  public static ActivitySchoolMidiAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolMidiAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolMidiAllBinding>inflateInternal(inflater, R.layout.activity_school_midi_all, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_school_midi_all instead of creating one,
   * using the default component.
   */
  public static ActivitySchoolMidiAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolMidiAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySchoolMidiAllBinding)bind(component, view, R.layout.activity_school_midi_all);
  }
}
