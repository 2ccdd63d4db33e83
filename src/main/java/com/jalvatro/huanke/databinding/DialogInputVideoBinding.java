/*
 * Declares the binding for the dialog_input_video layout: thirteen public view fields that the
 * subclass constructor fills, plus the bindable InputVideoDialog in mView. The static inflate
 * overloads create the views from dialog_input_video, and the bind overloads wrap an existing
 * view. The forms without a component argument forward DataBindingUtil's default component to the
 * deprecated forms, which call ViewDataBinding.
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

public abstract class DialogInputVideoBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor. The subclass supplies each one
     * from its bindings array, casting the slot to the type declared here.
     */
    @NonNull
    public final com.lihang.ShadowLayout addVideoBtn;
    @NonNull
    public final android.widget.LinearLayout closeBtn;
    @NonNull
    public final android.widget.FrameLayout delBtn;
    @NonNull
    public final android.widget.RelativeLayout failLayout;
    @NonNull
    public final android.widget.TextView failText;
    @NonNull
    public final android.widget.RelativeLayout head;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView progressText;
    @NonNull
    public final android.widget.TextView reUploadBtn;
    @NonNull
    public final android.widget.ImageView thumb;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout uploadingLayout;
    @NonNull
    public final android.widget.TextView uploadingText;
    /**
     * Written by the subclass's setView. getView returns null until a dialog has been set.
     */
    @Bindable
    protected com.jalvatro.huanke.dialog.common.InputVideoDialog mView;

    protected DialogInputVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lihang.ShadowLayout addVideoBtn
        , android.widget.LinearLayout closeBtn
        , android.widget.FrameLayout delBtn
        , android.widget.RelativeLayout failLayout
        , android.widget.TextView failText
        , android.widget.RelativeLayout head
        , android.widget.ImageView icon
        , android.widget.TextView progressText
        , android.widget.TextView reUploadBtn
        , android.widget.ImageView thumb
        , android.widget.TextView title
        , android.widget.RelativeLayout uploadingLayout
        , android.widget.TextView uploadingText
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // DialogInputVideoBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addVideoBtn = addVideoBtn;
        this.closeBtn = closeBtn;
        this.delBtn = delBtn;
        this.failLayout = failLayout;
        this.failText = failText;
        this.head = head;
        this.icon = icon;
        this.progressText = progressText;
        this.reUploadBtn = reUploadBtn;
        this.thumb = thumb;
        this.title = title;
        this.uploadingLayout = uploadingLayout;
        this.uploadingText = uploadingText;
    }
    public abstract void setView(@Nullable com.jalvatro.huanke.dialog.common.InputVideoDialog View);
    @Nullable
    public com.jalvatro.huanke.dialog.common.InputVideoDialog getView() {
        return mView;
    }

    @NonNull
    public static DialogInputVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInputVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogInputVideoBinding>inflateInternal(inflater, com.jalvatro.huanke.R.layout.dialog_input_video, root, attachToRoot, component);
    }
    @NonNull
    public static DialogInputVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInputVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is created without layout parameters from a
        // container.
        return ViewDataBinding.<DialogInputVideoBinding>inflateInternal(inflater, com.jalvatro.huanke.R.layout.dialog_input_video, null, false, component);
    }
    public static DialogInputVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInputVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a dialog_input_video layout.
        return (DialogInputVideoBinding)bind(component, view, com.jalvatro.huanke.R.layout.dialog_input_video);
    }
}
