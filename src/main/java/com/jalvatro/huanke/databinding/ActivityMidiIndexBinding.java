/*
 * Abstract binding for the activity_midi_index layout. It holds four views as final fields, and a
 * subclass sets them once through the protected constructor. The static inflate overloads create
 * the view tree, and the bind overloads wrap a tree that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;

public abstract class ActivityMidiIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout recorde;

  @NonNull
  public final ShadowLayout select;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Views are passed in the order of their field names: back, recorde, select, topBar.
   * _localFieldCount tells the superclass how many observed fields the subclass tracks.
   */
  protected ActivityMidiIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout recorde, ShadowLayout select, RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recorde = recorde;
    this.select = select;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityMidiIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules. With attachToRoot true the inflated view is added to root.
    // With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMidiIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMidiIndexBinding>inflateInternal(inflater, R.layout.activity_midi_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMidiIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMidiIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root view to a hierarchy itself.
    return ViewDataBinding.<ActivityMidiIndexBinding>inflateInternal(inflater, R.layout.activity_midi_index, null, false, component);
  }

  public static ActivityMidiIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMidiIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_midi_index. The result of the base bind is cast to
    // this type.
    return (ActivityMidiIndexBinding)bind(component, view, R.layout.activity_midi_index);
  }
}
