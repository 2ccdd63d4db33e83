/*
 * Declares the view fields of the MIDI album layout and the static factories that produce them.
 * inflate builds the views from R.layout.activity_midi_album, and bind wraps a view tree already
 * inflated from it. Overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component, so every path ends in inflateInternal or bind on
 * ViewDataBinding. That result is cast to this type.
 */
package com.jalvatro.huanke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

/**
 * Holds no data variables: every field is a final view reference set once in the constructor.
 */
abstract public class ActivityMidiAlbumBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout contentTitle;
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout head;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.LinearLayout noPermissionPanel;
    @NonNull
    public final android.widget.TextView schoolName;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView thumb;
    @NonNull
    public final com.lihang.ShadowLayout thumbLayout;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout topBar;

    /**
     * Subclasses must pass the views in this fixed order. Several parameters share a type (four
     * TextViews, two LinearLayouts), so swapping two of them still compiles but puts the wrong
     * view in a field.
     */
    protected ActivityMidiAlbumBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView back
        , @NonNull android.widget.LinearLayout contentTitle
        , @NonNull android.widget.TextView count
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout head
        , @NonNull androidx.recyclerview.widget.RecyclerView list
        , @NonNull android.widget.LinearLayout noPermissionPanel
        , @NonNull android.widget.TextView schoolName
        , @NonNull android.widget.TextView tagText
        , @NonNull com.makeramen.roundedimageview.RoundedImageView thumb
        , @NonNull com.lihang.ShadowLayout thumbLayout
        , @NonNull android.widget.TextView title
        , @NonNull android.widget.RelativeLayout topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.contentTitle = contentTitle;
        this.count = count;
        this.head = head;
        this.list = list;
        this.noPermissionPanel = noPermissionPanel;
        this.schoolName = schoolName;
        this.tagText = tagText;
        this.thumb = thumb;
        this.thumbLayout = thumbLayout;
        this.title = title;
        this.topBar = topBar;
    }
    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters, and the caller must add the view itself.
     */
    public static ActivityMidiAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityMidiAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMidiAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_midi_album, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root view is detached and gets no layout parameters
     * from a parent.
     */
    public static ActivityMidiAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ActivityMidiAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMidiAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_midi_album, null, false, component);
    }
    /**
     * Wraps views already inflated from activity_midi_album. The cast assumes the view tree really
     * came from that layout.
     */
    public static ActivityMidiAlbumBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityMidiAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMidiAlbumBinding)bind(component, view, R.layout.activity_midi_album);
    }
}
