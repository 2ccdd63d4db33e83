/*
 * Declares the typed binding for the SMS code screen layout. It holds the six views the layout
 * exposes and three bindable values: the countdown, the mobile number and the screen object that
 * handles clicks. Callers get an instance from an inflate method, which inflates
 * activity_sms_code, or from bind on a view that is already inflated. The setters are abstract, so
 * the concrete binding decides how each change is scheduled for redraw.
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
import com.jalvatro.huanke.page.account.SmsCodeActivity;
import com.jalvatro.huanke.ui.VerificationCodeView;

public abstract class ActivitySmsCodeBinding extends ViewDataBinding {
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

  /**
   * Holds the last value passed to setCountDown, and getCountDown simply returns it, so it reads
   * null until a setter has run.
   */
  @Bindable
  protected Integer mCountDown;

  @Bindable
  protected String mMobileNumber;

  /**
   * The screen object whose methods the click handlers call; the concrete binding reads it at
   * click time rather than at bind time.
   */
  @Bindable
  protected SmsCodeActivity mView;

  /**
   * Receives the views the subclass has already located and stores each once in a final field, so
   * the references stay fixed for the life of the binding.
   */
  protected ActivitySmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setCountDown(@Nullable Integer countDown);

  @Nullable
  public Integer getCountDown() {
    return mCountDown;
  }

  public abstract void setMobileNumber(@Nullable String mobileNumber);

  @Nullable
  public String getMobileNumber() {
    return mMobileNumber;
  }

  public abstract void setView(@Nullable SmsCodeActivity view);

  @Nullable
  public SmsCodeActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers without a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sms_code under root, attaching only when attachToRoot is true, and returns
    // the binding tied to the new hierarchy.
    return ViewDataBinding.<ActivitySmsCodeBinding>inflateInternal(inflater, R.layout.activity_sms_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and the caller must add
    // the root view itself.
    return ViewDataBinding.<ActivitySmsCodeBinding>inflateInternal(inflater, R.layout.activity_sms_code, null, false, component);
  }

  public static ActivitySmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that already holds this layout; the cast assumes view is the
    // root of activity_sms_code.
    return (ActivitySmsCodeBinding)bind(component, view, R.layout.activity_sms_code);
  }
}
