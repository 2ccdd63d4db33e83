/*
 * Wires the six tappable views of activity_setting to the bound SettingActivity. The constructor
 * maps the view tree into an 11-slot array, keeps slots 0 to 6 as private fields and passes slots
 * 7 to 10 up as the public fields. It then builds one click listener per tap target and calls
 * invalidateAll. The first bind pass attaches those listeners. Later handler changes only set a
 * flag, because each click reads mHandler at tap time through _internalCallbackOnClick. Dirty
 * flags are read and written under the object's lock.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

/**
 * Binds the setting rows: back, check version, clear cache, the two protocols and about us each
 * call the method of the same purpose on handler.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are the tagged back image and rows, so the id-only views take 7 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot number is the index into the bindings array: cache_size gets 9, and the
        // constructor passes bindings[9] as cacheSize.
        sViewsWithIds.put(R.id.new_version, 7);
        sViewsWithIds.put(R.id.version_number, 8);
        sViewsWithIds.put(R.id.cache_size, 9);
        sViewsWithIds.put(R.id.clear_loading, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;
    @Nullable
    private final android.view.View.OnClickListener mCheckVersionCallback;
    @Nullable
    private final android.view.View.OnClickListener mClearCacheCallback;
    @Nullable
    private final android.view.View.OnClickListener mRegProtocolCallback;
    @Nullable
    private final android.view.View.OnClickListener mPrivacyProtocolCallback;
    @Nullable
    private final android.view.View.OnClickListener mAboutUsCallback;

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots: the root at 0, six tagged views at 1 to 6, and four id-only
        // views at 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. No variable here is observable, which is why
        // onFieldChange always returns false. The views are passed in the base constructor's
        // parameter order rather than slot order, so slot 9 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding now holds these views directly, so the tags used to find them are reset to
        // null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns it.
        setRootTag(root);
        // listeners
        mBackCallback = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCheckVersionCallback = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        mClearCacheCallback = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        mRegProtocolCallback = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 4);
        mPrivacyProtocolCallback = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 5);
        mAboutUsCallback = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 6);
        // Marks a full refresh so the first bind pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending handler bit is dropped; 0x2 alone drives
                // everything executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id for handler. Any other id returns false, so the caller knows the value was
        // not taken.
        if (2 == variableId) {
            setHandler((com.jalvatro.huanke.page.mine.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.jalvatro.huanke.page.mine.SettingActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass, though executeBindings
            // does no work for it, because the listeners read mHandler when clicked.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable checks, so observers of the handler property are
        // told of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock as the setters means a bit set during the
            // pass survives for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            // For example, a tap on the back image in slot 1 goes to mBackCallback, whose id 1
            // leads to handler.back().
            this.mboundView1.setOnClickListener(mBackCallback);
            this.mboundView2.setOnClickListener(mCheckVersionCallback);
            this.mboundView3.setOnClickListener(mClearCacheCallback);
            this.mboundView4.setOnClickListener(mRegProtocolCallback);
            this.mboundView5.setOnClickListener(mPrivacyProtocolCallback);
            this.mboundView6.setOnClickListener(mAboutUsCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired. An id outside 1 to 6 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.page.mine.SettingActivity handler = mHandler;

                // With no handler set, the tap is ignored rather than throwing; a tap on the back
                // image before setHandler runs calls nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.back();
                }
                break;
            }
            // Every case follows one pattern: read mHandler once into a local, test it for null,
            // then call one handler method.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.page.mine.SettingActivity handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.checkVersion();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.page.mine.SettingActivity handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.clearCache();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.page.mine.SettingActivity handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.regProtocol();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.page.mine.SettingActivity handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.privacyProtocol();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.page.mine.SettingActivity handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.aboutUs();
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
