/*
 * Binds the welcome layout to a WelcomeActivity through click handlers only. The constructor pulls
 * twelve views out of the inflated tree, wraps this binding in nine OnClickListener objects that
 * each carry a source id from 1 to 9, and requests a first bind. executeBindings attaches those
 * listeners to mboundView1 through mboundView9 when the full-invalidate bit 0x2 is set, while
 * setView only stores the activity and sets bit 0x1. A click comes back through
 * _internalCallbackOnClick, which reads mView at that moment and calls the activity method for
 * that source id, so replacing the activity needs no re-attaching. mDirtyFlags is only read or
 * written under synchronized(this).
 */
package com.jalvatro.huanke.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lihang.ShadowLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.ui.SrcScrollFrameLayout;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag. They fill slots 10 and
        // 11 of the bindings array, after the tagged views in slots 0 to 9, and the constructor
        // hands them to the superclass as its CheckBox and ShadowLayout fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_welcome_statement, 10);
        sViewsWithIds.put(R.id.agreement, 11);
    }
    /**
     * Bit 0x1 means the view variable changed and bit 0x2 means everything must be rebound. The
     * starting value with all bits set is replaced at once by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slots 0 to 9 of the bindings array: slot 0 is the root layout and slots 1 to 9 are the
     * clickable views.
     */
    @NonNull
    private final SrcScrollFrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ShadowLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    /**
     * The source id passed in the constructor fixes what each listener does, not its name; for
     * example mCallback178 carries id 1 and mCallback186 carries id 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 12-slot array: slots 0 to 9 come from binding
        // tags, and slots 10 and 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered. Slot 11 must be a ShadowLayout and slot 10 a
        // CheckBox, or the casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            );
        this.mboundView0 = (SrcScrollFrameLayout) bindings[0];
        // Clears the tag used to locate this view now that the reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ShadowLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback179 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        mCallback178 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback186 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 9);
        mCallback184 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 7);
        mCallback185 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 8);
        mCallback182 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 5);
        mCallback183 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 6);
        mCallback180 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        mCallback181 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x2 and schedules the first executeBindings, which is the step that attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than OR-ing, so a pending 0x1 is replaced. executeBindings tests only
        // 0x2, so nothing it acts on is lost.
        synchronized(this) {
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
        if (7 == variableId) {
            setView((com.jalvatro.huanke.page.welcome.WelcomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvatro.huanke.page.welcome.WelcomeActivity View) {
        // The field is written before the dirty bit, so later clicks see the new activity. Null is
        // allowed and turns every click into a no-op.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that variable 7 changed.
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
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.page.welcome.WelcomeActivity view = mView;
        // Listeners are set only on full invalidation. A later setView sets only 0x1 and needs no
        // re-attach, because each click reads mView when it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback178);
            this.mboundView2.setOnClickListener(mCallback179);
            this.mboundView3.setOnClickListener(mCallback180);
            this.mboundView4.setOnClickListener(mCallback181);
            this.mboundView5.setOnClickListener(mCallback182);
            this.mboundView6.setOnClickListener(mCallback183);
            this.mboundView7.setOnClickListener(mCallback184);
            this.mboundView8.setOnClickListener(mCallback185);
            this.mboundView9.setOnClickListener(mCallback186);
        }
    }
    /**
     * Each OnClickListener calls this with its source id. Several ids share a target: 2 and 7 open
     * the user agreement, 3 and 8 open the privacy agreement, 4 and 5 call openLogin, and 9 calls
     * toLogin instead. For example, a tap on mboundView6 arrives with id 6 and calls
     * closeAgreement. While mView is null, every tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // mView is read on each click rather than captured once, so the latest setView
                // always wins.
                com.jalvatro.huanke.page.welcome.WelcomeActivity view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.agreeStatement();
                }
                break;
            }
            case 2: {
                com.jalvatro.huanke.page.welcome.WelcomeActivity view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openUserAgreement();
                }
                break;
            }
            case 3: {
                com.jalvatro.huanke.page.welcome.WelcomeActivity view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openPrivacyAgreement();
                }
                break;
            }
            case 4: {
                com.jalvatro.huanke.page.welcome.WelcomeActivity view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openLogin();
                }
                break;
            }
            case 5: {
                com.jalvatro.huanke.page.welcome.WelcomeActivity view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openLogin();
                }
                break;
            }
            case 6: {
                com.jalvatro.huanke.page.welcome.WelcomeActivity view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.closeAgreement();
                }
                break;
            }
            case 7: {
                com.jalvatro.huanke.page.welcome.WelcomeActivity view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openUserAgreement();
                }
                break;
            }
            case 8: {
                com.jalvatro.huanke.page.welcome.WelcomeActivity view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openPrivacyAgreement();
                }
                break;
            }
            case 9: {
                com.jalvatro.huanke.page.welcome.WelcomeActivity view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.toLogin();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
