/*
 * Holds final, non-null references to the views of the activity_select_msjor layout, including two
 * FlexboxLayouts, selectedMainMajors and selectedOtherMajor, the LinearLayouts mainMajor and
 * otherMajor and the majorSubmit text, plus one bindable SelectMajorActivity variable. A concrete
 * subclass assigns the fields through the protected constructor and implements setView, and
 * getView returns whatever was stored last. The static inflate overloads create the layout and
 * binding together, while bind wraps an existing view tree. Every path calls ViewDataBinding with
 * R.layout.activity_select_msjor; the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.account.SelectMajorActivity;

public abstract class ActivitySelectMsjorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNameBack;

  @NonNull
  public final TextView llMainMajor;

  @NonNull
  public final TextView llMainMajorDesc;

  @NonNull
  public final TextView llOtherMajor;

  @NonNull
  public final TextView llOtherMajorDesc;

  @NonNull
  public final LinearLayout mainMajor;

  @NonNull
  public final TextView majorSubmit;

  @NonNull
  public final LinearLayout otherMajor;

  @NonNull
  public final FlexboxLayout selectedMainMajors;

  @NonNull
  public final FlexboxLayout selectedOtherMajor;

  @NonNull
  public final TextView title;

  /**
   * Backing field for the layout variable; it is null until setView stores an activity and is read
   * back by getView.
   */
  @Bindable
  protected SelectMajorActivity mView;

  protected ActivitySelectMsjorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNameBack, TextView llMainMajor, TextView llMainMajorDesc, TextView llOtherMajor,
      TextView llOtherMajorDesc, LinearLayout mainMajor, TextView majorSubmit,
      LinearLayout otherMajor, FlexboxLayout selectedMainMajors, FlexboxLayout selectedOtherMajor,
      TextView title) {
    // The parent is initialised first; its local field count tells it how many observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNameBack = ivNameBack;
    this.llMainMajor = llMainMajor;
    this.llMainMajorDesc = llMainMajorDesc;
    this.llOtherMajor = llOtherMajor;
    this.llOtherMajorDesc = llOtherMajorDesc;
    this.mainMajor = mainMajor;
    this.majorSubmit = majorSubmit;
    this.otherMajor = otherMajor;
    this.selectedMainMajors = selectedMainMajors;
    this.selectedOtherMajor = selectedOtherMajor;
    this.title = title;
  }

  /**
   * Abstract so the concrete binding controls whether storing the activity also triggers a rebind.
   */
  public abstract void setView(@Nullable SelectMajorActivity view);

  @Nullable
  public SelectMajorActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivitySelectMsjorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMsjorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent contributes only layout parameters and the inflated root
    // is returned unattached.
    return ViewDataBinding.<ActivitySelectMsjorBinding>inflateInternal(inflater, R.layout.activity_select_msjor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMsjorBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMsjorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without container layout parameters.
    return ViewDataBinding.<ActivitySelectMsjorBinding>inflateInternal(inflater, R.layout.activity_select_msjor, null, false, component);
  }

  public static ActivitySelectMsjorBinding bind(@NonNull View view) {
    // Binds to views that already exist rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMsjorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the layout id passed to the parent's bind determines the binding
    // class returned.
    return (ActivitySelectMsjorBinding)bind(component, view, R.layout.activity_select_msjor);
  }
}
