/*
 * Exposes typed references to the widgets of the activity_qxk_send layout and a bindable
 * QxkSendActivity handler, plus static factories that inflate or bind that layout. The constructor
 * only stores widgets that a subclass has already looked up, each in a final field. Every inflate
 * and bind overload resolves to the same layout resource, so callers obtain a concrete subclass
 * instance through ViewDataBinding rather than by calling the constructor.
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

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.qxk.QxkSendActivity;

public abstract class ActivityQxkSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView student;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView userName;

  /**
   * Stays null until setHandler is called, so getHandler can return null.
   */
  @Bindable
  protected QxkSendActivity mHandler;

  protected ActivityQxkSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout content, LinearLayout info, ImageView infoIcon,
      TextView infoText, TextView schoolName, TextView student, TextView title,
      RelativeLayout topBar, TextView type, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.info = info;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.schoolName = schoolName;
    this.student = student;
    this.title = title;
    this.topBar = topBar;
    this.type = type;
    this.userName = userName;
  }

  /**
   * Left abstract so the implementing subclass can mark its dirty flags and request a rebind
   * whenever the handler changes.
   */
  public abstract void setHandler(@Nullable QxkSendActivity Handler);

  @Nullable
  public QxkSendActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityQxkSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers without a custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQxkSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQxkSendBinding>inflateInternal(inflater, R.layout.activity_qxk_send, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQxkSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQxkSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root view comes back
    // unattached.
    return ViewDataBinding.<ActivityQxkSendBinding>inflateInternal(inflater, R.layout.activity_qxk_send, null, false, component);
  }

  public static ActivityQxkSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQxkSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout's id and casts it to this type.
    return (ActivityQxkSendBinding)bind(component, view, R.layout.activity_qxk_send);
  }
}
