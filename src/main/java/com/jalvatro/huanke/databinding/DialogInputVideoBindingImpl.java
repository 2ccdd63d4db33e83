/*
 * Links the dialog_input_video layout to an InputVideoDialog through four click callbacks with ids
 * 1 to 4. The constructor maps the view tree into a 16-slot array and passes thirteen views to the
 * superclass. It keeps the root and the two ShadowLayouts at slots 3 and 4 as private fields, then
 * calls invalidateAll so the first rebind attaches the callbacks. A click comes back through
 * _internalCallbackOnClick, which calls close, addVideo, reUpload or send on whatever dialog mView
 * holds at that moment. The dirty flags are read and written under the object's lock.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class DialogInputVideoBindingImpl extends DialogInputVideoBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 15 are found by these ids. Slots 0 to 4 come from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.thumb, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.fail_layout, 9);
        sViewsWithIds.put(R.id.fail_text, 10);
        sViewsWithIds.put(R.id.re_upload_btn, 11);
        sViewsWithIds.put(R.id.uploading_layout, 12);
        sViewsWithIds.put(R.id.progress_text, 13);
        sViewsWithIds.put(R.id.uploading_text, 14);
        sViewsWithIds.put(R.id.del_btn, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lihang.ShadowLayout mboundView3;
    @NonNull
    private final com.lihang.ShadowLayout mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogInputVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, one more than the highest index used (15, for del_btn).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogInputVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags on the tagged views in slots 0 to 4; the id-mapped views are not
        // touched.
        this.addVideoBtn.setTag(null);
        this.closeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.lihang.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lihang.ShadowLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        // The ids do not follow the field numbers: mCallback149 is id 1, mCallback150 id 2,
        // mCallback151 id 3 and mCallback152 id 4.
        mCallback151 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        mCallback152 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 4);
        mCallback150 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the listener bit 0x2; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setView or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is handled. Any other id returns false without touching mView.
        if (7 == variableId) {
            setView((com.jalvatro.huanke.dialog.common.InputVideoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvatro.huanke.dialog.common.InputVideoDialog View) {
        // Bit 0x1 alone gives executeBindings no work. The rebind request still goes out after
        // property 7 is notified.
        this.mView = View;
        synchronized(this) {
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
            // The flags are read and cleared in one locked step, so a concurrent setView's bit is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.dialog.common.InputVideoDialog view = mView;
        // The wiring follows the ids: closeBtn gets 1 (close), addVideoBtn 2 (addVideo),
        // mboundView3 3 (reUpload) and mboundView4 4 (send). With flags of only 0x1, 0x1 & 0x2 is
        // 0 and the listeners stay as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addVideoBtn.setOnClickListener(mCallback150);
            this.closeBtn.setOnClickListener(mCallback149);
            this.mboundView3.setOnClickListener(mCallback151);
            this.mboundView4.setOnClickListener(mCallback152);
        }
    }
    // listener impls
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback151;
    private final android.view.View.OnClickListener mCallback152;
    private final android.view.View.OnClickListener mCallback150;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView to a local and checks it for null before calling. A click while
        // no dialog is set does nothing, and a setView(null) after the check cannot null the
        // local.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.dialog.common.InputVideoDialog view = mView;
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
                // view
                com.jalvatro.huanke.dialog.common.InputVideoDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.addVideo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.dialog.common.InputVideoDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.reUpload();
                }
                break;
            }
            // Id 4 comes from mboundView4. An id outside 1 to 4 matches no case and the click is
            // ignored.
            case 4: {
                // localize variables for thread safety
                // view
                com.jalvatro.huanke.dialog.common.InputVideoDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.send();
                }
                break;
            }
        }
    }
}
