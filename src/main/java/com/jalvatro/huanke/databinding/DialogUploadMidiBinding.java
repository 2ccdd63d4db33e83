/*
 * Gives typed access to seventeen views of the dialog_upload_midi layout and holds one
 * MidiUploadDialog in mView. DialogUploadMidiBindingImpl calls close, reUpload and save on mView
 * when its controls are clicked. A concrete subclass builds the binding through the protected
 * constructor. It is reached through the inflate overloads or bind, which pass
 * R.layout.dialog_upload_midi to ViewDataBinding.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.jalvatro.huanke.dialog.content.MidiUploadDialog;

import pl.droidsonroids.gif.GifImageView;

public abstract class DialogUploadMidiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final RelativeLayout failLayout;

  @NonNull
  public final TextView failText;

  @NonNull
  public final RelativeLayout head;

  /**
   * midiTitle is the only EditText among these views.
   */
  @NonNull
  public final EditText midiTitle;

  @NonNull
  public final ImageView playRecordeBtn;

  @NonNull
  public final GifImageView playRecordeIcon;

  @NonNull
  public final ShadowLayout playRecordePanel;

  @NonNull
  public final TextView progressText;

  /**
   * This is a plain TextView field. The reUpload click in DialogUploadMidiBindingImpl is attached
   * to the unnamed ShadowLayout in slot 2, not to this view.
   */
  @NonNull
  public final TextView reUploadBtn;

  @NonNull
  public final TextView recodeProgress;

  @NonNull
  public final ShadowLayout saveBtn;

  @NonNull
  public final ShadowLayout stopPlayRecorde;

  @NonNull
  public final RelativeLayout successLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout uploadingLayout;

  @NonNull
  public final TextView uploadingText;

  /**
   * Starts null. The subclass's setView stores into it, and its click handlers skip the call while
   * it is null.
   */
  @Bindable
  protected MidiUploadDialog mView;

  /**
   * Parameter order must match the casts in the subclass constructor, which passes views by slot
   * index. Reordering only one side would bind views to the wrong fields or fail a cast.
   */
  protected DialogUploadMidiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closeBtn, RelativeLayout failLayout, TextView failText, RelativeLayout head,
      EditText midiTitle, ImageView playRecordeBtn, GifImageView playRecordeIcon,
      ShadowLayout playRecordePanel, TextView progressText, TextView reUploadBtn,
      TextView recodeProgress, ShadowLayout saveBtn, ShadowLayout stopPlayRecorde,
      RelativeLayout successLayout, TextView title, RelativeLayout uploadingLayout,
      TextView uploadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.failLayout = failLayout;
    this.failText = failText;
    this.head = head;
    this.midiTitle = midiTitle;
    this.playRecordeBtn = playRecordeBtn;
    this.playRecordeIcon = playRecordeIcon;
    this.playRecordePanel = playRecordePanel;
    this.progressText = progressText;
    this.reUploadBtn = reUploadBtn;
    this.recodeProgress = recodeProgress;
    this.saveBtn = saveBtn;
    this.stopPlayRecorde = stopPlayRecorde;
    this.successLayout = successLayout;
    this.title = title;
    this.uploadingLayout = uploadingLayout;
    this.uploadingText = uploadingText;
  }

  /**
   * Left abstract so the implementation can also mark the binding dirty and notify observers after
   * storing the value.
   */
  public abstract void setView(@Nullable MidiUploadDialog View);

  @Nullable
  public MidiUploadDialog getView() {
    // Returns the stored dialog as is, or null if none has been set.
    return mView;
  }

  @NonNull
  public static DialogUploadMidiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadMidiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogUploadMidiBinding>inflateInternal(inflater, R.layout.dialog_upload_midi, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadMidiBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root view is detached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadMidiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUploadMidiBinding>inflateInternal(inflater, R.layout.dialog_upload_midi, null, false, component);
  }

  public static DialogUploadMidiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadMidiBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from dialog_upload_midi, since that layout id selects the binding returned
    // for the cast.
    return (DialogUploadMidiBinding)bind(component, view, R.layout.dialog_upload_midi);
  }
}
