// Stand-in for the androidx data-binding runtime, which no registry serves: only the members this
// app calls.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the generated bindings.
 *
 * <p>Tags and slots. A generated Impl passes mapBindings the number of slots of its layout and
 * gets back an Object[] with one view per slot:
 * <ul>
 * <li>the layout root is tagged "layout/NAME_N" and goes to slot N, the number after the last
 * '_' (always 0 here: every layout has a single root);</li>
 * <li>any other view that has expressions or listeners is tagged "binding_N" and goes to slot N;</li>
 * <li>a view with neither tag whose id is a key of viewsWithIds goes to the slot mapped to it;</li>
 * <li>other views get no slot. A view below the root tagged "layout/..." is the root of another
 * bound layout: it and its subtree are left to that layout's binding, as is any view already bound.</li>
 * </ul>
 * The Impl then clears the marker tags and calls setRootTag, which stores the binding on the root
 * under a private tag key so that DataBindingUtil.getBinding finds it, leaving the plain tag free.
 * No layout of this app includes another bound layout (every sIncludes is null), so IncludedLayouts
 * carries nothing and mapBindings does not read it.
 *
 * <p>Rebinding. Setters mark dirty flags and call requestRebind, which posts one
 * executePendingBindings on the root view; that runs executeBindings if hasPendingBindings.
 */
public abstract class ViewDataBinding implements Observable {

    /** Key of the root-view tag holding its binding; any id with a package byte of 2 or more is accepted. */
    private static final int BINDING_TAG_KEY = 0x7eff0001;

    private static final String LAYOUT_TAG_PREFIX = "layout";
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** Included bound layouts of a layout; none in this app, so it holds nothing. */
    public static class IncludedLayouts {
    }

    private final View mRoot;
    private final List<OnPropertyChangedCallback> mCallbacks = new CopyOnWriteArrayList<OnPropertyChangedCallback>();
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;

    /** localFieldCount is the number of observable fields the layout watches; none in this app. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /** Runs the pending binding pass now; call on the main thread. */
    public void executePendingBindings() {
        synchronized (this) {
            mPendingRebind = false;
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one binding pass on the root view's thread. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mRoot.post(mRebindRunnable);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    /** Tells the registered callbacks that the variable with this BR id was set. */
    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : mCallbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T getBinding(View view) {
        return view == null ? null : (T) view.getTag(BINDING_TAG_KEY);
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Collects the views of the layout rooted at root into numBindings slots (see the class comment). */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
            if (!isRoot) {
                return;
            }
            index = parseIndex(tagText, tagText.lastIndexOf('_') + 1);
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tagText, BINDING_TAG_PREFIX.length());
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
