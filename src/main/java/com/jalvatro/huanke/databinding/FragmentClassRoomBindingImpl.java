/*
 * Connects the classroom fragment layout's views to a ClassRoomFragment handler through click
 * listeners and holds no displayed data of its own. The constructor pulls 54 views out of the
 * inflated layout with mapBindings. It hands the named ones to the superclass, keeps the unnamed
 * clickable ones in mboundView fields, builds 24 OnClickListener objects each tagged with a source
 * id, and calls invalidateAll. The first executeBindings pass, driven by the 0x2 dirty bit,
 * attaches those listeners. After that, each click comes back into _internalCallbackOnClick, which
 * reads the current mView and calls the matching fragment method, so setView never needs listeners
 * reattached.
 */
package com.jalvatro.huanke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvatro.huanke.R;

public class FragmentClassRoomBindingImpl extends FragmentClassRoomBinding implements com.jalvatro.huanke.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot in the bindings array where mapBindings places the view found
     * under that id; the constructor reads these slots back by the same numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-located views take slots 25 through 53, above slots 0 to 24, which the constructor
        // also reads; every slot must stay below the array size of 54 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 25);
        sViewsWithIds.put(R.id.avatar, 26);
        sViewsWithIds.put(R.id.user_name, 27);
        sViewsWithIds.put(R.id.role_name, 28);
        sViewsWithIds.put(R.id.classes_num, 29);
        sViewsWithIds.put(R.id.student_num, 30);
        sViewsWithIds.put(R.id.school_work_num, 31);
        sViewsWithIds.put(R.id.courseware_num, 32);
        sViewsWithIds.put(R.id.qxk_num, 33);
        sViewsWithIds.put(R.id.manage_school_layout, 34);
        sViewsWithIds.put(R.id.expired_panel, 35);
        sViewsWithIds.put(R.id.join_school_layout, 36);
        sViewsWithIds.put(R.id.manage_classes_layout, 37);
        sViewsWithIds.put(R.id.manage_classes_action_bar, 38);
        sViewsWithIds.put(R.id.classes_list, 39);
        sViewsWithIds.put(R.id.all_classes, 40);
        sViewsWithIds.put(R.id.manage_school_work_layout, 41);
        sViewsWithIds.put(R.id.return_num, 42);
        sViewsWithIds.put(R.id.discuss_num, 43);
        sViewsWithIds.put(R.id.newest_student_huank_list, 44);
        sViewsWithIds.put(R.id.all_returns, 45);
        sViewsWithIds.put(R.id.ranking_layout, 46);
        sViewsWithIds.put(R.id.tab_all_text, 47);
        sViewsWithIds.put(R.id.tab_return_text, 48);
        sViewsWithIds.put(R.id.tab_discuss_text, 49);
        sViewsWithIds.put(R.id.ranking_name, 50);
        sViewsWithIds.put(R.id.ranking_day, 51);
        sViewsWithIds.put(R.id.ranking_list, 52);
        sViewsWithIds.put(R.id.no_network, 53);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed views are kept under their slot number in the bindings array. Each mboundView below
     * is given a click listener in executeBindings, while mboundView0, the root LinearLayout, only
     * has its tag cleared.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView10;
    @NonNull
    private final com.lihang.ShadowLayout mboundView12;
    @NonNull
    private final com.lihang.ShadowLayout mboundView13;
    @NonNull
    private final com.lihang.ShadowLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final com.lihang.ShadowLayout mboundView18;
    @NonNull
    private final com.lihang.ShadowLayout mboundView19;
    @NonNull
    private final com.lihang.ShadowLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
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
    private final com.lihang.ShadowLayout mboundView8;
    @NonNull
    private final com.lihang.ShadowLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Each callback field's number minus 88 is the source id it is built with. For example,
     * mCallback100 carries id 12, which _internalCallbackOnClick turns into addClass(). The fields
     * are final, so the same listener objects serve every rebind.
     */
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback93;

    /**
     * Called with the inflated root view; mapBindings walks it and returns the slot array that the
     * private constructor unpacks.
     */
    public FragmentClassRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is the slot array size and must exceed the highest slot index used, 53.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Named views go to the superclass in a fixed order with a local field count of 0, since
     * nothing observable is watched; the remaining clickable views are cast into mboundView
     * fields, and a cast fails if the layout's view type at that slot differs.
     */
    private FragmentClassRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[45]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[43]
            , (com.lihang.ShadowLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (com.jalvatro.huanke.ui.NoNetworkView) bindings[53]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[47]
            , (com.lihang.ShadowLayout) bindings[24]
            , (android.widget.TextView) bindings[49]
            , (com.lihang.ShadowLayout) bindings[22]
            , (android.widget.TextView) bindings[48]
            , (com.lihang.ShadowLayout) bindings[23]
            , (android.widget.TextView) bindings[27]
            );
        // Once mapBindings has located these views, their tags are cleared.
        this.classesTotal.setTag(null);
        this.currentSchoolName.setTag(null);
        // Slot 0 is the root layout; it gets no listener.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.lihang.ShadowLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.lihang.ShadowLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.lihang.ShadowLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.lihang.ShadowLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.lihang.ShadowLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.lihang.ShadowLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.lihang.ShadowLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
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
        this.mboundView8 = (com.lihang.ShadowLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.lihang.ShadowLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.moreAction.setTag(null);
        this.tabDay.setTag(null);
        this.tabMonth.setTag(null);
        this.tabWeek.setTag(null);
        // Records this binding on the root view so a later bind on the same root can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback104 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 16);
        // Listeners are created once here with their source ids; executeBindings only attaches
        // them, and they look up the handler at click time, so they stay valid across setView
        // calls.
        mCallback100 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 12);
        mCallback99 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 11);
        mCallback112 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 24);
        mCallback94 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 6);
        mCallback90 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 2);
        mCallback108 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 20);
        mCallback105 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 17);
        mCallback101 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 13);
        mCallback95 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 7);
        mCallback91 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 3);
        mCallback109 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 21);
        mCallback106 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 18);
        mCallback89 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 1);
        mCallback102 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 14);
        mCallback110 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 22);
        mCallback96 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 8);
        mCallback92 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 4);
        mCallback107 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 19);
        mCallback103 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 15);
        mCallback98 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 10);
        mCallback111 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 23);
        mCallback97 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 9);
        mCallback93 = new com.jalvatro.huanke.generated.callback.OnClickListener(this, 5);
        // Replaces the initial all-ones mask with just the 0x2 bit and schedules the first
        // executeBindings, which is what attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests; bit 0x1 belongs to the view variable, as
                // the flag mapping at the end records.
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
            setView((com.jalvatro.huanke.page.classroom.ClassRoomFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvatro.huanke.page.classroom.ClassRoomFragment View) {
        this.mView = View;
        // The lock guards mDirtyFlags against executeBindings swapping it out at the same moment;
        // mView itself is written outside the lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // requestRebind schedules executeBindings rather than running it here, so several setView
        // calls in a row may collapse into one pass.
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
            mDirtyFlags = 0;
        }
        com.jalvatro.huanke.page.classroom.ClassRoomFragment mView = this.mView;

        // Only the 0x2 bit set by invalidateAll attaches listeners; they do not depend on mView,
        // so changing the handler never rebinds them.
        if ((dirtyFlags & 0x2L) != 0) {

            // Several views share a handler through separate source ids: classesTotal, mboundView3
            // and mboundView14 all reach myClasses.
            this.classesTotal.setOnClickListener(mCallback99);
            this.currentSchoolName.setOnClickListener(mCallback89);
            this.mboundView10.setOnClickListener(mCallback98);
            this.mboundView12.setOnClickListener(mCallback100);
            this.mboundView13.setOnClickListener(mCallback101);
            this.mboundView14.setOnClickListener(mCallback102);
            this.mboundView15.setOnClickListener(mCallback103);
            this.mboundView16.setOnClickListener(mCallback104);
            this.mboundView17.setOnClickListener(mCallback105);
            this.mboundView18.setOnClickListener(mCallback106);
            this.mboundView19.setOnClickListener(mCallback107);
            this.mboundView20.setOnClickListener(mCallback108);
            this.mboundView21.setOnClickListener(mCallback109);
            this.mboundView3.setOnClickListener(mCallback91);
            this.mboundView4.setOnClickListener(mCallback92);
            this.mboundView5.setOnClickListener(mCallback93);
            this.mboundView6.setOnClickListener(mCallback94);
            this.mboundView7.setOnClickListener(mCallback95);
            this.mboundView8.setOnClickListener(mCallback96);
            this.mboundView9.setOnClickListener(mCallback97);
            // moreAction and mboundView10 both lead to joinSchool, by source ids 2 and 10.
            this.moreAction.setOnClickListener(mCallback90);
            // The three tab views map to change() with 3 for tabDay, 1 for tabMonth and 2 for
            // tabWeek, passing along the view the listener supplies.
            this.tabDay.setOnClickListener(mCallback112);
            this.tabMonth.setOnClickListener(mCallback110);
            this.tabWeek.setOnClickListener(mCallback111);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id each listener got at construction; ids outside 1 to 24 match
        // no case and are ignored. Each case copies mView into a local before testing it, so a
        // setView(null) between test and call cannot cause a NullPointerException, and a click
        // before any handler is set does nothing.
        switch(sourceId) {
            // Source 1 comes from currentSchoolName through mCallback89.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.switchSchool();
                }
                break;
            }
            // Source 2 comes from moreAction; source 10 later reaches the same joinSchool call.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.joinSchool();
                }
                break;
            }
            // Source 3 is mboundView3; sources 11 and 14 call myClasses as well.
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.myClasses();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.myStudent();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.mySchoolWork();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.myCourseware();
                }
                break;
            }
            // Source 7 is mboundView7; this callback id 7 is unrelated to the variable id 7
            // handled by setVariable.
            case 7: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.myQxk();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.manageSchool();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.createSchool();
                }
                break;
            }
            // Source 10 is mboundView10, a second route to joinSchool.
            case 10: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.joinSchool();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.myClasses();
                }
                break;
            }
            // Sources 12 and 13 come from mboundView12 and mboundView13.
            case 12: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.addClass();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.distributeClass();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.myClasses();
                }
                break;
            }
            // Sources 15, 16 and 17 (mboundView15, mboundView16, mboundView17) pass 1, 2 and 0
            // respectively to manageSchoolWork.
            case 15: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.manageSchoolWork(1);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.manageSchoolWork(2);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.manageSchoolWork(0);
                }
                break;
            }
            // Source 18 comes from mboundView18.
            case 18: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.postSchoolWork();
                }
                break;
            }
            // Sources 19 and 20, from mboundView19 and mboundView20, both call myReturns.
            case 19: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.myReturns();
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.myReturns();
                }
                break;
            }
            // Source 21 is mboundView21, the only plain TextView among the unnamed views that get
            // a listener.
            case 21: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.ranking();
                }
                break;
            }
            // Sources 22 to 24 hand the view argument on to change along with 1, 2 or 3. For
            // example, a tap on tabWeek fires source 23 and calls change with that view and 2.
            case 22: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.change(callbackArg_0, 1);
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.change(callbackArg_0, 2);
                }
                break;
            }
            case 24: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvatro.huanke.page.classroom.ClassRoomFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Adding a clickable view takes a new callback field and id in the
                    // constructor, a setOnClickListener under bit 0x2, and a case here, all kept
                    // in step.
                    view.change(callbackArg_0, 3);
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
