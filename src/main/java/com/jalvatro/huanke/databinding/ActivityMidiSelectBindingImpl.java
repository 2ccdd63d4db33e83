/*
 * Binds the activity_midi_select layout by collecting its views into a slot array, attaching two
 * click listeners and forwarding taps to the current MidiSelectActivity handler. A 64-bit dirty
 * mask records pending work: invalidateAll sets 0x2, setHandler sets 0x1, and executeBindings
 * reads and clears the mask under the object lock. Only 0x2 leads to view work, which attaches the
 * listeners. Each tap re-reads mHandler when it happens, so replacing the handler needs no
 * rewiring. Each listener carries a source id of 1 or 2, and _internalCallbackOnClick dispatches
 * on that id.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

public class ActivityMidiSelectBindingImpl extends ActivityMidiSelectBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 3 to 16 of the bindings array; slots 0 to 2, the root,
     * schoolMidiMore and homeworkMidiMore, have no entry here, and the constructor clears the tags
     * of those three views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.recommend_title, 5);
        sViewsWithIds.put(R.id.recommend_list, 6);
        sViewsWithIds.put(R.id.school_midi_title, 7);
        sViewsWithIds.put(R.id.school_info, 8);
        sViewsWithIds.put(R.id.school_name, 9);
        sViewsWithIds.put(R.id.school_status, 10);
        sViewsWithIds.put(R.id.switch_school_btn, 11);
        sViewsWithIds.put(R.id.school_midi_list, 12);
        sViewsWithIds.put(R.id.homework_title, 13);
        sViewsWithIds.put(R.id.homework_midi_list, 14);
        sViewsWithIds.put(R.id.recently_title, 15);
        sViewsWithIds.put(R.id.recently_list, 16);
    }
    /**
     * Root RelativeLayout taken from slot 0; it has no public field and is kept so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMidiSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one more than the highest slot index, 16, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMidiSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields and casts each slot to its field's type in the base constructor's
        // parameter order; for example slot 1 becomes schoolMidiMore and slot 2 homeworkMidiMore.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.homeworkMidiMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.schoolMidiMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback75 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        // Runs after both final listeners exist, so the rebind it requests attaches non-null
        // listeners; source id 1 routes to moreSchoolMidi and id 2 to moreHomeworkMidi.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener bit 0x2, the one bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x1 right after setHandler or 0x2 after
            // invalidateAll, until executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 2, the handler, is the only one this layout accepts; any other id returns
        // false and leaves the binding unchanged, and a value of another type fails the cast.
        boolean variableSet = true;
        // 2 is the variable id of "handler"
        if (2 == variableId) {
            setHandler((com.jalvatro.huanke.page.midi.MidiSelectActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalvatro.huanke.page.midi.MidiSelectActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 hear of the new handler before the rebind request that clears
        // the 0x1 bit.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observables are registered, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock keeps a concurrent setHandler or invalidateAll from
        // slipping in between the read and the reset unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalvatro.huanke.page.midi.MidiSelectActivity handler = mHandler;

        // Example: after construction the mask is 0x2, so both listeners are attached once; a
        // later setHandler leaves only 0x1 and skips this block, since the attached listeners
        // already read the new handler.
        if ((dirtyFlags & 0x2L) != 0) {
            this.homeworkMidiMore.setOnClickListener(mCallback75);
            this.schoolMidiMore.setOnClickListener(mCallback74);
        }
    }
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback75;
    /**
     * Both views share this one entry point, and sourceId tells them apart.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on schoolMidiMore arrives with sourceId 1 and calls moreSchoolMidi; with
        // no handler set, or after setHandler(null), the null check makes the tap a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.jalvatro.huanke.page.midi.MidiSelectActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.moreSchoolMidi();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.jalvatro.huanke.page.midi.MidiSelectActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.moreHomeworkMidi();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
