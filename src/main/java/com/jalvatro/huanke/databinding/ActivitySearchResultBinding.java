/*
 * Gives typed, non-null access to the views of the activity_search_result layout: a search bar
 * with the word EditText and buttons, the siteBar and typeBar TabLayouts, a SmartRefreshLayout and
 * NestedScrollView around the content RecyclerView and count text, and a history section with its
 * own list. It declares no layout variable, so callers only read its view fields. The static
 * inflate overloads create the layout and binding together, and the bind overloads attach to an
 * existing view tree. Each path reaches ViewDataBinding with R.layout.activity_search_result,
 * which selects the concrete binding class.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ShadowLayout searchBtn;

  @NonNull
  public final TabLayout siteBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TabLayout typeBar;

  @NonNull
  public final EditText word;

  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView cancelBtn, TextView clearHistory, RecyclerView content, TextView count,
      LinearLayout historyLayout, RecyclerView historyList, SmartRefreshLayout refreshLayout,
      NestedScrollView scrollView, LinearLayout searchBar, ShadowLayout searchBtn, TabLayout siteBar,
      TextView title, TabLayout typeBar, EditText word) {
    // The parent must exist before any field is assigned; the local field count it receives sets
    // how many observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancelBtn = cancelBtn;
    this.clearHistory = clearHistory;
    this.content = content;
    this.count = count;
    this.historyLayout = historyLayout;
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.searchBar = searchBar;
    this.searchBtn = searchBtn;
    this.siteBar = siteBar;
    this.title = title;
    this.typeBar = typeBar;
    this.word = word;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so the deprecated overload taking an
    // explicit component is not needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root detached and without container layout
    // parameters.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given to the parent's bind fixes the binding class, which is what makes this
    // cast hold.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
