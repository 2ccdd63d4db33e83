/*
 * Exposes the twelve views of the dialog_join_school_status layout as final fields, together with
 * the JoinSchoolStatusDialog they are bound to. The static inflate and bind overloads all resolve
 * to ViewDataBinding with this layout's id. The overloads without a component argument supply
 * DataBindingUtil's default component. After creation, the caller passes the dialog to setView,
 * whose subclass implementation keeps it for the close and action button clicks.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.dialog.content.JoinSchoolStatusDialog;

@SuppressWarnings("unchecked")
public abstract class DialogJoinSchoolStatusBinding extends ViewDataBinding {

    /**
     * The dialog that receives clicks. It stays null until setView runs, and it can be replaced at
     * any time.
     */
    @Bindable
    protected JoinSchoolStatusDialog mView;
    @NonNull
  public final TextView actionBtnText;
    @NonNull
  public final ShadowLayout actionBut;
    @NonNull
  public final LinearLayout closeBtn;
    @NonNull
  public final TextView comDesc;
    @NonNull
  public final TextView comTitle;
    @NonNull
  public final RelativeLayout head;
    @NonNull
  public final LinearLayout joinStatus;
    @NonNull
  public final TextView statusDesc;
    @NonNull
  public final ImageView statusIc;
    @NonNull
  public final TextView statusTitle;
    @NonNull
  public final RoundedImageView thumb;
    @NonNull
  public final TextView title;
  /**
   * Only the concrete subclass calls this. It casts each entry of its bindings array into the
   * matching parameter, so the parameter order must match those casts.
   */
  protected DialogJoinSchoolStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtnText, ShadowLayout actionBut, LinearLayout closeBtn, TextView comDesc,
      TextView comTitle, RelativeLayout head, LinearLayout joinStatus, TextView statusDesc,
      ImageView statusIc, TextView statusTitle, RoundedImageView thumb, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtnText = actionBtnText;
    this.actionBut = actionBut;
    this.closeBtn = closeBtn;
    this.comDesc = comDesc;
    this.comTitle = comTitle;
    this.head = head;
    this.joinStatus = joinStatus;
    this.statusDesc = statusDesc;
    this.statusIc = statusIc;
    this.statusTitle = statusTitle;
    this.thumb = thumb;
    this.title = title;
  }

  /**
   * The implementation stores the dialog and marks the binding dirty. It does not attach listeners
   * again.
   */
  public abstract void setView(@Nullable JoinSchoolStatusDialog View);

  /**
   * Gives back the last dialog stored by setView, or null.
   */
  @Nullable
  public JoinSchoolStatusDialog getView() {
    return mView;
  }

  /**
   * A null root means there is no parent, so the flag that asks to attach the view to root has no
   * effect.
   */
  @NonNull
  public static DialogJoinSchoolStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinSchoolStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogJoinSchoolStatusBinding>inflateInternal(inflater, R.layout.dialog_join_school_status, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching. Adding the root view to a window is left to
   * the caller.
   */
  @NonNull
  public static DialogJoinSchoolStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinSchoolStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogJoinSchoolStatusBinding>inflateInternal(inflater, R.layout.dialog_join_school_status, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_join_school_status. The cast in the overload below fails
   * for a binding of any other layout.
   */
  public static DialogJoinSchoolStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJoinSchoolStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogJoinSchoolStatusBinding)bind(component, view, R.layout.dialog_join_school_status);
  }
}
