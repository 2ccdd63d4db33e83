/*
 * Keeps the SMS code screen's views in step with its three bound values through a bit mask of
 * pending changes. Each setter records its bit and asks for a rebind. executeBindings later takes
 * and clears the mask, then updates only the text that depends on the changed bits. The countdown
 * chooses between a seconds-remaining label and a plain resend label on tvCodeAuth, and the mobile
 * number fills tvCodeDescription. Clicks on the back icon and the resend text reach
 * _internalCallbackOnClick with source ids 1 and 2, which call the current screen object if one is
 * set.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class ActivitySmsCodeBindingImpl extends ActivitySmsCodeBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions. Each value is the view's slot in the array
        // that mapBindings fills, which is why the super call reads bindings[4], [5] and [6] for
        // the title, input and error views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_code_title, 4);
        sViewsWithIds.put(R.id.et_code_input, 5);
        sViewsWithIds.put(R.id.tv_code_error, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mResendCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;

    // status
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySmsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root layout, 1 to 3 are the views with bound expressions or
        // listeners, and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvatro.huanke.ui.VerificationCodeView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Once mapBindings has matched the bound views, their tags are cleared, leaving the tag
        // free.
        this.ivCodeBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCodeAuth.setTag(null);
        this.tvCodeDescription.setTag(null);
        setRootTag(root);
        // listeners
        mResendCallback = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        mBackCallback = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already meets every mask tested in
                // executeBindings (0x9, 0xa and 0x8), so all text and listeners are reapplied.
                mDirtyFlags = 0x8L;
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
        // Ids 4, 1 and 7 select mobileNumber, countDown and view. Any other id returns false, so a
        // caller can tell the variable is not part of this layout.
        if (4 == variableId) {
            setMobileNumber((String) variable);
        }
        else if (1 == variableId) {
            setCountDown((Integer) variable);
        }
        else if (7 == variableId) {
            setView((com.jalvatro.huanke.page.account.SmsCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMobileNumber(@Nullable String MobileNumber) {
        this.mMobileNumber = MobileNumber;
        synchronized(this) {
            // Bit 0x1 marks the description text for rebuilding; the lock keeps the OR from racing
            // with executeBindings taking the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setCountDown(@Nullable Integer CountDown) {
        this.mCountDown = CountDown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setView(@Nullable com.jalvatro.huanke.page.account.SmsCodeActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is in no mask that executeBindings checks, so a new view causes no visible
            // change; the click callbacks read mView when a click happens.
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
        // Copies and zeroes the mask in one locked step, so a setter that runs during the update
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobileNumber = mMobileNumber;
        java.lang.Integer countDown = mCountDown;
        java.lang.String tvCodeDescriptionMobileNumber = null;
        com.jalvatro.huanke.page.account.SmsCodeActivity view = mView;
        boolean countDownNotZero = false;
        java.lang.String countDownText = null;
        java.lang.String tvCodeAuthText = null;

        if ((dirtyFlags & 0x9L) != 0) {
                    // Mask 0x9 means the mobile number changed or a full invalidate is pending;
                    // the description becomes the fixed sent-to prefix followed by the number as
                    // given.
                    tvCodeDescriptionMobileNumber = ("短信验证码已发送至" + mobileNumber);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                    // read countDown != 0
                    countDownNotZero = (androidx.databinding.ViewDataBinding.safeUnbox(countDown) != 0);
                if((dirtyFlags & 0xaL) != 0) {
                    if(countDownNotZero) {
                            // 0x20 and 0x10 are local-only bits that record which branch was
                            // taken, so the seconds text is built only when it will be shown.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // For countDown 45 this yields 45 followed by the fixed seconds-until-resend
                // suffix.
                countDownText = countDown + "秒后重新获取验证码";
        }
        if ((dirtyFlags & 0xaL) != 0) {
                tvCodeAuthText = countDownNotZero ? countDownText : "重新获取验证码";
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full invalidate, since they never change; the
            // callbacks look up mView when clicked.
            this.ivCodeBack.setOnClickListener(mBackCallback);
            this.tvCodeAuth.setOnClickListener(mResendCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeAuth, tvCodeAuthText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeDescription, tvCodeDescriptionMobileNumber);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the back icon's callback. When no view has been set, the click is
            // dropped.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.account.SmsCodeActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.back();
                }
                break;
            }
            // Source id 2 is the resend text's callback and follows the same null check before
            // calling reSendSMSCode.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.account.SmsCodeActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.reSendSMSCode();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): mobileNumber
        flag 1 (0x2L): countDown
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
