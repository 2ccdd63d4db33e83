/*
 * Declares the binding type for fragment_index, keeping final references to ten views and a
 * bindable siteName string. A subclass constructor fills the view fields from its slot array and
 * implements setSiteName to store the string and schedule a rebind. getSiteName returns whatever
 * was last stored. The static inflate and bind methods create a binding for this layout or attach
 * one to it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_index: the header, banner, tool grid, song and score grids and position
 * list; the site label shows the "siteName" variable.
 */
public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RecyclerView positionList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView scoreList;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView site;

  @NonNull
  public final RecyclerView songList;

  @NonNull
  public final RecyclerView toolBar;

  /**
   * Backs the siteName variable; it is null until setSiteName is called and is read by the
   * subclass's binding pass to fill the site label.
   */
  @Bindable
  protected String mSiteName;

  /**
   * View parameters are in alphabetical order of field name, from avatar to toolBar, and
   * subclasses must pass their slots in this same order.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, Banner banner, CircleIndicator indicator, RecyclerView positionList,
      SmartRefreshLayout refreshLayout, RecyclerView scoreList, TextView search, TextView site,
      RecyclerView songList, RecyclerView toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.banner = banner;
    this.indicator = indicator;
    this.positionList = positionList;
    this.refreshLayout = refreshLayout;
    this.scoreList = scoreList;
    this.search = search;
    this.site = site;
    this.songList = songList;
    this.toolBar = toolBar;
  }

  /**
   * Implementations must store the value in mSiteName, since getSiteName returns that field
   * directly.
   */
  public abstract void setSiteName(@Nullable String SiteName);

  @Nullable
  public String getSiteName() {
    // Returns the stored string itself, which may be null, not the text currently shown on the
    // label.
    return mSiteName;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on each call, so a later change of default affects bindings
    // inflated afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller adds the returned root to its hierarchy.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  /**
   * The view must be the root of a fragment_index layout, or the cast of the result fails.
   */
  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
