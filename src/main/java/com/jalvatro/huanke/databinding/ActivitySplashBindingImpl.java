/*
 * Binds the splash screen layout to a handler object and a string thumb, using a mask of pending
 * changes. Setters mark a bit and request a rebind, and executeBindings does only the work the set
 * bits call for. Only thumb feeds the layout, through DataBindingAdapters.loadImage on
 * ivSplashImage. The handler is read when one of two clickable views is tapped, and its jump or
 * jumpToPage method runs if it is not null.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_splash_footer has an id but no bound expression; it lands in slot 4 of the mapped
        // array and is passed to the super constructor from there.
        sViewsWithIds.put(R.id.rl_splash_footer, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mJumpToPageCallback;
    @Nullable
    private final android.view.View.OnClickListener mJumpCallback;

    // status
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, the three views with an expression or listener at 1 to 3, and the
        // footer at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.btnJumpTo.setTag(null);
        this.ivSplashImage.setTag(null);
        this.jump.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mJumpToPageCallback = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        mJumpCallback = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone meets both masks checked in executeBindings (0x4 and 0x6), so a full
                // invalidate reapplies the listeners and reloads the image.
                mDirtyFlags = 0x4L;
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
        // Id 2 is the handler and id 6 is thumb; any other id returns false.
        if (2 == variableId) {
            setHandler((com.jalvatro.huanke.page.welcome.SplashActivity) variable);
        }
        else if (6 == variableId) {
            setThumb((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.jalvatro.huanke.page.welcome.SplashActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in no mask that executeBindings checks, so a new handler takes effect
            // only at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setThumb(@Nullable String Thumb) {
        this.mThumb = Thumb;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so changing thumb reloads the image on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // The mask is taken and cleared under the lock, so a change made during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.page.welcome.SplashActivity handler = mHandler;
        java.lang.String thumb = mThumb;
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnJumpTo.setOnClickListener(mJumpToPageCallback);
            this.jump.setOnClickListener(mJumpCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both Drawable arguments are null, so loadImage gets nothing but the thumb string,
            // which is passed through as is even when null.
            com.jalvatro.huanke.util.databinding.DataBindingAdapters.loadImage(this.ivSplashImage, thumb, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 copies mHandler to a local, so the null check and the call use the same
            // reference even if setHandler runs in between; case 2 does the same.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.page.welcome.SplashActivity handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.jump();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.page.welcome.SplashActivity handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.jumpToPage();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): thumb
        flag 2 (0x4L): null
    flag mapping end*/
}
