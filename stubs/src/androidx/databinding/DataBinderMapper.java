// Stand-in for the androidx data-binding runtime, which no registry serves: only the members this
// app calls.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a module's layout ids and root tags to its generated bindings. DataBindingUtil asks the
 * app's mapper and every mapper reachable through collectDependencies().
 */
public abstract class DataBinderMapper {

    /** The binding for a layout with one root view, or null when the layout is not this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The binding for a layout whose roots were merged into a parent, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id whose root carries this tag ("layout/NAME_0"), or 0. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
