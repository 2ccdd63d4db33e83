/*
 * Implements the fragment_mine binding by mapping the layout's views into numbered slots and
 * wiring eight clickable rows to one click dispatcher. Each row gets an OnClickListener carrying a
 * source id from 1 to 8, and a click comes back through _internalCallbackOnClick, which reads
 * mHandler at that moment and calls the matching MineFragment method. setHandler sets bit 0x1 of a
 * dirty mask, and invalidateAll sets 0x2. executeBindings takes and clears the mask and attaches
 * the listeners only when 0x2 was set. Each method that reads or writes the mask does so under
 * synchronized(this).
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

/**
 * Sends each click to the "handler" variable, read at click time; a click while it is null does
 * nothing.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    /**
     * No other layout is included, so no included-binding slots are reserved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists only views found by id; the root and the eight rows, which carry binding expressions,
     * are found by tag during mapping instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 13 must match the indices the private constructor reads; for example, avatar
        // at 9 becomes bindings[9] and user_name at 10 becomes bindings[10].
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.user_name, 10);
        sViewsWithIds.put(R.id.user_id, 11);
        sViewsWithIds.put(R.id.midi_count, 12);
        sViewsWithIds.put(R.id.new_version, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Rows in slots 2 to 8 follow slot 1: each is a LinearLayout whose click goes to the listener
     * built with the same source id.
     */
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
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback218;
    /**
     * mCallback218 to mCallback225 carry source ids 1 to 8 in that order; only the id, not the
     * number in the field name, selects the case on click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    @Nullable
    private final android.view.View.OnClickListener mCallback224;
    @Nullable
    private final android.view.View.OnClickListener mCallback225;

    /**
     * The slot array is handed to the private constructor so that the views are ready when the
     * superclass constructor, which must run first, receives them.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; 14 is one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: avatar 9, midiCount 12,
        // newVersion 13, refreshLayout 0, userId 11, userName 10. A wrong index casts the wrong
        // view and throws ClassCastException, or silently binds a TextView to the wrong field.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag the row was found by, so the view's tag is free once mapping is done;
        // rows 2 to 8 below do the same.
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
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Clears the root's own tag the same way; setRootTag then attaches this binding to the
        // root.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // listeners
        mCallback218 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        // Each source id must match a case in _internalCallbackOnClick: id 2 leads to myMidis and
        // id 8 to logout.
        mCallback219 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        mCallback220 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        mCallback221 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 4);
        mCallback222 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 5);
        mCallback223 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 6);
        mCallback224 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 7);
        mCallback225 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 8);
        // Runs last, after all listeners exist, so the first binding pass has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the mask, which also replaces the all-ones value mDirtyFlags
        // starts with.
        synchronized(this) {
                // 0x2 stands for every binding, so a pending 0x1 need not be kept.
                mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass; the listeners are attached when that pass runs or when
        // executePendingBindings forces it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 or 0x2, counts as pending until executeBindings resets the mask to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id for handler, the same id setHandler passes to notifyPropertyChanged; any
        // other id is refused with false and nothing changes.
        if (2 == variableId) {
            setHandler((com.jalvatro.huanke.page.mine.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalvatro.huanke.page.mine.MineFragment Handler) {
        // Clicks read this field directly, so a new handler takes effect on the next click even
        // before the requested rebind runs.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that id 2 changed.
        notifyPropertyChanged(2);
        // With only 0x1 set, the pass it triggers clears the mask but attaches nothing, because
        // listeners are attached only under 0x2.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the 0 passed as _localFieldCount, so no
        // change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setHandler that runs during the
        // pass sets its bit in the fresh mask, so that request is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.page.mine.MineFragment handler = mHandler;
        // The listeners read mHandler at click time, so they are set once, on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback218);
            this.mboundView2.setOnClickListener(mCallback219);
            this.mboundView3.setOnClickListener(mCallback220);
            this.mboundView4.setOnClickListener(mCallback221);
            this.mboundView5.setOnClickListener(mCallback222);
            this.mboundView6.setOnClickListener(mCallback223);
            this.mboundView7.setOnClickListener(mCallback224);
            this.mboundView8.setOnClickListener(mCallback225);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id outside 1 to 8 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.page.mine.MineFragment handler = mHandler;

                // The null check and the call both use the local copy, so a setHandler(null) that
                // runs between them cannot cause a NullPointerException.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.userInfo();
                }
                break;
            }
            // Cases 2 to 8 repeat the same null-checked call, one MineFragment method per row:
            // myMidis, midiIndex, vip, cards, accountSetting, setting and logout.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.page.mine.MineFragment handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.myMidis();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.page.mine.MineFragment handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.midiIndex();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.page.mine.MineFragment handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.vip();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.page.mine.MineFragment handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.cards();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.page.mine.MineFragment handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.accountSetting();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.page.mine.MineFragment handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.setting();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalvatro.huanke.page.mine.MineFragment handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
