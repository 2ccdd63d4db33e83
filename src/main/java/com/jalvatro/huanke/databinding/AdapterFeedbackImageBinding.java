/*
 * Declares the binding for one feedback image item: handles to the delete button, the error
 * container, the rounded image and the progress text, plus an ImageInfo variable. getImageInfo
 * reads the protected field that the subclass's setImageInfo writes before scheduling a rebind.
 * The static methods inflate adapter_feedback_image or wrap a view already inflated from it, using
 * DataBindingUtil's default component when none is given.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.ImageInfo;

public abstract class AdapterFeedbackImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delBtn;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView progress;

  @Bindable
  protected ImageInfo mImageInfo;

  /**
   * The four views are supplied by the concrete subclass from its bindings array and are never
   * reassigned.
   */
  protected AdapterFeedbackImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delBtn, LinearLayout error, RoundedImageView img,
      TextView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delBtn = delBtn;
    this.error = error;
    this.img = img;
    this.progress = progress;
  }

  /**
   * Implementations must store the value in mImageInfo so that getImageInfo returns it; null is
   * accepted.
   */
  public abstract void setImageInfo(@Nullable ImageInfo imageInfo);

  @Nullable
  public ImageInfo getImageInfo() {
    return mImageInfo;
  }

  @NonNull
  public static AdapterFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<AdapterFeedbackImageBinding>inflateInternal(inflater, R.layout.adapter_feedback_image, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is attached nowhere.
    return ViewDataBinding.<AdapterFeedbackImageBinding>inflateInternal(inflater, R.layout.adapter_feedback_image, null, false, component);
  }

  /**
   * The view must be the root of an adapter_feedback_image inflation.
   */
  public static AdapterFeedbackImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedbackImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFeedbackImageBinding)bind(component, view, R.layout.adapter_feedback_image);
  }
}
