/*
 * Gives typed access to three views of the dialog_sound_player layout and holds one
 * SoundPlayerDialog in mHandler. Callers get an instance from an inflate overload, or wrap an
 * already inflated view with bind. Every path goes through ViewDataBinding with
 * R.layout.dialog_sound_player. DialogSoundPlayerBindingImpl then routes clicks to the handler.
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
import com.jalvatro.huanke.dialog.common.SoundPlayerDialog;

import pl.droidsonroids.gif.GifImageView;

public abstract class DialogSoundPlayerBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set only in the constructor, from views the subclass has
   * already located.
   */
  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final GifImageView playIcon;

  /**
   * The subclass reads this at click time, so a new value from setHandler takes effect on the next
   * click without any view being updated.
   */
  @Bindable
  protected SoundPlayerDialog mHandler;

  protected DialogSoundPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, ImageView playBtn, GifImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.playBtn = playBtn;
    this.playIcon = playIcon;
  }

  /**
   * An implementation must store the value in mHandler, because getHandler returns only that
   * field.
   */
  public abstract void setHandler(@Nullable SoundPlayerDialog Handler);

  @Nullable
  public SoundPlayerDialog getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogSoundPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSoundPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogSoundPlayerBinding>inflateInternal(inflater, R.layout.dialog_sound_player, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSoundPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root view is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSoundPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSoundPlayerBinding>inflateInternal(inflater, R.layout.dialog_sound_player, null, false, component);
  }

  public static DialogSoundPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSoundPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from dialog_sound_player, since that layout id is what selects
    // the binding returned for the cast.
    return (DialogSoundPlayerBinding)bind(component, view, R.layout.dialog_sound_player);
  }
}
