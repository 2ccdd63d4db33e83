/*
 * Declares the binding type for fragment_content, holding final references to eight views. These
 * are the avatar, site label and search button, plus the refresh layout, banner, indicator and two
 * lists. A subclass constructor fills these fields from its slot array. The static inflate and
 * bind methods are the entry points that create a binding for this layout or attach one to it.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_content: the header (avatar, site label, search box) and the refreshable
 * banner, position and recommendation lists.
 */
public abstract class FragmentContentBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so each field keeps pointing at the view found when the
   * binding was made.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RecyclerView positionList;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final TextView site;

  /**
   * View parameters come in alphabetical order of field name, independent of their slot numbers,
   * so a subclass must pass each view in exactly this position.
   */
  protected FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, Banner banner, CircleIndicator indicator, RecyclerView positionList,
      RecyclerView recommendList, SmartRefreshLayout refreshLayout, TextView searchBtn,
      TextView site) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.banner = banner;
    this.indicator = indicator;
    this.positionList = positionList;
    this.recommendList = recommendList;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.site = site;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so custom adapters registered there apply
    // to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the XML layout parameters of the root are not applied, and the caller must
    // attach the root itself.
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, null, false, component);
  }

  /**
   * The view must be the root of a fragment_content layout, or the cast of the result fails.
   */
  public static FragmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContentBinding)bind(component, view, R.layout.fragment_content);
  }
}
