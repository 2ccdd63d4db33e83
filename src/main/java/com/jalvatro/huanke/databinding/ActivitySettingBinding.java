/*
 * Declares the typed view fields and the handler variable for the activity_setting layout, along
 * with the static inflate and bind factories that build it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_setting, which return the
 * concrete subclass. That subclass fills the four view fields through the protected constructor
 * and implements setHandler.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.mine.SettingActivity;

/**
 * Binding for activity_setting: the version and cache texts, the new-version dot and the
 * clearing overlay. The rows send their taps to the bound SettingActivity (handler).
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final RelativeLayout clearLoading;

  @NonNull
  public final View newVersion;

  @NonNull
  public final TextView versionNumber;

  @Bindable
  protected SettingActivity mHandler;

  /**
   * The four views arrive already located by the subclass. They are stored once here and never
   * reassigned, so they stay valid for the life of the binding.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cacheSize, RelativeLayout clearLoading, View newVersion, TextView versionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheSize = cacheSize;
    this.clearLoading = clearLoading;
    this.newVersion = newVersion;
    this.versionNumber = versionNumber;
  }

  /**
   * It is abstract so the subclass can flag the change and schedule a rebind; getHandler only
   * reads the field the subclass stores.
   */
  public abstract void setHandler(@Nullable SettingActivity handler);

  @Nullable
  public SettingActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree comes back detached, and the
    // caller adds it, for example with setContentView.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general ViewDataBinding for the given layout id, so it is cast
    // here.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
