/*
 * Declares the binding for the dialog_image_preview layout: a ViewPager2 named content, a
 * page-number TextView, and a bindable ImagePreviewDialog handler. The handler setter is abstract,
 * so a concrete subclass decides which views react to a new handler. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_image_preview. A missing component falls back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.dialog.common.ImagePreviewDialog;

public abstract class DialogImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 content;

  @NonNull
  public final TextView pageNum;

  @Bindable
  protected ImagePreviewDialog mHandler;

  /**
   * The subclass passes in views it has already found by id; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected DialogImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 content, TextView pageNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.pageNum = pageNum;
  }

  public abstract void setHandler(@Nullable ImagePreviewDialog handler);

  @Nullable
  public ImagePreviewDialog getHandler() {
    // Returns whatever was last set, or null before any setHandler call.
    return mHandler;
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImagePreviewBinding>inflateInternal(inflater, R.layout.dialog_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's XML layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<DialogImagePreviewBinding>inflateInternal(inflater, R.layout.dialog_image_preview, null, false, component);
  }

  public static DialogImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's binding was made for dialog_image_preview.
    return (DialogImagePreviewBinding)bind(component, view, R.layout.dialog_image_preview);
  }
}
