/*
 * Declares the view fields and the @Bindable ClassesStudentRankingFragment variable for the
 * fragment_classes_student_ranking layout, plus static inflate and bind entry points. Each
 * non-deprecated overload fills in DataBindingUtil.getDefaultComponent() and hands off to a
 * deprecated overload, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_classes_student_ranking. A subclass implements setView and passes the views it
 * looked up to the protected constructor.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.page.classroom.classes.ClassesStudentRankingFragment;

public abstract class FragmentClassesStudentRankingBinding extends ViewDataBinding {

    // fields
    public final TextView rankingDay;
    public final RecyclerView rankingList;
    public final TextView rankingName;
    public final TextView tabAllText;
    public final ShadowLayout tabDay;
    public final TextView tabDiscussText;
    public final ShadowLayout tabMonth;
    public final TextView tabReturnText;
    public final ShadowLayout tabWeek;
    /**
     * The subclass's click callbacks read this at click time; set it through setView so the dirty
     * bit and the property notification happen with it.
     */
    @Bindable
    protected ClassesStudentRankingFragment mView;

    // getters / setters
    public ClassesStudentRankingFragment getView() {
        return mView;
    }
    /**
     * The implementation in this document stores the value, marks a dirty bit, calls
     * notifyPropertyChanged with id 7 and requests a rebind.
     */
    public abstract void setView(@Nullable ClassesStudentRankingFragment View);

    @SuppressWarnings("unused")
    protected FragmentClassesStudentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView rankingDay
        , RecyclerView rankingList
        , TextView rankingName
        , TextView tabAllText
        , ShadowLayout tabDay
        , TextView tabDiscussText
        , ShadowLayout tabMonth
        , TextView tabReturnText
        , ShadowLayout tabWeek
        ) {
        // _localFieldCount is the number of observable fields the binding watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rankingDay = rankingDay;
        this.rankingList = rankingList;
        this.rankingName = rankingName;
        this.tabAllText = tabAllText;
        this.tabDay = tabDay;
        this.tabDiscussText = tabDiscussText;
        this.tabMonth = tabMonth;
        this.tabReturnText = tabReturnText;
        this.tabWeek = tabWeek;
    }
    public static FragmentClassesStudentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClassesStudentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentClassesStudentRankingBinding>inflateInternal(inflater, R.layout.fragment_classes_student_ranking, root, attachToRoot, component);
    }
    public static FragmentClassesStudentRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClassesStudentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned binding's root view has no
        // parent until the caller adds it.
        return ViewDataBinding.<FragmentClassesStudentRankingBinding>inflateInternal(inflater, R.layout.fragment_classes_student_ranking, null, false, component);
    }
    public static FragmentClassesStudentRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClassesStudentRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_classes_student_ranking; the layout
        // id is passed so bind can pick the matching binding.
        return (FragmentClassesStudentRankingBinding)bind(component, view, R.layout.fragment_classes_student_ranking);
    }
}
