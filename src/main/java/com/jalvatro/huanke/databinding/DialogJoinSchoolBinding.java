/*
 * Holds typed references to the views of the dialog_join_school layout, plus the JoinSchoolDialog
 * they are bound to. Instances come only from the static inflate and bind methods, which all pass
 * this layout's id to ViewDataBinding. The caller then hands the dialog to setView so that the
 * concrete subclass can route button clicks to it.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.jalvatro.huanke.dialog.content.JoinSchoolDialog;

@SuppressWarnings("unchecked")
public abstract class DialogJoinSchoolBinding extends ViewDataBinding {

    /**
     * The bound dialog. It is null until setView runs, and the subclass reads it only when a click
     * arrives.
     */
    @Bindable
    protected JoinSchoolDialog mView;
    @NonNull
  public final LinearLayout closeBtn;
    @NonNull
  public final RelativeLayout head;
    @NonNull
  public final EditText keyword;
    @NonNull
  public final RecyclerView schoolList;
    @NonNull
  public final ShadowLayout searchBtn;
    @NonNull
  public final TextView title;
  /**
   * Called by the concrete subclass, which pulls each view out of the inflated tree first. Each
   * view field is assigned once here and never changes.
   */
  protected DialogJoinSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closeBtn, RelativeLayout head, EditText keyword, RecyclerView schoolList,
      ShadowLayout searchBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.head = head;
    this.keyword = keyword;
    this.schoolList = schoolList;
    this.searchBtn = searchBtn;
    this.title = title;
  }

  public abstract void setView(@Nullable JoinSchoolDialog View);

  /**
   * Returns whatever setView last stored, or null if setView was never called.
   */
  @Nullable
  public JoinSchoolDialog getView() {
    return mView;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With a null root there is no
   * parent to attach to.
   */
  @NonNull
  public static DialogJoinSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogJoinSchoolBinding>inflateInternal(inflater, R.layout.dialog_join_school, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static DialogJoinSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogJoinSchoolBinding>inflateInternal(inflater, R.layout.dialog_join_school, null, false, component);
  }

  /**
   * For a view tree already inflated from dialog_join_school. The result is cast on the deprecated
   * overload, so the view must come from that layout.
   */
  public static DialogJoinSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJoinSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogJoinSchoolBinding)bind(component, view, R.layout.dialog_join_school);
  }
}
