/*
 * Declares the abstract data-binding type for the activity_make_schoolwork layout. It keeps one
 * final reference for each view it exposes and a single bindable MakeSchoolWorkActivity reference.
 * A subclass constructor passes the views in, and the static inflate and bind methods are the
 * entry points that yield an instance. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which end in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.jalvatro.huanke.page.classroom.schoolwork.MakeSchoolWorkActivity;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.lihang.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of activity_make_schoolwork that the screen reads: the author header,
 * the title and description fields, the attachment lists and the add, select and send buttons.
 * The subclass sends the button clicks to mView.
 */
public abstract class ActivityMakeSchoolworkBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, and the constructor sets it once. Code that reads
   * these fields needs no null check after construction.
   */
  @NonNull
  public final FrameLayout addMidi;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView contentCount;

  @NonNull
  public final RecyclerView coursewareList;

  @NonNull
  public final RecyclerView midiList;

  @NonNull
  public final NoNetworkView noNetwork;

  @NonNull
  public final LinearLayout resLayout;

  @NonNull
  public final RecyclerView resList;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final RelativeLayout selectStudent;

  @NonNull
  public final TextView selectedCoursewareTitle;

  @NonNull
  public final TextView selectedMidiTitle;

  @NonNull
  public final TextView selectedNum;

  @NonNull
  public final ShadowLayout sendBtn;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView userName;

  /**
   * Change this only through setView, which marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected MakeSchoolWorkActivity mView;

  /**
   * The parameters after _localFieldCount are copied into the fields of the same name without
   * checks. Many share a type, such as the four TextViews and the three RecyclerViews, so a
   * subclass that passes them out of order still compiles but wires the wrong views.
   */
  protected ActivityMakeSchoolworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addMidi, CircleImageView avatar, ImageView back, EditText content,
      TextView contentCount, RecyclerView coursewareList, RecyclerView midiList,
      NoNetworkView noNetwork, LinearLayout resLayout, RecyclerView resList, TextView schoolName,
      RelativeLayout selectStudent, TextView selectedCoursewareTitle, TextView selectedMidiTitle,
      TextView selectedNum, ShadowLayout sendBtn, EditText title, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMidi = addMidi;
    this.avatar = avatar;
    this.back = back;
    this.content = content;
    this.contentCount = contentCount;
    this.coursewareList = coursewareList;
    this.midiList = midiList;
    this.noNetwork = noNetwork;
    this.resLayout = resLayout;
    this.resList = resList;
    this.schoolName = schoolName;
    this.selectStudent = selectStudent;
    this.selectedCoursewareTitle = selectedCoursewareTitle;
    this.selectedMidiTitle = selectedMidiTitle;
    this.selectedNum = selectedNum;
    this.sendBtn = sendBtn;
    this.title = title;
    this.userName = userName;
  }

  /**
   * The argument is stored as variable id 7. Null is allowed, and clicks are then ignored.
   */
  public abstract void setView(@Nullable MakeSchoolWorkActivity view);

  @Nullable
  public MakeSchoolWorkActivity getView() {
    // Returns whatever mView holds now, which may be null; reading it never triggers a rebind.
    return mView;
  }

  @NonNull
  public static ActivityMakeSchoolworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeSchoolworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout id here is what makes every inflate overload return this binding type;
    // root and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<ActivityMakeSchoolworkBinding>inflateInternal(inflater, R.layout.activity_make_schoolwork, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeSchoolworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeSchoolworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree stays detached, and the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMakeSchoolworkBinding>inflateInternal(inflater, R.layout.activity_make_schoolwork, null, false, component);
  }

  public static ActivityMakeSchoolworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeSchoolworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view that is already inflated instead of inflating a new one, and
    // casts the runtime's result to this type.
    return (ActivityMakeSchoolworkBinding)bind(component, view, R.layout.activity_make_schoolwork);
  }
}
