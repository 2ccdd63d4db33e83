/*
 * Declares the binding for the dialog_classes_switch layout. It exposes the classes list, the
 * close button, the header and the title, plus a ClassesSwitchDialog variable. The subclass
 * implements setView and writes mView, which getView then returns. The static methods inflate the
 * layout or wrap a view already inflated from it, falling back to DataBindingUtil's default
 * component.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.dialog.content.ClassesSwitchDialog;

public abstract class DialogClassesSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classesList;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TextView title;

  @Bindable
  protected ClassesSwitchDialog mView;

  /**
   * The four views come from the concrete subclass and are held in final fields.
   */
  protected DialogClassesSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classesList, LinearLayout closeBtn, RelativeLayout head, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classesList = classesList;
    this.closeBtn = closeBtn;
    this.head = head;
    this.title = title;
  }

  /**
   * Implementations must store the dialog in mView so that getView sees it; null is accepted.
   */
  public abstract void setView(@Nullable ClassesSwitchDialog view);

  /**
   * Returns the last dialog passed to setView, or null if none has been passed.
   */
  @Nullable
  public ClassesSwitchDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogClassesSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClassesSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DialogClassesSwitchBinding>inflateInternal(inflater, R.layout.dialog_classes_switch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClassesSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClassesSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<DialogClassesSwitchBinding>inflateInternal(inflater, R.layout.dialog_classes_switch, null, false, component);
  }

  /**
   * The view must be the root of a dialog_classes_switch inflation.
   */
  public static DialogClassesSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClassesSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogClassesSwitchBinding)bind(component, view, R.layout.dialog_classes_switch);
  }
}
