/*
 * Declares the view fields of the MIDI audition layout and the static factories that create or
 * wrap them. The fields include a top bar with a close button and two parallel players, example
 * and midi. Each player has an info row, title, duration, icon, play button and SeekBar progress.
 * There are also score views with a ScaleRatingBar, an image RecyclerView and a no-permission
 * panel. The factories resolve R.layout.activity_midi_audition through ViewDataBinding, using
 * DataBindingUtil's default component unless the deprecated overloads are given one.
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
 * Has no bindable variables; every field is a final view reference fixed at construction.
 */
abstract public class ActivityMidiAuditionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView author;
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final android.widget.LinearLayout content;
    /**
     * The example views mirror the midi views one to one: duration, icon, info row, play button,
     * progress and title. Each example field has a midi field of the same type, so code driving
     * one player must use the matching prefix throughout.
     */
    @NonNull
    public final android.widget.TextView exampleDuration;
    @NonNull
    public final android.widget.ImageView exampleIcon;
    @NonNull
    public final android.widget.RelativeLayout exampleInfo;
    @NonNull
    public final android.widget.ImageView examplePlayBtn;
    @NonNull
    public final android.widget.SeekBar exampleProgress;
    @NonNull
    public final android.widget.TextView exampleTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageList;
    @NonNull
    public final android.widget.TextView midiDuration;
    @NonNull
    public final android.widget.ImageView midiIcon;
    @NonNull
    public final android.widget.RelativeLayout midiInfo;
    @NonNull
    public final android.widget.ImageView midiPlayBtn;
    @NonNull
    public final android.widget.SeekBar midiProgress;
    @NonNull
    public final android.widget.TextView midiTitle;
    /**
     * nanDu is a ScaleRatingBar and is laid out with the nanDuLabel TextView.
     */
    @NonNull
    public final com.willy.ratingbar.ScaleRatingBar nanDu;
    @NonNull
    public final android.widget.TextView nanDuLabel;
    @NonNull
    public final android.widget.LinearLayout noPermissionPanel;
    @NonNull
    public final android.widget.TextView note;
    @NonNull
    public final com.lihang.ShadowLayout scoreInfo;
    @NonNull
    public final com.lihang.ShadowLayout scoreLabel;
    @NonNull
    public final android.widget.TextView scoreLabelText;
    @NonNull
    public final android.widget.TextView scoreTitle;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView titleScore;
    @NonNull
    public final com.lihang.ShadowLayout toRecorde;
    @NonNull
    public final android.widget.RelativeLayout topBar;
    /**
     * topLine is typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final android.view.View topLine;

    /**
     * Subclasses must pass the views in exactly this order. Many parameters share a type: eleven
     * TextViews, five ImageViews, three RelativeLayouts, three ShadowLayouts, two SeekBars and two
     * LinearLayouts. Swapping two of the same type, such as exampleProgress and midiProgress,
     * compiles but wires the wrong view to a field.
     */
    protected ActivityMidiAuditionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView author
        , @NonNull android.widget.ImageView closeBtn
        , @NonNull android.widget.LinearLayout content
        , @NonNull android.widget.TextView exampleDuration
        , @NonNull android.widget.ImageView exampleIcon
        , @NonNull android.widget.RelativeLayout exampleInfo
        , @NonNull android.widget.ImageView examplePlayBtn
        , @NonNull android.widget.SeekBar exampleProgress
        , @NonNull android.widget.TextView exampleTitle
        , @NonNull androidx.recyclerview.widget.RecyclerView imageList
        , @NonNull android.widget.TextView midiDuration
        , @NonNull android.widget.ImageView midiIcon
        , @NonNull android.widget.RelativeLayout midiInfo
        , @NonNull android.widget.ImageView midiPlayBtn
        , @NonNull android.widget.SeekBar midiProgress
        , @NonNull android.widget.TextView midiTitle
        , @NonNull com.willy.ratingbar.ScaleRatingBar nanDu
        , @NonNull android.widget.TextView nanDuLabel
        , @NonNull android.widget.LinearLayout noPermissionPanel
        , @NonNull android.widget.TextView note
        , @NonNull com.lihang.ShadowLayout scoreInfo
        , @NonNull com.lihang.ShadowLayout scoreLabel
        , @NonNull android.widget.TextView scoreLabelText
        , @NonNull android.widget.TextView scoreTitle
        , @NonNull android.widget.TextView title
        , @NonNull android.widget.TextView titleScore
        , @NonNull com.lihang.ShadowLayout toRecorde
        , @NonNull android.widget.RelativeLayout topBar
        , @NonNull android.view.View topLine
    ) {
        // The local field count goes to the superclass unchanged, and each view argument is stored
        // in its field as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.closeBtn = closeBtn;
        this.content = content;
        this.exampleDuration = exampleDuration;
        this.exampleIcon = exampleIcon;
        this.exampleInfo = exampleInfo;
        this.examplePlayBtn = examplePlayBtn;
        this.exampleProgress = exampleProgress;
        this.exampleTitle = exampleTitle;
        this.imageList = imageList;
        this.midiDuration = midiDuration;
        this.midiIcon = midiIcon;
        this.midiInfo = midiInfo;
        this.midiPlayBtn = midiPlayBtn;
        this.midiProgress = midiProgress;
        this.midiTitle = midiTitle;
        this.nanDu = nanDu;
        this.nanDuLabel = nanDuLabel;
        this.noPermissionPanel = noPermissionPanel;
        this.note = note;
        this.scoreInfo = scoreInfo;
        this.scoreLabel = scoreLabel;
        this.scoreLabelText = scoreLabelText;
        this.scoreTitle = scoreTitle;
        this.title = title;
        this.titleScore = titleScore;
        this.toRecorde = toRecorde;
        this.topBar = topBar;
        this.topLine = topLine;
    }
    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters, and the caller must add the view itself.
     */
    public static ActivityMidiAuditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityMidiAuditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMidiAuditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_midi_audition, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root view is detached and gets no layout parameters
     * from a parent.
     */
    public static ActivityMidiAuditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ActivityMidiAuditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMidiAuditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_midi_audition, null, false, component);
    }
    /**
     * Wraps views already inflated from activity_midi_audition. The cast assumes the view tree
     * really came from that layout.
     */
    public static ActivityMidiAuditionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityMidiAuditionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMidiAuditionBinding)bind(component, view, R.layout.activity_midi_audition);
    }
}
