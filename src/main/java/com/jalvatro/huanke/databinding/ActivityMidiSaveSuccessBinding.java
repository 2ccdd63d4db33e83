/*
 * Abstract binding for the activity_midi_save_success layout. It holds seven views as final
 * fields, which a subclass sets once through the protected constructor. Static inflate overloads
 * build the view tree and bind overloads wrap an existing one. Those without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * this layout id.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityMidiSaveSuccessBinding extends ViewDataBinding {
  /**
   * Here back is a ShadowLayout, not the ImageView of the same name in the other bindings, so code
   * shared between screens cannot treat it as an ImageView.
   */
  @NonNull
  public final ShadowLayout back;

  @NonNull
  public final ImageView playRecordeBtn;

  @NonNull
  public final GifImageView playRecordeIcon;

  @NonNull
  public final ShadowLayout playRecordePanel;

  @NonNull
  public final TextView recodeProgress;

  @NonNull
  public final ShadowLayout stopPlayRecorde;

  @NonNull
  public final ShadowLayout toContent;

  /**
   * View parameters are in field-name order: back, playRecordeBtn, playRecordeIcon,
   * playRecordePanel, recodeProgress, stopPlayRecorde, toContent. Four of them are ShadowLayouts,
   * so a subclass that mixes them up still compiles.
   */
  protected ActivityMidiSaveSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout back, ImageView playRecordeBtn,
      GifImageView playRecordeIcon, ShadowLayout playRecordePanel, TextView recodeProgress,
      ShadowLayout stopPlayRecorde, ShadowLayout toContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.playRecordeBtn = playRecordeBtn;
    this.playRecordeIcon = playRecordeIcon;
    this.playRecordePanel = playRecordePanel;
    this.recodeProgress = recodeProgress;
    this.stopPlayRecorde = stopPlayRecorde;
    this.toContent = toContent;
  }

  @NonNull
  public static ActivityMidiSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMidiSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMidiSaveSuccessBinding>inflateInternal(inflater, R.layout.activity_midi_save_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMidiSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMidiSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither attaches nor uses a parent, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<ActivityMidiSaveSuccessBinding>inflateInternal(inflater, R.layout.activity_midi_save_success, null, false, component);
  }

  public static ActivityMidiSaveSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMidiSaveSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_midi_save_success. The base bind's result is cast to
    // this type.
    return (ActivityMidiSaveSuccessBinding)bind(component, view, R.layout.activity_midi_save_success);
  }
}
