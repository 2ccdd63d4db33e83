/*
 * Connects the make-schoolwork layout to a MakeSchoolWorkActivity. It finds the layout's views,
 * attaches seven click listeners, and forwards each click to a method of the activity held in
 * mView. The public constructor has mapBindings fill the binding array and hands it to the private
 * constructor, which splits it between the superclass's public view fields and the private
 * mboundView fields. Dirty bits in mDirtyFlags decide what executeBindings does: only bit 0x2, set
 * by invalidateAll, attaches listeners. setView only records the activity, which each click reads
 * when it fires, so clicks before setView do nothing.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

public class ActivityMakeSchoolworkBindingImpl extends ActivityMakeSchoolworkBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 8 through 22 of the 23-slot bindings array. Slots 0 through 7
     * are left to views found by their tags, such as the root LinearLayout in slot 0 and the four
     * FrameLayouts in slots 1 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.user_name, 10);
        sViewsWithIds.put(R.id.school_name, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.content_count, 14);
        sViewsWithIds.put(R.id.res_layout, 15);
        sViewsWithIds.put(R.id.res_list, 16);
        sViewsWithIds.put(R.id.selected_courseware_title, 17);
        sViewsWithIds.put(R.id.courseware_list, 18);
        sViewsWithIds.put(R.id.selected_midi_title, 19);
        sViewsWithIds.put(R.id.midi_list, 20);
        sViewsWithIds.put(R.id.selected_num, 21);
        sViewsWithIds.put(R.id.no_network, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    /**
     * mapBindings walks the view tree under root and fills a 23-element array with one slot per
     * bound view, which the private constructor then distributes.
     */
    public ActivityMakeSchoolworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMakeSchoolworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order. Each index must match the slot
        // given in sViewsWithIds or by the view's tag, or the cast fails or the wrong view lands
        // in a field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.jalvatro.huanke.ui.NoNetworkView) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Views found by tag (slots 0 to 7, here addMidi, the root, the four FrameLayouts,
        // selectStudent and sendBtn) get their tag set to null once resolved; views found by id
        // keep their tags.
        this.addMidi.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.selectStudent.setTag(null);
        this.sendBtn.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback168 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback174 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 7);
        mCallback172 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 5);
        mCallback170 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        mCallback169 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        mCallback173 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 6);
        mCallback171 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 4);
        // Runs only after every callback field is assigned, because executeBindings reads them
        // when it attaches listeners. It schedules a rebind rather than binding at once.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x2 rather than OR-ing it in, so a pending 0x1 bit is dropped. That loses
     * nothing, since executeBindings only tests 0x2, the bit that attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll, setView and executeBindings use
        // when they write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 is the only variable this layout knows. Its value is cast to MakeSchoolWorkActivity, so
     * an object of another type throws ClassCastException. Any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setView((com.jalvatro.huanke.page.classroom.schoolwork.MakeSchoolWorkActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity that clicks are forwarded to, marks bit 0x1, notifies observers of
     * property 7 and requests a rebind. The rebind does not touch listeners, because
     * executeBindings only acts on 0x2. Clicks still reach the new activity because each one reads
     * mView when it fires.
     */
    @Override
    public void setView(@Nullable com.jalvatro.huanke.page.classroom.schoolwork.MakeSchoolWorkActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a bit raised while this pass runs
        // survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.page.classroom.schoolwork.MakeSchoolWorkActivity view = mView;
        // Listeners are attached only after a full invalidation. FrameLayouts 1 to 4 get ids 1 to
        // 4 (addImages, addVideos, addSound, addCourseware), addMidi gets id 5, selectStudent gets
        // id 6 (selectClasses) and sendBtn gets id 7 (save).
        if ((dirtyFlags & 0x2L) != 0) {

            this.addMidi.setOnClickListener(mCallback172);
            this.mboundView1.setOnClickListener(mCallback168);
            this.mboundView2.setOnClickListener(mCallback169);
            this.mboundView3.setOnClickListener(mCallback170);
            this.mboundView4.setOnClickListener(mCallback171);
            this.selectStudent.setOnClickListener(mCallback173);
            this.sendBtn.setOnClickListener(mCallback174);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id carried by the clicked listener and calls the matching
        // activity method. mView is read at click time, and while it is null the click is dropped.
        // An id outside 1 to 7 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
            // view
            com.jalvatro.huanke.page.classroom.schoolwork.MakeSchoolWorkActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                view.addImages();
            }
            break;
            }
            case 2: {
            // view
            com.jalvatro.huanke.page.classroom.schoolwork.MakeSchoolWorkActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                view.addVideos();
            }
            break;
            }
            case 3: {
            // view
            com.jalvatro.huanke.page.classroom.schoolwork.MakeSchoolWorkActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                view.addSound();
            }
            break;
            }
            case 4: {
            // view
            com.jalvatro.huanke.page.classroom.schoolwork.MakeSchoolWorkActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                view.addCourseware();
            }
            break;
            }
            case 5: {
            // view
            com.jalvatro.huanke.page.classroom.schoolwork.MakeSchoolWorkActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                view.addMidi();
            }
            break;
            }
            case 6: {
            // view
            com.jalvatro.huanke.page.classroom.schoolwork.MakeSchoolWorkActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                view.selectClasses();
            }
            break;
            }
            case 7: {
            // view
            com.jalvatro.huanke.page.classroom.schoolwork.MakeSchoolWorkActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                view.save();
            }
            break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
