/*
 * Wires the dialog_sound_player views to a SoundPlayerDialog. The constructor locates five views,
 * creates two click callbacks and calls invalidateAll. The first executeBindings pass then
 * attaches those callbacks as click listeners. Clicks come back to _internalCallbackOnClick with a
 * source id, which reads mHandler at that moment and calls play or close on it. mDirtyFlags is
 * guarded by this and shared between the methods that mark changes and executeBindings, which
 * consumes them: bit 0x1 means the handler changed and bit 0x2 means a full rebind.
 */
package com.jalvatro.huanke.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.dialog.common.SoundPlayerDialog;
import com.jalvatro.huanke.generated.callback.OnClickListener;

import pl.droidsonroids.gif.GifImageView;

public class DialogSoundPlayerBindingImpl extends DialogSoundPlayerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views found by resource id, playIcon and duration, get entries here. Slots
        // 0 to 2 are located by mapBindings without one, so these indices must agree with the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_icon, 3);
        sViewsWithIds.put(R.id.duration, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The unnamed ShadowLayout in slot 2; clicking it reaches handler.close through source id 2.
     */
    @NonNull
    private final ShadowLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback166;
    /**
     * mCallback166 carries source id 1, for playBtn and play. This one carries source id 2, for
     * the ShadowLayout and close. Both forward to _internalCallbackOnClick on this object.
     */
    private final View.OnClickListener mCallback167;

    public DialogSoundPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 the root FrameLayout, 1 playBtn, 2 the ShadowLayout, 3 playIcon,
        // 4 duration.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSoundPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (GifImageView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each located view's tag is cleared once the view has been found, so the tags do not stay
        // on the live views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.playBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new OnClickListener(this, 1);
        mCallback167 = new OnClickListener(this, 2);
        // This comes last because the callbacks must exist before the scheduled pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // It assigns rather than ORs, so any pending 0x1 bit is dropped. Bit 0x2 alone
                // already makes executeBindings set both listeners.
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
        // Id 2 is the same id that setHandler reports. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (2 == variableId) {
            setHandler((SoundPlayerDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SoundPlayerDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only bit 0x1 is set here. executeBindings does nothing for it, since the click
            // callbacks read mHandler directly.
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
        // The flags are copied and cleared under the lock, so a flag set during this pass triggers
        // a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SoundPlayerDialog handler = mHandler;
        // Listeners are attached only on a full rebind. For example, setHandler alone leaves the
        // flags at 0x1, and this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback167);
            this.playBtn.setOnClickListener(mCallback166);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids match those given to OnClickListener in the constructor: 1 from playBtn, 2
        // from the ShadowLayout. With mHandler null, either click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SoundPlayerDialog handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {






                    handler.play();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SoundPlayerDialog handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {






                    handler.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
