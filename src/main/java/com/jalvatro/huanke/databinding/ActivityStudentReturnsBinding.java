/*
 * Declares the typed binding for the activity_student_returns layout: eighteen final view fields
 * located at construction and one bindable SchoolWorkReturnActivity reference. The inflate
 * overloads build a new hierarchy from that layout, optionally under a parent. bind attaches to a
 * hierarchy that already exists. The setter is abstract, so the concrete class decides what a new
 * screen object changes.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnActivity;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.jalvatro.huanke.ui.StarNumView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityStudentReturnsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final NoNetworkView noNetwork;

  @NonNull
  public final RecyclerView returnList;

  @NonNull
  public final TextView returnNum;

  @NonNull
  public final TextView score;

  @NonNull
  public final StarNumView star;

  @NonNull
  public final TextView starInfo;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CircleImageView studentAvatar;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView studentNum;

  @NonNull
  public final LinearLayout teacherInfo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout workDetail;

  /**
   * Returned by getView; it starts null and changes only through the subclass's setView.
   */
  @Bindable
  protected SchoolWorkReturnActivity mView;

  /**
   * Each view is stored once in a final field, so the references stay fixed for the life of the
   * binding.
   */
  protected ActivityStudentReturnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView back, NoNetworkView noNetwork, RecyclerView returnList,
      TextView returnNum, TextView score, StarNumView star, TextView starInfo, ImageView statusImg,
      TextView statusText, CircleImageView studentAvatar, TextView studentName,
      TextView studentNum, LinearLayout teacherInfo, TextView time, TextView title, TextView userName,
      LinearLayout workDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.back = back;
    this.noNetwork = noNetwork;
    this.returnList = returnList;
    this.returnNum = returnNum;
    this.score = score;
    this.star = star;
    this.starInfo = starInfo;
    this.statusImg = statusImg;
    this.statusText = statusText;
    this.studentAvatar = studentAvatar;
    this.studentName = studentName;
    this.studentNum = studentNum;
    this.teacherInfo = teacherInfo;
    this.time = time;
    this.title = title;
    this.userName = userName;
    this.workDetail = workDetail;
  }

  /**
   * Abstract; the concrete binding decides whether a new value schedules a rebind.
   */
  public abstract void setView(@Nullable SchoolWorkReturnActivity view);

  @Nullable
  public SchoolWorkReturnActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityStudentReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_student_returns under root when one is given, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityStudentReturnsBinding>inflateInternal(inflater, R.layout.activity_student_returns, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied
    // and the caller adds the root itself.
    return ViewDataBinding.<ActivityStudentReturnsBinding>inflateInternal(inflater, R.layout.activity_student_returns, null, false, component);
  }

  public static ActivityStudentReturnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentReturnsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_student_returns.
    return (ActivityStudentReturnsBinding)bind(component, view, R.layout.activity_student_returns);
  }
}
