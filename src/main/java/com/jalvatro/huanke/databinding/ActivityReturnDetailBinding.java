/*
 * Declares the typed view holder for the return detail layout: one public final field per view
 * with an id, plus a bindable ReturnDetailActivity variable whose setter has no body here. The
 * protected constructor receives each view already looked up and stores it. The static inflate and
 * bind methods create an instance for R.layout.activity_return_detail, either by inflating the
 * layout or by attaching to an existing view tree. Callers reach views through the fields and hand
 * the activity in through setView, after which getView returns it.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnDetailActivity;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setView has no body here; instances come from the static inflate and bind
 * factories rather than direct construction.
 */
public abstract class ActivityReturnDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final RecyclerView discussList;

  @NonNull
  public final CircleImageView discussTeacherAvatar;

  @NonNull
  public final TextView discussTeacherName;

  @NonNull
  public final TextView discussTime;

  @NonNull
  public final TextView labelComment;

  @NonNull
  public final RecyclerView midiList;

  @NonNull
  public final TextView midiTitle;

  @NonNull
  public final NoNetworkView noNetwork;

  @NonNull
  public final FrameLayout noPermission;

  @NonNull
  public final TextView noReply;

  @NonNull
  public final ShadowLayout readBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView replayed;

  @NonNull
  public final TextView returnNum;

  @NonNull
  public final TextView returnTime;

  @NonNull
  public final TextView score;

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
  public final RecyclerView videoList;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final CircleImageView workTeacherAvatar;

  @NonNull
  public final TextView workTeacherName;

  @NonNull
  public final TextView workTime;

  @NonNull
  public final TextView workTitle;

  /**
   * Written by the subclass's setView; getView returns it as is, and it is null until an activity
   * is set.
   */
  @Bindable
  protected ReturnDetailActivity mView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments are
   * positional and many share a type, so a swapped pair still compiles but stores the wrong view
   * in a field.
   */
  protected ActivityReturnDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBar, ImageView back, TextView commentNum, RecyclerView discussList,
      CircleImageView discussTeacherAvatar, TextView discussTeacherName, TextView discussTime,
      TextView labelComment, RecyclerView midiList, TextView midiTitle, NoNetworkView noNetwork,
      FrameLayout noPermission, TextView noReply, ShadowLayout readBtn,
      SmartRefreshLayout refreshLayout, TextView replayed, TextView returnNum, TextView returnTime,
      TextView score, ImageView statusImg, TextView statusText, CircleImageView studentAvatar,
      TextView studentName, TextView studentNum, LinearLayout teacherInfo, RecyclerView videoList,
      TextView videoTitle, CircleImageView workTeacherAvatar, TextView workTeacherName,
      TextView workTime, TextView workTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.back = back;
    this.commentNum = commentNum;
    this.discussList = discussList;
    this.discussTeacherAvatar = discussTeacherAvatar;
    this.discussTeacherName = discussTeacherName;
    this.discussTime = discussTime;
    this.labelComment = labelComment;
    this.midiList = midiList;
    this.midiTitle = midiTitle;
    this.noNetwork = noNetwork;
    this.noPermission = noPermission;
    this.noReply = noReply;
    this.readBtn = readBtn;
    this.refreshLayout = refreshLayout;
    this.replayed = replayed;
    this.returnNum = returnNum;
    this.returnTime = returnTime;
    this.score = score;
    this.statusImg = statusImg;
    this.statusText = statusText;
    this.studentAvatar = studentAvatar;
    this.studentName = studentName;
    this.studentNum = studentNum;
    this.teacherInfo = teacherInfo;
    this.videoList = videoList;
    this.videoTitle = videoTitle;
    this.workTeacherAvatar = workTeacherAvatar;
    this.workTeacherName = workTeacherName;
    this.workTime = workTime;
    this.workTitle = workTitle;
  }

  /**
   * The subclass stores the activity, marks a dirty bit, notifies property callbacks and requests
   * a rebind.
   */
  public abstract void setView(@Nullable ReturnDetailActivity View);

  @Nullable
  public ReturnDetailActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; with attachToRoot false,
    // LayoutInflater uses root only to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for it, cast to this
    // type.
    return ViewDataBinding.<ActivityReturnDetailBinding>inflateInternal(inflater, R.layout.activity_return_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated views get no parent layout params.
    return ViewDataBinding.<ActivityReturnDetailBinding>inflateInternal(inflater, R.layout.activity_return_detail, null, false, component);
  }

  public static ActivityReturnDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it is expected to be the root of
    // activity_return_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReturnDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the layout id and casts the result to this type.
    return (ActivityReturnDetailBinding)bind(component, view, R.layout.activity_return_detail);
  }
}
