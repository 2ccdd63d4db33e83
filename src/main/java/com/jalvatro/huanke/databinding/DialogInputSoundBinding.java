/*
 * Binds the views of the dialog_input_sound layout to an InputSoundDialog. It exposes the layout's
 * action buttons and labels, close and play buttons, animated GIF indicators and texts as final
 * fields. The inflate variants inflate R.layout.dialog_input_sound, and bind wraps an existing
 * root. Both yield the subclass the data binding runtime builds for this layout. Calls without a
 * component use DataBindingUtil's default component. setView is abstract, and getView returns
 * whatever the subclass stored, which may be null.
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

import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.dialog.common.InputSoundDialog;

import pl.droidsonroids.gif.GifImageView;

public abstract class DialogInputSoundBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout action1;

  @NonNull
  public final TextView action1Text;

  @NonNull
  public final ShadowLayout action2;

  @NonNull
  public final TextView action2Text;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final GifImageView playIcon;

  @NonNull
  public final GifImageView recordeIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView title;

  /**
   * This is the dialog that receives the click actions. Only setView in the subclass assigns it,
   * so it is null until the dialog is set.
   */
  @Bindable
  protected InputSoundDialog mView;

  /**
   * The subclass takes every view argument out of its mapped array. _localFieldCount is forwarded
   * to ViewDataBinding as is.
   */
  protected DialogInputSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout action1, TextView action1Text, ShadowLayout action2, TextView action2Text,
      LinearLayout closeBtn, RelativeLayout head, ImageView playBtn, GifImageView playIcon,
      GifImageView recordeIcon, TextView statusText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action1 = action1;
    this.action1Text = action1Text;
    this.action2 = action2;
    this.action2Text = action2Text;
    this.closeBtn = closeBtn;
    this.head = head;
    this.playBtn = playBtn;
    this.playIcon = playIcon;
    this.recordeIcon = recordeIcon;
    this.statusText = statusText;
    this.title = title;
  }

  public abstract void setView(@Nullable InputSoundDialog View);

  @Nullable
  public InputSoundDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogInputSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component; the four-argument form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputSoundBinding>inflateInternal(inflater, R.layout.dialog_input_sound, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root. The caller has to attach
    // binding.getRoot() itself.
    return ViewDataBinding.<DialogInputSoundBinding>inflateInternal(inflater, R.layout.dialog_input_sound, null, false, component);
  }

  @NonNull
  public static DialogInputSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the runtime creates. view has to be a dialog_input_sound
    // root for the cast to succeed.
    return (DialogInputSoundBinding)bind(component, view, R.layout.dialog_input_sound);
  }
}
