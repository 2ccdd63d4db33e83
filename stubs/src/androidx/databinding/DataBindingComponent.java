// Stand-in for the androidx data-binding runtime, which no registry serves: only the members this
// app calls.
package androidx.databinding;

/**
 * Supplies binding adapters that are instance methods. This app declares none, so the component
 * is only passed along from DataBindingUtil to the generated bindings.
 */
public interface DataBindingComponent {
}
