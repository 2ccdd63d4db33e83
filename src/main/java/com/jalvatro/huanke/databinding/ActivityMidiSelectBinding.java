/*
 * Exposes typed references to the views of the activity_midi_select layout, along with a nullable
 * MidiSelectActivity handler variable. It also offers static entry points that either inflate that
 * layout or wrap a view that is already inflated. Each inflate and bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its component-taking
 * counterpart. That counterpart hands R.layout.activity_midi_select to ViewDataBinding. The
 * handler changes only through the abstract setHandler, whose concrete form marks the binding
 * dirty and schedules a rebind.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.midi.MidiSelectActivity;

/**
 * Every view field is final and non-null and is set once in the constructor from the views a
 * subclass locates, so each field depends on the layout keeping the matching view id.
 */
public abstract class ActivityMidiSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView homeworkMidiList;

  @NonNull
  public final ShadowLayout homeworkMidiMore;

  @NonNull
  public final TextView homeworkTitle;

  @NonNull
  public final RecyclerView recentlyList;

  @NonNull
  public final TextView recentlyTitle;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final RelativeLayout schoolInfo;

  @NonNull
  public final RecyclerView schoolMidiList;

  @NonNull
  public final ShadowLayout schoolMidiMore;

  @NonNull
  public final TextView schoolMidiTitle;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView schoolStatus;

  @NonNull
  public final ShadowLayout switchSchoolBtn;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Read by getHandler and by the click callbacks in ActivityMidiSelectBindingImpl at the moment
   * of each tap; it stays null until setHandler is called, and taps arriving before then do
   * nothing.
   */
  @Bindable
  protected MidiSelectActivity mHandler;

  /**
   * Parameter order decides which located view lands in which field, so it must match the order of
   * the casts in the implementation's constructor; _localFieldCount is forwarded unchanged, and
   * the implementation passes 0.
   */
  protected ActivityMidiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView homeworkMidiList, ShadowLayout homeworkMidiMore,
      TextView homeworkTitle, RecyclerView recentlyList, TextView recentlyTitle,
      RecyclerView recommendList, TextView recommendTitle, RelativeLayout schoolInfo,
      RecyclerView schoolMidiList, ShadowLayout schoolMidiMore, TextView schoolMidiTitle,
      TextView schoolName, TextView schoolStatus, ShadowLayout switchSchoolBtn,
      RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.homeworkMidiList = homeworkMidiList;
    this.homeworkMidiMore = homeworkMidiMore;
    this.homeworkTitle = homeworkTitle;
    this.recentlyList = recentlyList;
    this.recentlyTitle = recentlyTitle;
    this.recommendList = recommendList;
    this.recommendTitle = recommendTitle;
    this.schoolInfo = schoolInfo;
    this.schoolMidiList = schoolMidiList;
    this.schoolMidiMore = schoolMidiMore;
    this.schoolMidiTitle = schoolMidiTitle;
    this.schoolName = schoolName;
    this.schoolStatus = schoolStatus;
    this.switchSchoolBtn = switchSchoolBtn;
    this.topBar = topBar;
  }

  /**
   * Implementations store the handler, set dirty bit 0x1 and request a rebind; null is accepted
   * and turns both click actions into no-ops without detaching the listeners.
   */
  public abstract void setHandler(@Nullable MidiSelectActivity Handler);

  @Nullable
  public MidiSelectActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityMidiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with attachToRoot true the
    // inflated tree is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMidiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMidiSelectBinding>inflateInternal(inflater, R.layout.activity_midi_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMidiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned
    // getRoot() view itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMidiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMidiSelectBinding>inflateInternal(inflater, R.layout.activity_midi_select, null, false, component);
  }

  public static ActivityMidiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMidiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view is expected to be the root of an inflated
    // activity_midi_select layout.
    return (ActivityMidiSelectBinding)bind(component, view, R.layout.activity_midi_select);
  }
}
