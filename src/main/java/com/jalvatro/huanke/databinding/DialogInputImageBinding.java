/*
 * Binds the views of the dialog_input_image layout to an InputImageDialog. It keeps final
 * references to the layout's clickable buttons, upload and failure panels, thumbnail and texts.
 * The static inflate methods inflate R.layout.dialog_input_image through
 * ViewDataBinding.inflateInternal. The bind methods wrap a view that is already inflated. Both
 * return the concrete subclass that the data binding runtime builds for this layout. Calls without
 * a component use DataBindingUtil's default component. setView is left to the subclass, which
 * stores the dialog and schedules a rebind. getView only returns what was stored.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.dialog.common.InputImageDialog;

public abstract class DialogInputImageBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout addImageBtn;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final FrameLayout delBtn;

  @NonNull
  public final RelativeLayout failLayout;

  @NonNull
  public final TextView failText;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView reUploadBtn;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout uploadingLayout;

  @NonNull
  public final TextView uploadingText;

  /**
   * This is the dialog whose methods the click handlers call. The subclass writes it in setView,
   * so it stays null until setView runs, and getView can return null.
   */
  @Bindable
  protected InputImageDialog mView;

  /**
   * The subclass looks up each view argument in its mapped view array and passes it in.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogInputImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout addImageBtn, LinearLayout closeBtn, FrameLayout delBtn,
      RelativeLayout failLayout, TextView failText, RelativeLayout head, TextView progressText,
      TextView reUploadBtn, ImageView thumb, TextView title, RelativeLayout uploadingLayout,
      TextView uploadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageBtn = addImageBtn;
    this.closeBtn = closeBtn;
    this.delBtn = delBtn;
    this.failLayout = failLayout;
    this.failText = failText;
    this.head = head;
    this.progressText = progressText;
    this.reUploadBtn = reUploadBtn;
    this.thumb = thumb;
    this.title = title;
    this.uploadingLayout = uploadingLayout;
    this.uploadingText = uploadingText;
  }

  public abstract void setView(@Nullable InputImageDialog View);

  @Nullable
  public InputImageDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogInputImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps its root in this layout's binding. When
    // attachToRoot is false, root only supplies layout parameters and does not become the parent.
    return ViewDataBinding.<DialogInputImageBinding>inflateInternal(inflater, R.layout.dialog_input_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached. The caller must
    // add binding.getRoot() to a container itself.
    return ViewDataBinding.<DialogInputImageBinding>inflateInternal(inflater, R.layout.dialog_input_image, null, false, component);
  }

  @NonNull
  public static DialogInputImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for view. view must be the root of a
    // dialog_input_image inflation for the cast to this type to hold.
    return (DialogInputImageBinding)bind(component, view, R.layout.dialog_input_image);
  }
}
