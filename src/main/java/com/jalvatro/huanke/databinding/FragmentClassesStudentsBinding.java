/*
 * Holds the count TextView and the studentList RecyclerView of the fragment_classes_students
 * layout and offers static inflate and bind entry points. Unlike the other bindings here it
 * declares no @Bindable variable, so it exposes only the views. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated ones, which call
 * inflateInternal or bind with R.layout.fragment_classes_students.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.R;

public abstract class FragmentClassesStudentsBinding extends ViewDataBinding {

    // fields
    public final TextView count;
    public final RecyclerView studentList;

    @SuppressWarnings("unused")
    protected FragmentClassesStudentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView count
        , RecyclerView studentList
        ) {
        // _localFieldCount, the number of observable fields the binding watches, is passed
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.studentList = studentList;
    }
    public static FragmentClassesStudentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClassesStudentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentClassesStudentsBinding>inflateInternal(inflater, R.layout.fragment_classes_students, root, attachToRoot, component);
    }
    public static FragmentClassesStudentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClassesStudentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentClassesStudentsBinding>inflateInternal(inflater, R.layout.fragment_classes_students, null, false, component);
    }
    public static FragmentClassesStudentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClassesStudentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must have been inflated from fragment_classes_students.
        return (FragmentClassesStudentsBinding)bind(component, view, R.layout.fragment_classes_students);
    }
}
