/*
 * Declares the binding for the adapter_feedback_add_image_btn layout, which has one view,
 * uploadBtn, and no variables. The static methods either inflate that layout or wrap a view
 * already inflated from it. Each overload without a component passes DataBindingUtil's default
 * component to the overload that takes one.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

public abstract class AdapterFeedbackAddImageBtnBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout uploadBtn;

  /**
   * uploadBtn is the view the concrete subclass located in the inflated tree; it is assigned once
   * and the field is final.
   */
  protected AdapterFeedbackAddImageBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout uploadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadBtn = uploadBtn;
  }

  @NonNull
  public static AdapterFeedbackAddImageBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedbackAddImageBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<AdapterFeedbackAddImageBtnBinding>inflateInternal(inflater, R.layout.adapter_feedback_add_image_btn, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedbackAddImageBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedbackAddImageBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<AdapterFeedbackAddImageBtnBinding>inflateInternal(inflater, R.layout.adapter_feedback_add_image_btn, null, false, component);
  }

  /**
   * The view passed in must be the root of an adapter_feedback_add_image_btn inflation.
   */
  public static AdapterFeedbackAddImageBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedbackAddImageBtnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterFeedbackAddImageBtnBinding)bind(component, view, R.layout.adapter_feedback_add_image_btn);
  }
}
