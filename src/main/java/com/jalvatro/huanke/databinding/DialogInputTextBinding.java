/*
 * Declares the binding for the dialog_input_text layout: four view fields that the subclass fills,
 * plus the bindable InputTextDialog in mView. The static inflate overloads create the views from
 * that layout, and the bind overloads wrap an existing view. The forms without a component
 * argument pass DataBindingUtil's default component to the deprecated forms, which do the work
 * through ViewDataBinding.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInputTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout closeBtn;
    @NonNull
    public final android.widget.EditText content;
    @NonNull
    public final android.widget.RelativeLayout head;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Written only through the subclass's setView. getView returns null until a dialog has been
     * set.
     */
    @Bindable
    protected com.jalvatro.huanke.dialog.common.InputTextDialog mView;

    protected DialogInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout closeBtn
        , android.widget.EditText content
        , android.widget.RelativeLayout head
        , android.widget.TextView title
    ) {
        // _localFieldCount is how many observable fields the subclass watches;
        // DialogInputTextBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.content = content;
        this.head = head;
        this.title = title;
    }
    public abstract void setView(@Nullable com.jalvatro.huanke.dialog.common.InputTextDialog View);
    @Nullable
    public com.jalvatro.huanke.dialog.common.InputTextDialog getView() {
        return mView;
    }

    @NonNull
    public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view is not added to root, though root can still
        // supply its layout parameters.
        return ViewDataBinding.<DialogInputTextBinding>inflateInternal(inflater, com.jalvatro.huanke.R.layout.dialog_input_text, root, attachToRoot, component);
    }
    @NonNull
    public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is created without layout parameters from a
        // container.
        return ViewDataBinding.<DialogInputTextBinding>inflateInternal(inflater, com.jalvatro.huanke.R.layout.dialog_input_text, null, false, component);
    }
    public static DialogInputTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInputTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a dialog_input_text layout.
        return (DialogInputTextBinding)bind(component, view, com.jalvatro.huanke.R.layout.dialog_input_text);
    }
}
