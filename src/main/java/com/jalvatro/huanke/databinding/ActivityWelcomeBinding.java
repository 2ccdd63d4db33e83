/*
 * Declares the typed binding for the welcome layout, with two exposed views, a ShadowLayout panel
 * and a CheckBox, and one bindable WelcomeActivity variable set through the abstract setView. The
 * static inflate and bind methods pass R.layout.activity_welcome to ViewDataBinding. They
 * substitute DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.welcome.WelcomeActivity;

/**
 * Binding for activity_welcome. Only the agreement panel and the statement checkbox are exposed;
 * the other views send their taps to the bound WelcomeActivity.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  /**
   * Supplied by the concrete binding from its mapped views, so it is non-null once constructed.
   */
  @NonNull
  public final ShadowLayout agreement;

  /**
   * Exposed so calling code can read or change the checked state directly.
   */
  @NonNull
  public final CheckBox cbWelcomeStatement;

  /**
   * Null until setView is called; getView returns it as stored.
   */
  @Bindable
  protected WelcomeActivity mView;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout agreement, CheckBox cbWelcomeStatement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.cbWelcomeStatement = cbWelcomeStatement;
  }

  public abstract void setView(@Nullable WelcomeActivity view);

  @Nullable
  public WelcomeActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the welcome layout resource, then lets ViewDataBinding inflate it and build the
    // binding.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is valid only for a view built from activity_welcome.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
