/*
 * Binds the SMS code screen layout to three variables (a mobile number, a countdown Integer and a
 * RegsiterSmsCodeActivity) and sends two taps back to that activity. Each setter stores its value,
 * ORs a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * snapshots and clears those bits and rewrites only the texts whose inputs changed: the
 * description text follows the number, and the resend text follows the countdown. The back icon
 * and the resend text get their click listeners only on a full invalidation. Clicks read mView
 * when tapped, so an activity set after binding is still used.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

public class ActivityRegsiterSmsCodeBindingImpl extends ActivityRegsiterSmsCodeBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    /**
     * includes位置view的数组 变量存储
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * 带 id 但没有绑定表达式的 view
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The value is each view's slot in the bindings array: tagged views with expressions take
        // slots 0 to 3, so these three id-only views land at 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_code_title, 4);
        sViewsWithIds.put(R.id.et_code_input, 5);
        sViewsWithIds.put(R.id.tv_code_error, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for the back icon; its source id 1 selects the back() case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    /**
     * Click listener for the resend text; its source id 2 selects the reSendSMSCode() case.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    public ActivityRegsiterSmsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: root, back icon, description text and resend text at 0 to 3,
        // then the sViewsWithIds entries at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegsiterSmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange, which returns
        // false for every field. The view arguments are positional and several are TextViews, so
        // they must follow the superclass parameter order exactly.
        super(bindingComponent, root, 0
            , (com.jalvatro.huanke.ui.VerificationCodeView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on views that carry expressions, after mapBindings has already
        // read them.
        this.ivCodeBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCodeAuth.setTag(null);
        this.tvCodeDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback160 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback161 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        // Comes after both listeners are created, because the first binding pass attaches
        // mCallback160 and mCallback161.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes the 0x9, 0xa and 0x8 masks in
                // executeBindings, so one full pass rewrites both texts and attaches both
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the view bit 0x4 that executeBindings
            // never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable was not accepted; a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setMobileNumber((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setCountDown((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setView((com.jalvatro.huanke.page.account.RegsiterSmsCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileNumber(@Nullable java.lang.String MobileNumber) {
        this.mMobileNumber = MobileNumber;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear flags, so
            // a concurrent pass either sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCountDown(@Nullable java.lang.Integer CountDown) {
        this.mCountDown = CountDown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.jalvatro.huanke.page.account.RegsiterSmsCodeActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings; the new activity takes effect only
            // through the click callbacks, which read mView at tap time.
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step, so setters called during this pass
            // mark bits for a later pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.String mobileNumber = mMobileNumber;
        java.lang.String tvCodeAuthJavaLangStringRebindCountDownIntegerCount = null;
        java.lang.Integer countDown = mCountDown;
        java.lang.String rebindCountDownIntegerCount1 = null;
        java.lang.String tvCodeDescriptionJavaLangStringMobileNumber = null;
        com.jalvatro.huanke.page.account.RegsiterSmsCodeActivity view = mView;
        boolean rebindCountDownIntegerCount = false;

        // Mask 0x9 is the mobileNumber bit or the full-invalidate bit. Java string concatenation
        // turns a null number into the text "null" after the prefix.
        if ((dirtyFlags & 0x9L) != 0) {
                // read "短信验证码已发送至" + mobileNumber
                tvCodeDescriptionJavaLangStringMobileNumber = "短信验证码已发送至" + mobileNumber;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read countDown != 0
                rebindCountDownIntegerCount = ViewDataBinding.safeUnbox(countDown) != 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(rebindCountDownIntegerCount) {
                        // Bits 0x20 and 0x10 exist only in the local copy to pick a branch; they
                        // never reach mDirtyFlags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0x20L) != 0) {
                // read countDown + "秒后重新获取验证码"
                rebindCountDownIntegerCount1 = countDown + "秒后重新获取验证码";
            }

                // read countDown != 0 ? countDown + "秒后重新获取验证码" : "重新获取验证码"
                tvCodeAuthJavaLangStringRebindCountDownIntegerCount = ((rebindCountDownIntegerCount) ? (rebindCountDownIntegerCount1) : ("重新获取验证码"));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeDescription, tvCodeDescriptionJavaLangStringMobileNumber);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeAuth, tvCodeAuthJavaLangStringRebindCountDownIntegerCount);
        }
        // Listeners are attached only on a full invalidation; the callback fields are final, so
        // the same objects stay attached afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivCodeBack.setOnClickListener(mCallback160);
            this.tvCodeAuth.setOnClickListener(mCallback161);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId other than 1 or 2 matches no case and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // mView is read once into a local so the null check and the call use the same
                // reference; while no activity is set the tap is ignored.
                com.jalvatro.huanke.page.account.RegsiterSmsCodeActivity view = mView;
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.back();
                }
                break;
            }
            case 2: {
                com.jalvatro.huanke.page.account.RegsiterSmsCodeActivity view = mView;
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // Id 2 comes from the resend text tvCodeAuth; the countdown text shown there
                    // does not block the call.
                    view.reSendSMSCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileNumber
        flag 1 (0x2L): countDown
        flag 2 (0x4L): view
        flag 3 (0x8L): null
        flag 4 (0x10L): countDown != 0 is false
        flag 5 (0x20L): countDown != 0 is true
    flag mapping end*/
}
