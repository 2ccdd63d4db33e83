/*
 * Wires the dialog_upload_midi views to a MidiUploadDialog. The constructor locates nineteen
 * views, creates three click callbacks and calls invalidateAll. The first executeBindings pass
 * attaches the callbacks to closeBtn, the unnamed ShadowLayout and saveBtn. A click arrives in
 * _internalCallbackOnClick with its source id and calls close, reUpload or save on whatever mView
 * holds at that moment. mDirtyFlags is guarded by this and shared between the setters and
 * executeBindings: bit 0x1 marks a new view object and bit 0x2 a full rebind.
 */
package com.jalvatro.huanke.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.dialog.content.MidiUploadDialog;
import com.jalvatro.huanke.generated.callback.OnClickListener;

import pl.droidsonroids.gif.GifImageView;

public class DialogUploadMidiBindingImpl extends DialogUploadMidiBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fifteen views, slots 4 to 18, are found by resource id. Slots 0 to 3 (the root,
        // closeBtn, the ShadowLayout and saveBtn) are located by mapBindings without an entry
        // here.
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.midi_title, 6);
        sViewsWithIds.put(R.id.fail_layout, 7);
        sViewsWithIds.put(R.id.fail_text, 8);
        sViewsWithIds.put(R.id.re_upload_btn, 9);
        sViewsWithIds.put(R.id.uploading_layout, 10);
        sViewsWithIds.put(R.id.progress_text, 11);
        sViewsWithIds.put(R.id.uploading_text, 12);
        sViewsWithIds.put(R.id.success_layout, 13);
        sViewsWithIds.put(R.id.play_recorde_panel, 14);
        sViewsWithIds.put(R.id.play_recorde_icon, 15);
        sViewsWithIds.put(R.id.play_recorde_btn, 16);
        sViewsWithIds.put(R.id.recode_progress, 17);
        sViewsWithIds.put(R.id.stop_play_recorde, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The unnamed ShadowLayout in slot 2; its click reaches reUpload through source id 2.
     */
    @NonNull
    private final ShadowLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback81;
    /**
     * Source ids, not field names, decide the action: mCallback81 is id 1 for closeBtn,
     * mCallback82 is id 2 for the ShadowLayout, and mCallback83 is id 3 for saveBtn.
     */
    private final View.OnClickListener mCallback82;

    public DialogUploadMidiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots run from 0 to 18, so 18 is the highest index used in sViewsWithIds and in
        // the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogUploadMidiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[4]
            , (EditText) bindings[6]
            , (ImageView) bindings[16]
            , (GifImageView) bindings[15]
            , (ShadowLayout) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (ShadowLayout) bindings[3]
            , (ShadowLayout) bindings[18]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[12]
            );
        // Each located view's tag is cleared after it is found, so the tags do not stay on the
        // live views.
        this.closeBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new OnClickListener(this, 3);
        mCallback81 = new OnClickListener(this, 1);
        mCallback82 = new OnClickListener(this, 2);
        // This comes last so the three callbacks exist before the scheduled pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // It assigns rather than ORs, dropping any pending 0x1 bit, because bit 0x2 alone
                // makes executeBindings set all three listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the id that setView reports. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (7 == variableId) {
            setView((MidiUploadDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable MidiUploadDialog View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 schedules a pass that changes no view, because the callbacks read mView only
            // when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // The flags are copied and cleared under the lock, so a flag set during this pass
            // causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MidiUploadDialog view = mView;
        // For example, after setView alone the flags are 0x1 and this branch is skipped. Only a
        // full rebind attaches the listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeBtn.setOnClickListener(mCallback81);
            this.mboundView2.setOnClickListener(mCallback82);
            this.saveBtn.setOnClickListener(mCallback83);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mView once, so the null check and the call see the same object. With no
        // view set, all three clicks do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MidiUploadDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MidiUploadDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.reUpload();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MidiUploadDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {






                    view.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
