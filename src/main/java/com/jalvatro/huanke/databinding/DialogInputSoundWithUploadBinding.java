/*
 * Binds the views of the dialog_input_sound_with_upload layout to an InputSoundWithUploadDialog.
 * It carries the same record and playback views as the plain sound binding and adds upload state
 * views: a failure icon, a progress container and progress text. The inflate variants inflate
 * R.layout.dialog_input_sound_with_upload, and bind wraps an existing root. Both return the
 * subclass the data binding runtime builds for this layout. Calls without a component use
 * DataBindingUtil's default component. setView is left to the subclass, and getView returns the
 * stored dialog or null.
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
import com.jalvatro.huanke.dialog.common.InputSoundWithUploadDialog;

import pl.droidsonroids.gif.GifImageView;

public abstract class DialogInputSoundWithUploadBinding extends ViewDataBinding {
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
   * The subclass fills this from the mapped view array, like the other view fields.
   */
  @NonNull
  public final ImageView uploadFailIcon;

  @NonNull
  public final FrameLayout uploadProgress;

  @NonNull
  public final TextView uploadProgressText;

  /**
   * This is the dialog that receives this layout's actions. The subclass assigns it in setView, so
   * it is null until then and getView can return null.
   */
  @Bindable
  protected InputSoundWithUploadDialog mView;

  /**
   * The arguments arrive already cast from the subclass's view array, so their order here must
   * match the order in which the subclass passes them. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected DialogInputSoundWithUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout action1, TextView action1Text, ShadowLayout action2,
      TextView action2Text, LinearLayout closeBtn, RelativeLayout head, ImageView playBtn,
      GifImageView playIcon, GifImageView recordeIcon, TextView statusText, TextView title,
      ImageView uploadFailIcon, FrameLayout uploadProgress, TextView uploadProgressText) {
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
    this.uploadFailIcon = uploadFailIcon;
    this.uploadProgress = uploadProgress;
    this.uploadProgressText = uploadProgressText;
  }

  public abstract void setView(@Nullable InputSoundWithUploadDialog View);

  @Nullable
  public InputSoundWithUploadDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogInputSoundWithUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component and defers to the four-argument overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputSoundWithUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputSoundWithUploadBinding>inflateInternal(inflater, R.layout.dialog_input_sound_with_upload, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputSoundWithUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputSoundWithUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached. The caller must place
    // binding.getRoot() into a container.
    return ViewDataBinding.<DialogInputSoundWithUploadBinding>inflateInternal(inflater, R.layout.dialog_input_sound_with_upload, null, false, component);
  }

  @NonNull
  public static DialogInputSoundWithUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputSoundWithUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding the runtime creates. view has to be the root of a
    // dialog_input_sound_with_upload inflation for the cast to succeed.
    return (DialogInputSoundWithUploadBinding)bind(component, view, R.layout.dialog_input_sound_with_upload);
  }
}
