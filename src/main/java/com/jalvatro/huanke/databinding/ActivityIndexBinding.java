/*
 * Gives typed access to the activity_index layout: the static inflate methods create its views and
 * the bind methods attach to views already created. Each returns a binding whose subclass fills
 * the three public view fields. The shorter overloads pass the default component from
 * DataBindingUtil to the deprecated ones.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.chaychan.library.BottomBarLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.ui.NoNetworkView;

/**
 * Holds the views of activity_index: the page host, the bottom bar and the no-network
 * view. No bindable variable is declared, so the screen wires everything itself.
 */
public abstract class ActivityIndexBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mainView;

  @NonNull
  public final BottomBarLayout menu;

  @NonNull
  public final NoNetworkView noNetwork;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivityIndexBindingImpl passes 0.
   */
  protected ActivityIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mainView, BottomBarLayout menu, NoNetworkView noNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.menu = menu;
    this.noNetwork = noNetwork;
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndexBinding>inflateInternal(inflater, R.layout.activity_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new layout's root is not attached to anything and the caller must
    // add it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIndexBinding>inflateInternal(inflater, R.layout.activity_index, null, false, component);
  }

  public static ActivityIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_index layout.
    return (ActivityIndexBinding)bind(component, view, R.layout.activity_index);
  }
}
