/*
 * Abstract binding for the activity_midi_recorde layout. It exposes 31 views as public final
 * fields, which a subclass fills through the protected constructor. Besides plain image and text
 * views, the fields include two ProgressBars, an animated GIF view and several ShadowLayout
 * containers. Callers get an instance from the static inflate overloads, which create the view
 * tree, or the bind overloads, which wrap an existing tree. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated variants that take one.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityMidiRecordeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout auditionBar;

  @NonNull
  public final ShadowLayout auditionExample;

  @NonNull
  public final ImageView auditionExampleIcon;

  @NonNull
  public final TextView auditionExampleText;

  @NonNull
  public final ShadowLayout auditionMidi;

  @NonNull
  public final ImageView auditionMidiIcon;

  @NonNull
  public final TextView auditionMidiText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout head;

  /**
   * This ProgressBar is separate from midiProgress below. Each one is updated through its own
   * field.
   */
  @NonNull
  public final ProgressBar midiDownloadProgress;

  @NonNull
  public final TextView midiDuration;

  @NonNull
  public final ProgressBar midiProgress;

  @NonNull
  public final TextView midiTitle;

  @NonNull
  public final ImageView playRecordeBtn;

  /**
   * GifImageView comes from the droidsonroids gif library and can show animated GIF drawables.
   * Code that needs a plain ImageView still works with it, since it extends that class.
   */
  @NonNull
  public final GifImageView playRecordeIcon;

  @NonNull
  public final ShadowLayout playRecordePanel;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ShadowLayout reSelectBtn;

  @NonNull
  public final TextView reSelectText;

  @NonNull
  public final TextView recodeProgress;

  @NonNull
  public final LinearLayout recodeRedo;

  @NonNull
  public final LinearLayout recodeUpload;

  @NonNull
  public final TextView status;

  @NonNull
  public final ShadowLayout statusLayout;

  @NonNull
  public final ShadowLayout stopPlayRecorde;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * The view parameters follow the field names in ASCII order, with capitals before lowercase,
   * which is why reSelectBtn comes before recodeProgress. Many of them share a type, such as
   * TextView. If a subclass passes them out of order, it still compiles but puts views into the
   * wrong fields.
   */
  protected ActivityMidiRecordeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBtn, TextView actionText, LinearLayout auditionBar,
      ShadowLayout auditionExample, ImageView auditionExampleIcon, TextView auditionExampleText,
      ShadowLayout auditionMidi, ImageView auditionMidiIcon, TextView auditionMidiText,
      ImageView back, TextView duration, LinearLayout head, ProgressBar midiDownloadProgress,
      TextView midiDuration, ProgressBar midiProgress, TextView midiTitle,
      ImageView playRecordeBtn, GifImageView playRecordeIcon, ShadowLayout playRecordePanel,
      TextView progressText, ShadowLayout reSelectBtn, TextView reSelectText,
      TextView recodeProgress, LinearLayout recodeRedo, LinearLayout recodeUpload, TextView status,
      ShadowLayout statusLayout, ShadowLayout stopPlayRecorde, TextView time, TextView title,
      RelativeLayout topBar) {
    // Each view field is final and is assigned only here, so its reference stays fixed for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionText = actionText;
    this.auditionBar = auditionBar;
    this.auditionExample = auditionExample;
    this.auditionExampleIcon = auditionExampleIcon;
    this.auditionExampleText = auditionExampleText;
    this.auditionMidi = auditionMidi;
    this.auditionMidiIcon = auditionMidiIcon;
    this.auditionMidiText = auditionMidiText;
    this.back = back;
    this.duration = duration;
    this.head = head;
    this.midiDownloadProgress = midiDownloadProgress;
    this.midiDuration = midiDuration;
    this.midiProgress = midiProgress;
    this.midiTitle = midiTitle;
    this.playRecordeBtn = playRecordeBtn;
    this.playRecordeIcon = playRecordeIcon;
    this.playRecordePanel = playRecordePanel;
    this.progressText = progressText;
    this.reSelectBtn = reSelectBtn;
    this.reSelectText = reSelectText;
    this.recodeProgress = recodeProgress;
    this.recodeRedo = recodeRedo;
    this.recodeUpload = recodeUpload;
    this.status = status;
    this.statusLayout = statusLayout;
    this.stopPlayRecorde = stopPlayRecorde;
    this.time = time;
    this.title = title;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityMidiRecordeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMidiRecordeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up no cached binding and always inflates activity_midi_recorde anew. The component may
    // be null.
    return ViewDataBinding.<ActivityMidiRecordeBinding>inflateInternal(inflater, R.layout.activity_midi_recorde, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMidiRecordeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMidiRecordeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root view still has to be placed in a
    // hierarchy, for example with setContentView.
    return ViewDataBinding.<ActivityMidiRecordeBinding>inflateInternal(inflater, R.layout.activity_midi_recorde, null, false, component);
  }

  public static ActivityMidiRecordeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMidiRecordeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_midi_recorde. The base bind's result is cast to this type.
    return (ActivityMidiRecordeBinding)bind(component, view, R.layout.activity_midi_recorde);
  }
}
