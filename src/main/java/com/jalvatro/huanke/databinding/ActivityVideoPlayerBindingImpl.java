/*
 * Binds the video player layout: it maps the layout's views into a three-slot array, keeps the
 * root frame and the close image, and routes a tap on the close image to the handler's close().
 * Its state is a dirty-flag word guarded by synchronized(this), where bit 0x1 marks a handler
 * change and bit 0x2 a full refresh. Setters set bits and request a rebind, and executeBindings
 * takes and clears them. The handler is read at tap time rather than bind time, so changing it
 * needs no new listener.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

/**
 * Sends taps on the close image to handler.close(); the player view is only exposed.
 */
public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the bindings array holds the player view; slots 0 and 1 are the root frame and
        // the close image, which the constructor reads from the same array.
        sViewsWithIds.put(R.id.player_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCloseCallback;

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size and has to cover the highest slot used, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout put on this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCloseCallback = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first bind pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word rather than ORing into it, so a pending handler bit is
                // dropped; executeBindings ignores that bit anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x1 after setHandler and before the next bind
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the same id setHandler passes to notifyPropertyChanged, is accepted. Any
        // other id leaves state unchanged and returns false, telling the caller the variable is
        // not part of this layout.
        if (2 == variableId) {
            setHandler((com.jalvatro.huanke.page.player.VideoPlayerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.jalvatro.huanke.page.player.VideoPlayerActivity Handler) {
        // Null is accepted; taps then do nothing.
        this.mHandler = Handler;
        synchronized(this) {
            // ORed so a refresh bit that has not yet been bound survives: a fresh binding goes
            // from 0x2 to 0x3, and the next executeBindings still attaches the listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property under the same id 2.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so bits set while the pass runs
            // wait for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            // Worked case: after a later setHandler the word is 0x1, the refresh test fails and
            // this line is skipped, yet the listener already attached still calls through to the
            // new mHandler.
            this.mboundView1.setOnClickListener(mCloseCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor; only 1 exists here, and any
        // other value does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.page.player.VideoPlayerActivity handler = mHandler;

                // The field is copied to a local first, so the null check and the call use the
                // same reference.
                handlerJavaLangObjectNull = (handler) != (null);
                // Before setHandler is called, or after setHandler(null), a tap is ignored.
                if (handlerJavaLangObjectNull) {
                    handler.close();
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
