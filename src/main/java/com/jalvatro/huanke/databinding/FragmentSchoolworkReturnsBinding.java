/*
 * Exposes the fragment_schoolwork_returns layout through the Android Data Binding library: a
 * RecyclerView, a sort TextView and three tabs, each a ShadowLayout container with a TextView
 * label. It also holds a SchoolWorkReturnFragment as the layout's one binding variable. Callers
 * inflate or bind through the static methods and then call setView. The concrete setView decides
 * how a new value is stored and rebound, and getView only reads back what it stored.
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

import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnFragment;

public abstract class FragmentSchoolworkReturnsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView returnList;

  /**
   * Unlike the other tab views, sort is a plain TextView with no ShadowLayout container.
   */
  @NonNull
  public final TextView sort;

  /**
   * Each ShadowLayout tab is paired with the TextView field that follows it and labels it.
   */
  @NonNull
  public final ShadowLayout tabAll;

  @NonNull
  public final TextView tabAllText;

  @NonNull
  public final ShadowLayout tabDiscuss;

  @NonNull
  public final TextView tabDiscussText;

  @NonNull
  public final ShadowLayout tabReturn;

  @NonNull
  public final TextView tabReturnText;

  @Bindable
  protected SchoolWorkReturnFragment mView;

  /**
   * Eight views arrive in a fixed parameter order, with sort second, so any caller building this
   * binding must keep that order.
   */
  protected FragmentSchoolworkReturnsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView returnList, TextView sort, ShadowLayout tabAll,
      TextView tabAllText, ShadowLayout tabDiscuss, TextView tabDiscussText, ShadowLayout tabReturn,
      TextView tabReturnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.returnList = returnList;
    this.sort = sort;
    this.tabAll = tabAll;
    this.tabAllText = tabAllText;
    this.tabDiscuss = tabDiscuss;
    this.tabDiscussText = tabDiscussText;
    this.tabReturn = tabReturn;
    this.tabReturnText = tabReturnText;
  }

  /**
   * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind;
   * null is accepted.
   */
  public abstract void setView(@Nullable SchoolWorkReturnFragment view);

  @Nullable
  public SchoolWorkReturnFragment getView() {
    // Returns null until setView has been called, or after it was called with null.
    return mView;
  }

  @NonNull
  public static FragmentSchoolworkReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSchoolworkReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise a non-null root only supplies
    // layout params.
    return (FragmentSchoolworkReturnsBinding)ViewDataBinding.<FragmentSchoolworkReturnsBinding>inflateInternal(inflater, R.layout.fragment_schoolwork_returns, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolworkReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSchoolworkReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached and must be added to a hierarchy by the
    // caller.
    return (FragmentSchoolworkReturnsBinding)ViewDataBinding.<FragmentSchoolworkReturnsBinding>inflateInternal(inflater, R.layout.fragment_schoolwork_returns, null, false, component);
  }

  public static FragmentSchoolworkReturnsBinding bind(@NonNull View view) {
    // Same as bind(view, component) with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSchoolworkReturnsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view as the layout root, so that view tree must come from
    // fragment_schoolwork_returns.
    return (FragmentSchoolworkReturnsBinding)bind(component, view, R.layout.fragment_schoolwork_returns);
  }
}
