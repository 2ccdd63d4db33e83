/*
 * Implements ActivitySchoolMidiAllBinding. It locates each view of the layout once, stores them in
 * the parent's fields, and wires one click listener on mySchoolMidiMore. On a click,
 * _internalCallbackOnClick calls moreMySchoolMidi on whatever handler is current at that moment,
 * so replacing or clearing it through setHandler or setVariable needs no listener change. A
 * dirty-flag long guarded by synchronized(this) records pending work. invalidateAll and setHandler
 * set bits and request a rebind, and executeBindings later consumes and clears those bits.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class ActivitySchoolMidiAllBindingImpl extends ActivitySchoolMidiAllBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. For example, R.id.back goes
        // to slot 3, which the constructor casts to ImageView and passes as back. Slot 0 (the
        // root) and slot 1 (mySchoolMidiMore) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.my_school_midi_title, 5);
        sViewsWithIds.put(R.id.my_school_name, 6);
        sViewsWithIds.put(R.id.my_school_midi_count, 7);
        sViewsWithIds.put(R.id.my_school_status, 8);
        sViewsWithIds.put(R.id.my_school_midi_list, 9);
        sViewsWithIds.put(R.id.school_midi_title, 10);
        sViewsWithIds.put(R.id.tab_bar, 11);
        sViewsWithIds.put(R.id.school_midi_list, 12);
        sViewsWithIds.put(R.id.child_school_midi_list, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ActivitySchoolMidiAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: one more than the highest slot, 13, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view found in that slot. A mismatch fails with ClassCastException
     * during construction.
     */
    private ActivitySchoolMidiAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // These two views were found without an id entry, and their tags are cleared once they
        // have been located.
        this.mboundView0.setTag(null);
        this.mySchoolMidiMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending handler bit 0x1 is dropped.
                // Only 0x2 remains, and that is the bit executeBindings tests before attaching the
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 0x1 that executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setHandler reports through notifyPropertyChanged is accepted. For any
        // other id, nothing is stored and false is returned. A value of the wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            setHandler((com.jalvatro.huanke.page.midi.SchoolMidiAllActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.jalvatro.huanke.page.midi.SchoolMidiAllActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records the handler change, but no binding reads it, because the listener
            // fetches mHandler on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock. A change that arrives during this pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.page.midi.SchoolMidiAllActivity handler = mHandler;

        // This is true only after invalidateAll. The listener is attached on the first pass and
        // not again until the next invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mySchoolMidiMore.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.jalvatro.huanke.page.midi.SchoolMidiAllActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler was read once into a local, so the null check and the call use the same
        // reference even if setHandler runs meanwhile. With no handler set, the click is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.moreMySchoolMidi();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
