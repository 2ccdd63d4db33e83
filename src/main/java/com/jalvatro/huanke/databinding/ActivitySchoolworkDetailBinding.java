/*
 * Gives typed access to the views of R.layout.activity_schoolwork_detail and carries one bindable
 * variable, a SchoolWorkDetailActivity held in mView. Instances come from the inflate overloads,
 * which build the tree from that layout, or from bind, which wraps a tree that already exists.
 * Each route ends in ViewDataBinding with the same layout id. Subclasses pass every view to the
 * constructor and implement setView. getView returns whatever setView last stored, or null before
 * that.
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

import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.classroom.schoolwork.SchoolWorkDetailActivity;
import com.jalvatro.huanke.ui.NoNetworkView;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ActivitySchoolworkDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ShadowLayout actionEdit;

  @NonNull
  public final ShadowLayout actionReturn;

  @NonNull
  public final ShadowLayout actionSend;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final RecyclerView coursewareList;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView homeworkDiscussNum;

  @NonNull
  public final TextView homeworkPassNum;

  @NonNull
  public final TextView homeworkReturnNum;

  @NonNull
  public final RecyclerView midiList;

  @NonNull
  public final TextView moreStudent;

  @NonNull
  public final NoNetworkView noNetwork;

  @NonNull
  public final RecyclerView resList;

  @NonNull
  public final TextView selectedCoursewareTitle;

  @NonNull
  public final TextView selectedMidiTitle;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final RecyclerView studentList;

  @NonNull
  public final TextView studentNum;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  /**
   * Null until setView stores a value. getView returns this SchoolWorkDetailActivity directly, so
   * callers must check for null.
   */
  @Bindable
  protected SchoolWorkDetailActivity mView;

  /**
   * Twenty-five views arrive in alphabetical field order and each is stored once in a final field.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ActivitySchoolworkDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionBar, ShadowLayout actionEdit,
      ShadowLayout actionReturn, ShadowLayout actionSend, CircleImageView avatar, ImageView back,
      TextView content, TextView correctText, RecyclerView coursewareList, TextView editText,
      TextView homeworkDiscussNum, TextView homeworkPassNum, TextView homeworkReturnNum,
      RecyclerView midiList, TextView moreStudent, NoNetworkView noNetwork, RecyclerView resList,
      TextView selectedCoursewareTitle, TextView selectedMidiTitle, TextView sendText,
      RecyclerView studentList, TextView studentNum, TextView time, TextView title,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionEdit = actionEdit;
    this.actionReturn = actionReturn;
    this.actionSend = actionSend;
    this.avatar = avatar;
    this.back = back;
    this.content = content;
    this.correctText = correctText;
    this.coursewareList = coursewareList;
    this.editText = editText;
    this.homeworkDiscussNum = homeworkDiscussNum;
    this.homeworkPassNum = homeworkPassNum;
    this.homeworkReturnNum = homeworkReturnNum;
    this.midiList = midiList;
    this.moreStudent = moreStudent;
    this.noNetwork = noNetwork;
    this.resList = resList;
    this.selectedCoursewareTitle = selectedCoursewareTitle;
    this.selectedMidiTitle = selectedMidiTitle;
    this.sendText = sendText;
    this.studentList = studentList;
    this.studentNum = studentNum;
    this.time = time;
    this.title = title;
    this.userName = userName;
  }

  /**
   * The implementation stores the activity, marks the binding dirty and requests a rebind. Null is
   * accepted and makes later clicks do nothing.
   */
  public abstract void setView(@Nullable SchoolWorkDetailActivity view);

  @Nullable
  public SchoolWorkDetailActivity getView() {
    return mView;
  }

  /**
   * When root is given, it supplies layout parameters. If attachToRoot is true, the new tree is
   * also added to root. Uses the default binding component.
   */
  @NonNull
  public static ActivitySchoolworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id, so each produces the same view
    // tree.
    return ViewDataBinding.<ActivitySchoolworkDetailBinding>inflateInternal(inflater, R.layout.activity_schoolwork_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must add the returned tree's
   * root to a parent or set it as content.
   */
  @NonNull
  public static ActivitySchoolworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the detached variant of the call above: no parent and no attachment.
    return ViewDataBinding.<ActivitySchoolworkDetailBinding>inflateInternal(inflater, R.layout.activity_schoolwork_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_schoolwork_detail, using the default
   * component, instead of creating one.
   */
  public static ActivitySchoolworkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolworkDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySchoolworkDetailBinding)bind(component, view, R.layout.activity_schoolwork_detail);
  }
}
