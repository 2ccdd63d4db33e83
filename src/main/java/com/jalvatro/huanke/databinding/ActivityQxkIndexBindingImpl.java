/*
 * Binds the activity_qxk_index layout by collecting its views into an 18-slot array, attaching
 * click listeners to two ShadowLayouts and forwarding taps to the current QxkIndexActivity
 * handler. A 64-bit dirty mask tracks pending work: invalidateAll sets 0x2, setHandler sets 0x1,
 * and executeBindings reads and clears it under the object lock. Only 0x2 leads to view work,
 * which attaches the listeners. Each tap reads mHandler afresh, so a new handler needs no
 * rewiring. The listeners carry source ids 1 and 2, which _internalCallbackOnClick maps to
 * sendCards and qxkManage.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

public class ActivityQxkIndexBindingImpl extends ActivityQxkIndexBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ids map to slots 3 to 17; slots 0, 1 and 2, the root LinearLayout, the sendCards
     * ShadowLayout and qxkManage, have no entry here, and the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.role_name, 6);
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.school_name, 8);
        sViewsWithIds.put(R.id.card_info, 9);
        sViewsWithIds.put(R.id.tab_bar, 10);
        sViewsWithIds.put(R.id.head_receive, 11);
        sViewsWithIds.put(R.id.head_students, 12);
        sViewsWithIds.put(R.id.head_send, 13);
        sViewsWithIds.put(R.id.send_list, 14);
        sViewsWithIds.put(R.id.receive_list, 15);
        sViewsWithIds.put(R.id.student_list, 16);
        sViewsWithIds.put(R.id.no_network, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clickable view at slot 1 with no public field; its only use is carrying the sendCards
     * listener.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView1;
    /**
     * All bits are set at first, so hasPendingBindings is true even before invalidateAll narrows
     * the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityQxkIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 through 17, the highest in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityQxkIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields and casts slots in the base constructor's parameter order; for
        // example slot 2 becomes qxkManage, slot 4 refreshLayout and slot 17 noNetwork.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.jalvatro.huanke.ui.NoNetworkView) bindings[17]
            , (com.lihang.ShadowLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.qxkManage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback145 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        // Runs after both final listeners exist, so the requested rebind attaches non-null
        // listeners; id 1 serves mboundView1 and sendCards, and id 2 serves qxkManage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener bit 0x2, the one bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: a mask of 0x1 after setHandler, or 0x2 after invalidateAll, reports true
            // until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2, the handler, is accepted; other ids return false and change nothing, and a
        // value that is not a QxkIndexActivity fails the cast.
        boolean variableSet = true;
        // 2 is the variable id of "handler"
        if (2 == variableId) {
            setHandler((com.jalvatro.huanke.page.qxk.QxkIndexActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalvatro.huanke.page.qxk.QxkIndexActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 hear of the new handler before the rebind request that clears
        // the 0x1 bit.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change report is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step keeps a concurrent setHandler or invalidateAll
        // from slipping in between them unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalvatro.huanke.page.qxk.QxkIndexActivity handler = mHandler;

        // A mask of 0x1 alone, as after setHandler, skips this block, since listeners that are
        // already attached keep working with the new handler.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback144);
            this.qxkManage.setOnClickListener(mCallback145);
        }
    }
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback145;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping qxkManage gives sourceId 2 and calls handler.qxkManage(); the null
        // check turns taps before setHandler, or after setHandler(null), into no-ops.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.jalvatro.huanke.page.qxk.QxkIndexActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.sendCards();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.jalvatro.huanke.page.qxk.QxkIndexActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.qxkManage();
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
