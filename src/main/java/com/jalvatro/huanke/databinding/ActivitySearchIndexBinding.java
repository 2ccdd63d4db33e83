/*
 * Holds final, non-null references to the views of the activity_search_index layout, such as the
 * word EditText, the two RecyclerViews historyList and hotList, the siteBar TabLayout and the
 * searchBtn ShadowLayout. It declares no layout variable, so callers only read its view fields.
 * The static inflate overloads build the layout and its binding in one step, and the bind
 * overloads wrap an existing view tree. All of them route through ViewDataBinding with
 * R.layout.activity_search_index; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;

public abstract class ActivitySearchIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ShadowLayout searchBtn;

  @NonNull
  public final TabLayout siteBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText word;

  protected ActivitySearchIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView cancelBtn, TextView clearHistory, LinearLayout historyLayout,
      RecyclerView historyList, RecyclerView hotList, LinearLayout searchBar,
      ShadowLayout searchBtn, TabLayout siteBar, TextView title, EditText word) {
    // The parent is set up before the fields are assigned; its local field count is the number of
    // observable fields a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancelBtn = cancelBtn;
    this.clearHistory = clearHistory;
    this.historyLayout = historyLayout;
    this.historyList = historyList;
    this.hotList = hotList;
    this.searchBar = searchBar;
    this.searchBtn = searchBtn;
    this.siteBar = siteBar;
    this.title = title;
    this.word = word;
  }

  @NonNull
  public static ActivitySearchIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not use the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout parameters and the inflated root
    // is returned unattached.
    return ViewDataBinding.<ActivitySearchIndexBinding>inflateInternal(inflater, R.layout.activity_search_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no container layout parameters.
    return ViewDataBinding.<ActivitySearchIndexBinding>inflateInternal(inflater, R.layout.activity_search_index, null, false, component);
  }

  public static ActivitySearchIndexBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, so nothing new is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id passed to the parent's bind decides which binding
    // class comes back.
    return (ActivitySearchIndexBinding)bind(component, view, R.layout.activity_search_index);
  }
}
