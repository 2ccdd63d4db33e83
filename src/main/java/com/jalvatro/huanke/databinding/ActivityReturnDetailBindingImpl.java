/*
 * Connects the return detail layout to a ReturnDetailActivity by attaching nine click listeners
 * whose taps call methods on that activity. The constructor maps the layout's views into a 39-slot
 * array, passes the named ones to the superclass, keeps the unnamed clickable views in mboundView
 * fields, creates listeners with ids 1 to 9 and requests a first full binding. executeBindings
 * attaches the listeners only when the full-invalidate bit is set. setView just records the
 * activity, because each click reads mView at tap time and does nothing while it is null. No text
 * or image is bound here, only click wiring.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvatro.huanke.R;

public class ActivityReturnDetailBindingImpl extends ActivityReturnDetailBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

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
        // The value is the view's slot in the bindings array. Tagged views with expressions take
        // slots 0 to 9 (root, two icons, return count, read button and five frames), so id-only
        // views run from 10 to 38, which is why the array holds 39 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.student_num, 12);
        sViewsWithIds.put(R.id.work_teacher_avatar, 13);
        sViewsWithIds.put(R.id.teacher_info, 14);
        sViewsWithIds.put(R.id.work_teacher_name, 15);
        sViewsWithIds.put(R.id.work_time, 16);
        sViewsWithIds.put(R.id.work_title, 17);
        sViewsWithIds.put(R.id.student_avatar, 18);
        sViewsWithIds.put(R.id.student_name, 19);
        sViewsWithIds.put(R.id.return_time, 20);
        sViewsWithIds.put(R.id.video_title, 21);
        sViewsWithIds.put(R.id.video_list, 22);
        sViewsWithIds.put(R.id.midi_title, 23);
        sViewsWithIds.put(R.id.midi_list, 24);
        sViewsWithIds.put(R.id.discuss_teacher_avatar, 25);
        sViewsWithIds.put(R.id.discuss_teacher_name, 26);
        sViewsWithIds.put(R.id.discuss_time, 27);
        sViewsWithIds.put(R.id.status_img, 28);
        sViewsWithIds.put(R.id.score, 29);
        sViewsWithIds.put(R.id.status_text, 30);
        sViewsWithIds.put(R.id.label_comment, 31);
        sViewsWithIds.put(R.id.comment_num, 32);
        sViewsWithIds.put(R.id.no_reply, 33);
        sViewsWithIds.put(R.id.replayed, 34);
        sViewsWithIds.put(R.id.discuss_list, 35);
        sViewsWithIds.put(R.id.action_bar, 36);
        sViewsWithIds.put(R.id.no_permission, 37);
        sViewsWithIds.put(R.id.no_network, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Tapping this icon calls toWorkDetail through callback id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Tapping this icon calls studentReturns through callback id 3, the same action as tapping
     * returnNum.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * mboundView5 to mboundView9 are frames whose taps call, in order, inputSound, inputVideo,
     * correct, inputImage and inputText (callback ids 5 to 9).
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    /**
     * The fields are declared out of order; by name, mCallback117 to mCallback125 take source ids
     * 1 to 9, so 117 maps to 1 and 125 maps to 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public ActivityReturnDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the highest slot, 38, plus one; a smaller count would leave the last views out of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityReturnDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example readBtn
        // comes from slot 4 and returnNum from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.jalvatro.huanke.ui.NoNetworkView) bindings[38]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Slots 0 to 9 hold views with binding tags; each tag is cleared after mapBindings has
        // read it, and the unnamed views are kept in mboundView fields for executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.readBtn.setTag(null);
        this.returnNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        mCallback124 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 8);
        mCallback122 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 6);
        mCallback120 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 4);
        mCallback117 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback125 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 9);
        mCallback123 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 7);
        mCallback121 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 5);
        mCallback119 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        // Sets only the full-invalidate bit 0x2, the one bit executeBindings acts on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending view bit 0x1 is dropped; no binding reads
                // that bit, so nothing on screen is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The view bit alone also counts as pending, even though a pass for it changes nothing
            // on screen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 7 is accepted; any other id returns false and leaves state unchanged. A value
        // that is not a ReturnDetailActivity throws ClassCastException at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setView((com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnDetailActivity View) {
        // Click handlers read this field directly, so a new activity is used from the next tap
        // without waiting for a binding pass.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered property callbacks about id 7; requestRebind
        // then schedules a pass that sees only bit 0x1 and sets nothing.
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
            // Snapshot and clear happen under the lock, so setters running during this pass leave
            // their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnDetailActivity view = mView;

        // Only a full invalidation reaches this block; the listener fields are final, so repeated
        // passes reattach the same objects and behavior does not change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback117);
            this.mboundView3.setOnClickListener(mCallback119);
            this.mboundView5.setOnClickListener(mCallback121);
            this.mboundView6.setOnClickListener(mCallback122);
            this.mboundView7.setOnClickListener(mCallback123);
            this.mboundView8.setOnClickListener(mCallback124);
            this.mboundView9.setOnClickListener(mCallback125);
            this.readBtn.setOnClickListener(mCallback120);
            // returnNum and mboundView3 both lead to studentReturns, through callback ids 2 and 3.
            this.returnNum.setOnClickListener(mCallback118);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases follow listener creation order, not numeric order. Each reads mView once into a
        // local, skips the call when it is null and ignores the clicked view argument. An id
        // outside 1 to 9 matches no case and is ignored.
        switch(sourceId) {
            case 2: {
                com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnDetailActivity view = mView;
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 2 comes from the returnNum text.
                    view.studentReturns();
                }
                break;
            }
            case 8: {
                com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnDetailActivity view = mView;
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 8 comes from the mboundView8 frame.
                    view.inputImage();
                }
                break;
            }
            case 6: {
                com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnDetailActivity view = mView;
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 6 comes from the mboundView6 frame.
                    view.inputVideo();
                }
                break;
            }
            case 4: {
                com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnDetailActivity view = mView;
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 4 comes from the readBtn shadow layout.
                    view.readDiscuss();
                }
                break;
            }
            case 1: {
                com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnDetailActivity view = mView;
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 1 comes from the mboundView1 icon.
                    view.toWorkDetail();
                }
                break;
            }
            case 9: {
                com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnDetailActivity view = mView;
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 9 comes from the mboundView9 frame.
                    view.inputText();
                }
                break;
            }
            case 7: {
                com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnDetailActivity view = mView;
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 7 comes from the mboundView7 frame.
                    view.correct();
                }
                break;
            }
            case 5: {
                com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnDetailActivity view = mView;
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 5 comes from the mboundView5 frame.
                    view.inputSound();
                }
                break;
            }
            case 3: {
                com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnDetailActivity view = mView;
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 3 comes from the mboundView3 icon and runs the same action as id 2.
                    view.studentReturns();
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
