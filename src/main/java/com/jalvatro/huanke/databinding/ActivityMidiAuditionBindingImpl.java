/*
 * Connects the views of the activity_midi_audition layout to the view parameters of its binding
 * superclass. A static table gives each view id a slot in an array. The public constructor has the
 * library's mapBindings walk the inflated tree and fill that array, and the private constructor
 * casts each slot and passes it on in the order the superclass constructor takes them. This
 * binding holds no variables, so the dirty-flag methods only record whether the rebind requested
 * at construction has run yet.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class ActivityMidiAuditionBindingImpl extends ActivityMidiAuditionBinding {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 through 29. Adding a view needs a new entry here, a larger array size
        // in the public constructor and a cast at the matching position below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.top_line, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.midi_info, 6);
        sViewsWithIds.put(R.id.midi_icon, 7);
        sViewsWithIds.put(R.id.midi_title, 8);
        sViewsWithIds.put(R.id.midi_duration, 9);
        sViewsWithIds.put(R.id.midi_play_btn, 10);
        sViewsWithIds.put(R.id.midi_progress, 11);
        sViewsWithIds.put(R.id.example_info, 12);
        sViewsWithIds.put(R.id.example_icon, 13);
        sViewsWithIds.put(R.id.example_title, 14);
        sViewsWithIds.put(R.id.example_duration, 15);
        sViewsWithIds.put(R.id.example_play_btn, 16);
        sViewsWithIds.put(R.id.example_progress, 17);
        sViewsWithIds.put(R.id.title_score, 18);
        sViewsWithIds.put(R.id.score_info, 19);
        sViewsWithIds.put(R.id.score_label, 20);
        sViewsWithIds.put(R.id.score_label_text, 21);
        sViewsWithIds.put(R.id.score_title, 22);
        sViewsWithIds.put(R.id.author, 23);
        sViewsWithIds.put(R.id.nan_du_label, 24);
        sViewsWithIds.put(R.id.nan_du, 25);
        sViewsWithIds.put(R.id.note, 26);
        sViewsWithIds.put(R.id.image_list, 27);
        sViewsWithIds.put(R.id.no_permission_panel, 28);
        sViewsWithIds.put(R.id.to_recorde, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // variables
    private long mDirtyFlags = -1L;

    /**
     * The array size of 30 is the 29 mapped slots plus slot 0 for the root. It must stay larger
     * than the highest slot number in sViewsWithIds.
     */
    public ActivityMidiAuditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ActivityMidiAuditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional. For example, R.id.author is given slot 23, and bindings[23]
        // becomes the first view argument. Each cast must match the view's type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[23]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.SeekBar) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.SeekBar) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (com.willy.ratingbar.ScaleRatingBar) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.TextView) bindings[26]
                , (com.lihang.ShadowLayout) bindings[19]
                , (com.lihang.ShadowLayout) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (com.lihang.ShadowLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[3]
        );
        // Slot 0 holds the root RelativeLayout. Its tag is cleared, and setRootTag then tags the
        // root so the library can find this binding from that view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts at -1 (all bits set), and this reduces it to one bit. Both values
            // are non-zero, so either one counts as pending.
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, once the flag is already visible to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use when they write the
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so there are no observed fields whose
        // changes need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. With no variables there are no views to
        // update, so clearing the flags is the whole effect, and hasPendingBindings then returns
        // false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
