/*
 * Concrete binding for activity_midi_recorde. It locates the layout's 31 identified views once and
 * passes them to its abstract superclass. The static table assigns slots 1 to 31, mapBindings
 * fills a 32-slot array from the inflated tree, and the private constructor casts each slot into
 * the superclass constructor's parameter order. With no variables and no observed fields, binding
 * work comes down to setting and clearing the dirty flag, which starts in the constructor through
 * invalidateAll.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class ActivityMidiRecordeBindingImpl extends ActivityMidiRecordeBinding {

    /**
     * Null, so mapBindings treats the layout as having no included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each id a slot in the bindings array, starting at 1 because slot 0 is the root.
        // The slot numbers only have to agree with the indexes read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.midi_duration, 3);
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.re_select_btn, 5);
        sViewsWithIds.put(R.id.re_select_text, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.audition_bar, 8);
        sViewsWithIds.put(R.id.audition_midi, 9);
        sViewsWithIds.put(R.id.audition_midi_icon, 10);
        sViewsWithIds.put(R.id.audition_midi_text, 11);
        sViewsWithIds.put(R.id.audition_example, 12);
        sViewsWithIds.put(R.id.audition_example_icon, 13);
        sViewsWithIds.put(R.id.audition_example_text, 14);
        sViewsWithIds.put(R.id.status_layout, 15);
        sViewsWithIds.put(R.id.time, 16);
        sViewsWithIds.put(R.id.status, 17);
        sViewsWithIds.put(R.id.midi_title, 18);
        sViewsWithIds.put(R.id.midi_progress, 19);
        sViewsWithIds.put(R.id.progress_text, 20);
        sViewsWithIds.put(R.id.duration, 21);
        sViewsWithIds.put(R.id.action_btn, 22);
        sViewsWithIds.put(R.id.midi_download_progress, 23);
        sViewsWithIds.put(R.id.action_text, 24);
        sViewsWithIds.put(R.id.recode_redo, 25);
        sViewsWithIds.put(R.id.recode_upload, 26);
        sViewsWithIds.put(R.id.play_recorde_panel, 27);
        sViewsWithIds.put(R.id.play_recorde_icon, 28);
        sViewsWithIds.put(R.id.play_recorde_btn, 29);
        sViewsWithIds.put(R.id.recode_progress, 30);
        sViewsWithIds.put(R.id.stop_play_recorde, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // variables
    private long mDirtyFlags = -1L;

    /**
     * 32 slots is 31 mapped views plus the root at slot 0. The size must be larger than the
     * highest slot number in sViewsWithIds.
     */
    public ActivityMidiRecordeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ActivityMidiRecordeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor. For example, R.id.action_btn has slot 22,
        // and bindings[22] is cast to ImageView and becomes actionBtn. R.id.top_bar has slot 1 and
        // becomes topBar, the last argument. A wrong type in a cast throws ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[8]
                , (com.lihang.ShadowLayout) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (com.lihang.ShadowLayout) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[23]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ProgressBar) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[29]
                , (pl.droidsonroids.gif.GifImageView) bindings[28]
                , (com.lihang.ShadowLayout) bindings[27]
                , (android.widget.TextView) bindings[20]
                , (com.lihang.ShadowLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[30]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.TextView) bindings[17]
                , (com.lihang.ShadowLayout) bindings[15]
                , (com.lihang.ShadowLayout) bindings[31]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
        );
        // The root RelativeLayout sits in slot 0. Its tag is cleared before setRootTag stores this
        // binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first bind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with a single bit. Any non-zero value is reported as
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Shares this lock with the writers, so the read never sees a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id, though nothing is kept, since this binding has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count passed up is 0, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock. No views depend on variables, so the reset is
        // all that happens, and hasPendingBindings then returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
