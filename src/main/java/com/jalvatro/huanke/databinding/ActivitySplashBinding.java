/*
 * Declares the typed views and the two bindable variables, handler and thumb, for the
 * activity_splash layout, plus the inflate and bind factories. The factories go through
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_splash and return the concrete
 * subclass. That subclass supplies the four views to the protected constructor and implements both
 * setters.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.welcome.SplashActivity;

/**
 * Binding for activity_splash: the welcome image, the skip text, the link button and the footer.
 * handler receives the two clicks; thumb is the image URL.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnJumpTo;

  @NonNull
  public final ImageView ivSplashImage;

  @NonNull
  public final TextView jump;

  @NonNull
  public final RelativeLayout rlSplashFooter;

  /**
   * Set only through the abstract setHandler, which the subclass implements. getHandler returns
   * whatever it last stored, or null before any call.
   */
  @Bindable
  protected SplashActivity mHandler;

  /**
   * This is a plain String rather than an observable, so a new value reaches the views only
   * through setThumb.
   */
  @Bindable
  protected String mThumb;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnJumpTo, ImageView ivSplashImage, TextView jump,
      RelativeLayout rlSplashFooter) {
    // The view fields are final and set once here from the views the subclass located.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJumpTo = btnJumpTo;
    this.ivSplashImage = ivSplashImage;
    this.jump = jump;
    this.rlSplashFooter = rlSplashFooter;
  }

  public abstract void setHandler(@Nullable SplashActivity handler);

  @Nullable
  public SplashActivity getHandler() {
    return mHandler;
  }

  public abstract void setThumb(@Nullable String thumb);

  @Nullable
  public String getThumb() {
    return mThumb;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree unattached, ready for the
    // caller to place.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general ViewDataBinding for the layout id, hence the cast.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
