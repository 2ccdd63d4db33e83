package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.account.InfoNameActivity;

/**
 * Holds the views of activity_info_name that the screen reads: the name field and the
 * description. The subclass sends the back and next clicks to mView.
 */
public abstract class ActivityInfoNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvNameDescription;

  /**
   * Change this only through setView, which marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected InfoNameActivity mView;

  protected ActivityInfoNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, TextView tvNameDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvNameDescription = tvNameDescription;
  }

  /**
   * The argument is stored as variable id 7. Null is allowed, and clicks are then ignored.
   */
  public abstract void setView(@Nullable InfoNameActivity view);

  @Nullable
  public InfoNameActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityInfoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoNameBinding>inflateInternal(inflater, R.layout.activity_info_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoNameBinding>inflateInternal(inflater, R.layout.activity_info_name, null, false, component);
  }

  public static ActivityInfoNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInfoNameBinding)bind(component, view, R.layout.activity_info_name);
  }
}
