/*
 * Gives typed access to the views of the fragment_class_room layout and holds the
 * ClassRoomFragment that its bindings use. Each inflate or bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The constructor
 * takes every view as an argument and stores it in a public final field, so callers reach the
 * views without searching for them. A subclass must implement setView, which stores mView and
 * triggers rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.classroom.ClassRoomFragment;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentClassRoomBinding extends ViewDataBinding {

    /**
     * The constructor assigns each of these views once, so callers can keep a reference to one
     * without it going stale.
     */
    @NonNull
    public final LinearLayout allClasses;
    @NonNull
    public final LinearLayout allReturns;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final RecyclerView classesList;
    @NonNull
    public final TextView classesNum;
    @NonNull
    public final TextView classesTotal;
    @NonNull
    public final TextView coursewareNum;
    @NonNull
    public final TextView currentSchoolName;
    @NonNull
    public final TextView discussNum;
    @NonNull
    public final ShadowLayout expiredPanel;
    @NonNull
    public final LinearLayout joinSchoolLayout;
    @NonNull
    public final RelativeLayout manageClassesActionBar;
    @NonNull
    public final LinearLayout manageClassesLayout;
    @NonNull
    public final LinearLayout manageSchoolLayout;
    @NonNull
    public final LinearLayout manageSchoolWorkLayout;
    @NonNull
    public final ImageView moreAction;
    @NonNull
    public final RecyclerView newestStudentHuankList;
    @NonNull
    public final NoNetworkView noNetwork;
    @NonNull
    public final TextView qxkNum;
    @NonNull
    public final TextView rankingDay;
    @NonNull
    public final LinearLayout rankingLayout;
    @NonNull
    public final RecyclerView rankingList;
    @NonNull
    public final TextView rankingName;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView returnNum;
    @NonNull
    public final TextView roleName;
    @NonNull
    public final TextView schoolWorkNum;
    @NonNull
    public final TextView studentNum;
    @NonNull
    public final TextView tabAllText;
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
     * This stays null until setView is called, and getView returns it as it stands.
     */
    @Bindable
    protected ClassRoomFragment mView;

    /**
     * The views must be passed in the order of the parameter list; two arguments of the same type
     * given in swapped order would still compile but fill the wrong fields.
     */
    protected FragmentClassRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout allClasses, LinearLayout allReturns, CircleImageView avatar,
        RecyclerView classesList, TextView classesNum, TextView classesTotal,
        TextView coursewareNum, TextView currentSchoolName, TextView discussNum,
        ShadowLayout expiredPanel, LinearLayout joinSchoolLayout,
        RelativeLayout manageClassesActionBar, LinearLayout manageClassesLayout,
        LinearLayout manageSchoolLayout, LinearLayout manageSchoolWorkLayout, ImageView moreAction,
        RecyclerView newestStudentHuankList, NoNetworkView noNetwork, TextView qxkNum,
        TextView rankingDay, LinearLayout rankingLayout, RecyclerView rankingList,
        TextView rankingName, SmartRefreshLayout refreshLayout, TextView returnNum,
        TextView roleName, TextView schoolWorkNum, TextView studentNum, TextView tabAllText,
        ShadowLayout tabDay, TextView tabDiscussText, ShadowLayout tabMonth,
        TextView tabReturnText, ShadowLayout tabWeek, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allClasses = allClasses;
        this.allReturns = allReturns;
        this.avatar = avatar;
        this.classesList = classesList;
        this.classesNum = classesNum;
        this.classesTotal = classesTotal;
        this.coursewareNum = coursewareNum;
        this.currentSchoolName = currentSchoolName;
        this.discussNum = discussNum;
        this.expiredPanel = expiredPanel;
        this.joinSchoolLayout = joinSchoolLayout;
        this.manageClassesActionBar = manageClassesActionBar;
        this.manageClassesLayout = manageClassesLayout;
        this.manageSchoolLayout = manageSchoolLayout;
        this.manageSchoolWorkLayout = manageSchoolWorkLayout;
        this.moreAction = moreAction;
        this.newestStudentHuankList = newestStudentHuankList;
        this.noNetwork = noNetwork;
        this.qxkNum = qxkNum;
        this.rankingDay = rankingDay;
        this.rankingLayout = rankingLayout;
        this.rankingList = rankingList;
        this.rankingName = rankingName;
        this.refreshLayout = refreshLayout;
        this.returnNum = returnNum;
        this.roleName = roleName;
        this.schoolWorkNum = schoolWorkNum;
        this.studentNum = studentNum;
        this.tabAllText = tabAllText;
        this.tabDay = tabDay;
        this.tabDiscussText = tabDiscussText;
        this.tabMonth = tabMonth;
        this.tabReturnText = tabReturnText;
        this.tabWeek = tabWeek;
        this.userName = userName;
    }

    /**
     * Implementations are expected to store the fragment in mView; getView in this class only
     * reads that field.
     */
    public abstract void setView(@Nullable ClassRoomFragment View);

    @Nullable
    public ClassRoomFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the inflated layout is added to root; if it is false, root can
        // still be passed and is used only as the parent for layout parameters.
        return ViewDataBinding.<FragmentClassRoomBinding>inflateInternal(inflater, R.layout.fragment_class_room, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // This produces an unattached binding, since the delegate passes a null root and false for
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentClassRoomBinding>inflateInternal(inflater, R.layout.fragment_class_room, null, false, component);
    }

    public static FragmentClassRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClassRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from fragment_class_room, because the layout id
        // is fixed here.
        return (FragmentClassRoomBinding)bind(component, view, R.layout.fragment_class_room);
    }
}
