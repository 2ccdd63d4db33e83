/*
 * Gives typed access to the activity_login layout: inflate creates its views and bind attaches to
 * existing ones. The subclass fills etSmsMobile and stores the screen handed to setView in mView.
 * Callers read the mobile field directly and go through setView to change the screen reference.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.account.LoginActivity;

/**
 * Holds the mobile field of activity_login. The subclass sends the back and get-code clicks
 * to mView.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The mobile input; the subclass binds nothing to it, so its text is only what the user typed.
   */
  @NonNull
  public final EditText etSmsMobile;

  /**
   * Change this only through setView, which marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected LoginActivity mView;

  /**
   * _localFieldCount counts the observable fields the subclass watches; ActivityLoginBindingImpl
   * passes 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSmsMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSmsMobile = etSmsMobile;
  }

  /**
   * The argument is stored as variable id 7. Null is allowed, and clicks are then ignored.
   */
  public abstract void setView(@Nullable LoginActivity view);

  /**
   * Returns the last value given to setView, or null before any call.
   */
  @Nullable
  public LoginActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters from the file are not applied until
    // it is added somewhere.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
