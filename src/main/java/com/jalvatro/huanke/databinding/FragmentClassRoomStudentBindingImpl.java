/*
 * Connects the class-room student layout to a ClassRoomStudentFragment handler through Android
 * data binding. mapBindings finds the views, the constructor clears their tags and builds one
 * click callback, and executeBindings attaches that callback to the ShadowLayout held in
 * mboundView1. A click reaches _internalCallbackOnClick, which reads mHandler at that moment and
 * calls toApplet, so replacing the handler needs no rebind. The setters and the binding pass share
 * the mDirtyFlags bits, which are read and cleared under the instance lock.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class FragmentClassRoomStudentBindingImpl extends FragmentClassRoomStudentBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 2 to 6 of the bindings array; slot 0 (the SmartRefreshLayout)
        // and slot 1 (the ShadowLayout) are not listed here, and the array is sized 7 to hold all
        // of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.applet_img, 4);
        sViewsWithIds.put(R.id.applet_name, 5);
        sViewsWithIds.put(R.id.applet_desc, 6);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public FragmentClassRoomStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentClassRoomStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback73 is assigned, because the pass this schedules attaches that
        // callback; running it earlier would attach a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, leaving only 0x2, the bit that makes
                // executeBindings attach the click listener.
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
        // Only variable id 2 is accepted, the same id setHandler notifies with; any other id
        // changes nothing and returns false.
        if (2 == variableId) {
            setHandler((com.jalvatro.huanke.page.classroom.ClassRoomStudentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalvatro.huanke.page.classroom.ClassRoomStudentFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is marked, but executeBindings acts only on 0x2, so a new handler changes no
            // view; clicks still reach it because the callback reads mHandler each time.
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
            // Copies and clears the flags under the lock, so a bit that another thread sets during
            // the pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.page.classroom.ClassRoomStudentFragment handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback73);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.jalvatro.huanke.page.classroom.ClassRoomStudentFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is read once into a local; sourceId and the clicked view are not used, as
        // this binding has a single callback with id 1. With no handler set, a click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.toApplet();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
