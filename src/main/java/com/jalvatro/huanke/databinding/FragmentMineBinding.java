/*
 * Holds typed references to the views of the fragment_mine layout and a MineFragment handler
 * variable, and offers the static entry points that inflate or bind that layout. Every inflate and
 * bind overload without a component argument passes DataBindingUtil's default component, so all of
 * them build the binding the same way. The concrete subclass decides where the handler goes and
 * how a change reaches the views; this class only stores the views it is given and reads the
 * handler back.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.mine.MineFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_mine: the user card, works count and new-version mark; each row calls its
 * method on the "handler" fragment.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView midiCount;

  @NonNull
  public final TextView newVersion;

  /**
   * Root view of the layout: the subclass fills it from slot 0 of the mapped views, not from an id
   * lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  /**
   * Written by the subclass's setHandler; getHandler returns it as it is, so it reads null until a
   * handler has been set.
   */
  @Bindable
  protected MineFragment mHandler;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0,
   * so no field-change callbacks are registered.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView midiCount, TextView newVersion,
      SmartRefreshLayout refreshLayout, TextView userId, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.midiCount = midiCount;
    this.newVersion = newVersion;
    this.refreshLayout = refreshLayout;
    this.userId = userId;
    this.userName = userName;
  }

  /**
   * Implementations store the fragment and schedule a rebind; a null handler leaves the rows
   * clickable but their clicks call nothing.
   */
  public abstract void setHandler(@Nullable MineFragment Handler);

  @Nullable
  public MineFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload so a default component set on DataBindingUtil also
    // applies to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached and has no
    // parent's layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view must be the root of a fragment_mine layout, or the cast of the result fails.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the data binding mapper for a fragment_mine binding over the given view; the static
    // bind inherited from ViewDataBinding does the lookup.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
