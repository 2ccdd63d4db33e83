/*
 * Declares the view fields and the @Bindable ClassesStudentReturnFragment variable for the
 * fragment_classes_student_return layout, plus static inflate and bind entry points. Each
 * non-deprecated overload adds DataBindingUtil.getDefaultComponent() and delegates to a deprecated
 * overload, which calls inflateInternal or bind with R.layout.fragment_classes_student_return. The
 * concrete subclass implements setView and passes in the views it looked up.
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
import com.jalvatro.huanke.page.classroom.classes.ClassesStudentReturnFragment;

public abstract class FragmentClassesStudentReturnBinding extends ViewDataBinding {

    // fields
    public final RecyclerView returnList;
    public final TextView sort;
    public final ShadowLayout tabAll;
    public final TextView tabAllText;
    public final ShadowLayout tabDiscuss;
    public final TextView tabDiscussText;
    public final ShadowLayout tabReturn;
    public final TextView tabReturnText;
    /**
     * getView returns this, and the subclass's click callbacks read it at click time, so set it
     * through setView.
     */
    @Bindable
    protected ClassesStudentReturnFragment mView;

    // getters / setters
    public ClassesStudentReturnFragment getView() {
        return mView;
    }
    /**
     * The implementation stores the value, marks a dirty bit, notifies property id 7 and requests
     * a rebind.
     */
    public abstract void setView(@Nullable ClassesStudentReturnFragment View);

    @SuppressWarnings("unused")
    protected FragmentClassesStudentReturnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView returnList
        , TextView sort
        , ShadowLayout tabAll
        , TextView tabAllText
        , ShadowLayout tabDiscuss
        , TextView tabDiscussText
        , ShadowLayout tabReturn
        , TextView tabReturnText
        ) {
        // _localFieldCount is the number of observable fields watched; the subclass passes 0
        // because it observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.returnList = returnList;
        this.sort = sort;
        this.tabAll = tabAll;
        this.tabAllText = tabAllText;
        this.tabDiscuss = tabDiscuss;
        this.tabDiscussText = tabDiscussText;
        this.tabReturn = tabReturn;
        this.tabReturnText = tabReturnText;
    }
    public static FragmentClassesStudentReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClassesStudentReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentClassesStudentReturnBinding>inflateInternal(inflater, R.layout.fragment_classes_student_return, root, attachToRoot, component);
    }
    public static FragmentClassesStudentReturnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClassesStudentReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned binding's root view has no
        // parent until the caller adds it.
        return ViewDataBinding.<FragmentClassesStudentReturnBinding>inflateInternal(inflater, R.layout.fragment_classes_student_return, null, false, component);
    }
    public static FragmentClassesStudentReturnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClassesStudentReturnBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must come from fragment_classes_student_return; the layout
        // id is given so bind can select the matching binding.
        return (FragmentClassesStudentReturnBinding)bind(component, view, R.layout.fragment_classes_student_return);
    }
}
