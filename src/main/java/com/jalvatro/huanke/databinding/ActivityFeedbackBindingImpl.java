/*
 * Connects the feedback layout to a FeedbackActivity handler. Clicking the ImageView in binding
 * slot 1 calls handler.back(), and clicking the TextView in slot 2 calls handler.save(). The two
 * EditText views and the RecyclerView found by ID in slots 3 to 5 go straight to the parent and
 * have no binding expressions. The constructor ends with invalidateAll, so the first
 * executeBindings attaches both listeners. mDirtyFlags, locked on this, tracks what must be
 * refreshed.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // contact, content and images take slots 3 to 5. Slots 0 to 2 have no ID entry and are
        // found by tag, which gives mapBindings its array size of 6.
        sViewsWithIds.put(R.id.contact, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.images, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.ImageView boundView1;
    @NonNull
    private final android.widget.TextView boundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the contact EditText, the content EditText and the images
        // RecyclerView, in that order. A local field count of 0 means no observable is watched, so
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // The view is now held in a field, so its binding lookup tag is cleared.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.ImageView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flag with the initial-binding flag alone. The next
                // executeBindings then attaches the listeners.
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
        // ID 2 is the handler. Any other ID returns false and changes nothing.
        if (2 == variableId) {
            setHandler((com.jalvatro.huanke.page.feedback.FeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.jalvatro.huanke.page.feedback.FeedbackActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0 only marks the binding dirty. The listeners read mHandler at click time, so
            // no view needs rebinding.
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
            // The flags are taken and cleared together under the lock, so updates that arrive
            // during binding survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.page.feedback.FeedbackActivity handler = mHandler;
        // Listeners are attached only on the initial-binding flag, which invalidateAll sets.
        if ((dirtyFlags & 0x2L) != 0) {

            this.boundView1.setOnClickListener(mCallback1);
            this.boundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalvatro.huanke.page.feedback.FeedbackActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // The handler is read into a local so it cannot change between the null check and
                // the call. With no handler set, tapping the back image does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvatro.huanke.page.feedback.FeedbackActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // The same guard applies to the save text: with a null handler, a tap does
                // nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
