/*
 * Declares typed references to the widgets of the activity_ranking layout, together with a
 * bindable RankingActivity. The widgets include three ShadowLayout tabs, a RecyclerView list, a
 * CircleImageView avatar and a NoNetworkView. The constructor only stores widgets that a subclass
 * has already looked up. The inflate and bind overloads resolve to the activity_ranking resource
 * and return an instance through ViewDataBinding. The RankingActivity is read through getView and
 * written through the abstract setView.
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
import com.jalvatro.huanke.page.classroom.RankingActivity;
import com.jalvatro.huanke.ui.NoNetworkView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityRankingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView classesName;

  @NonNull
  public final TextView forwardText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final NoNetworkView noNetwork;

  @NonNull
  public final TextView rankingDay;

  @NonNull
  public final RecyclerView rankingList;

  @NonNull
  public final TextView rankingName;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView tabAllText;

  /**
   * The three tab fields also receive click listeners in the implementing binding, which pass each
   * tab's number to RankingActivity.change.
   */
  @NonNull
  public final ShadowLayout tabDay;

  @NonNull
  public final TextView tabDiscussText;

  @NonNull
  public final ShadowLayout tabMonth;

  @NonNull
  public final TextView tabReturnText;

  @NonNull
  public final ShadowLayout tabWeek;

  @NonNull
  public final TextView userName;

  /**
   * Null until setView is called; getView returns it unchanged.
   */
  @Bindable
  protected RankingActivity mView;

  /**
   * Widgets must arrive in this parameter order, which differs from the slot order the subclass
   * reads them from.
   */
  protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBar, CircleImageView avatar, ImageView back, TextView classesName,
      TextView forwardText, TextView nextText, NoNetworkView noNetwork, TextView rankingDay,
      RecyclerView rankingList, TextView rankingName, TextView schoolName, TextView tabAllText,
      ShadowLayout tabDay, TextView tabDiscussText, ShadowLayout tabMonth, TextView tabReturnText,
      ShadowLayout tabWeek, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.avatar = avatar;
    this.back = back;
    this.classesName = classesName;
    this.forwardText = forwardText;
    this.nextText = nextText;
    this.noNetwork = noNetwork;
    this.rankingDay = rankingDay;
    this.rankingList = rankingList;
    this.rankingName = rankingName;
    this.schoolName = schoolName;
    this.tabAllText = tabAllText;
    this.tabDay = tabDay;
    this.tabDiscussText = tabDiscussText;
    this.tabMonth = tabMonth;
    this.tabReturnText = tabReturnText;
    this.tabWeek = tabWeek;
    this.userName = userName;
  }

  /**
   * The parameter named View shadows android.view.View within this declaration; it holds the
   * RankingActivity instance, not a widget.
   */
  public abstract void setView(@Nullable RankingActivity View);

  @Nullable
  public RankingActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, null, false, component);
  }

  public static ActivityRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under the activity_ranking layout id.
    return (ActivityRankingBinding)bind(component, view, R.layout.activity_ranking);
  }
}
