/*
 * Declares the abstract binding for the student classroom layout. It holds six views and a
 * ClassRoomStudentFragment handler, and its static inflate and bind methods create or attach an
 * instance for R.layout.fragment_class_room_student, leaving setHandler to a concrete subclass.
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
import com.jalvatro.huanke.page.classroom.ClassRoomStudentFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentClassRoomStudentBinding extends ViewDataBinding {
  @NonNull
  public final TextView appletDesc;

  @NonNull
  public final ImageView appletImg;

  @NonNull
  public final TextView appletName;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView userName;

  /**
   * Returned by getHandler; this class never assigns it, so it stays null unless a subclass sets
   * it.
   */
  @Bindable
  protected ClassRoomStudentFragment mHandler;

  /**
   * Takes views already resolved from the layout and keeps them in the public final fields;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentClassRoomStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appletDesc, ImageView appletImg, TextView appletName,
      CircleImageView avatar, SmartRefreshLayout refreshLayout, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appletDesc = appletDesc;
    this.appletImg = appletImg;
    this.appletName = appletName;
    this.avatar = avatar;
    this.refreshLayout = refreshLayout;
    this.userName = userName;
  }

  public abstract void setHandler(@Nullable ClassRoomStudentFragment handler);

  @Nullable
  public ClassRoomStudentFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentClassRoomStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassRoomStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassRoomStudentBinding>inflateInternal(inflater, R.layout.fragment_class_room_student, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassRoomStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassRoomStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is never attached.
    return ViewDataBinding.<FragmentClassRoomStudentBinding>inflateInternal(inflater, R.layout.fragment_class_room_student, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_class_room_student; ViewDataBinding.bind is
   * given this layout id and its result is cast to this type.
   */
  public static FragmentClassRoomStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassRoomStudentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClassRoomStudentBinding)bind(component, view, R.layout.fragment_class_room_student);
  }
}
