/*
 * Declares typed references to the widgets of the activity_regsiter_sms_code layout: a
 * VerificationCodeView input, an ImageView and four TextViews. It also declares three bindable
 * values: the RegsiterSmsCodeActivity, a mobile number string and an Integer countdown. The
 * constructor stores widgets supplied by a subclass, and the getters return the protected fields.
 * The abstract setters leave change tracking to that subclass. Every inflate and bind overload
 * resolves to the activity_regsiter_sms_code resource.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.account.RegsiterSmsCodeActivity;
import com.jalvatro.huanke.ui.VerificationCodeView;

public abstract class ActivityRegsiterSmsCodeBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeView etCodeInput;

  @NonNull
  public final ImageView ivCodeBack;

  @NonNull
  public final TextView tvCodeAuth;

  @NonNull
  public final TextView tvCodeDescription;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvCodeTitle;

  @Bindable
  protected RegsiterSmsCodeActivity mView;

  /**
   * Nullable, and no format is checked here.
   */
  @Bindable
  protected String mMobileNumber;

  /**
   * Boxed Integer, so null is a possible value distinct from zero.
   */
  @Bindable
  protected Integer mCountDown;

  protected ActivityRegsiterSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeView etCodeInput, ImageView ivCodeBack, TextView tvCodeAuth,
      TextView tvCodeDescription, TextView tvCodeError, TextView tvCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCodeInput = etCodeInput;
    this.ivCodeBack = ivCodeBack;
    this.tvCodeAuth = tvCodeAuth;
    this.tvCodeDescription = tvCodeDescription;
    this.tvCodeError = tvCodeError;
    this.tvCodeTitle = tvCodeTitle;
  }

  /**
   * The parameter named View shadows android.view.View within this declaration; it holds the
   * activity, not a widget.
   */
  public abstract void setView(@Nullable RegsiterSmsCodeActivity View);

  @Nullable
  public RegsiterSmsCodeActivity getView() {
    return mView;
  }

  public abstract void setMobileNumber(@Nullable String MobileNumber);

  @Nullable
  public String getMobileNumber() {
    return mMobileNumber;
  }

  public abstract void setCountDown(@Nullable Integer CountDown);

  @Nullable
  public Integer getCountDown() {
    return mCountDown;
  }

  @NonNull
  public static ActivityRegsiterSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegsiterSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegsiterSmsCodeBinding>inflateInternal(inflater, R.layout.activity_regsiter_sms_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegsiterSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegsiterSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<ActivityRegsiterSmsCodeBinding>inflateInternal(inflater, R.layout.activity_regsiter_sms_code, null, false, component);
  }

  public static ActivityRegsiterSmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegsiterSmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under the activity_regsiter_sms_code layout id.
    return (ActivityRegsiterSmsCodeBinding)bind(component, view, R.layout.activity_regsiter_sms_code);
  }
}
