// Stand-in for androidx.hilt:hilt-common, which no registry serves: only the annotation this app uses.
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the constructor parameter of a {@code @ViewModelInject} ViewModel that is supplied at
 * creation time (the SavedStateHandle) instead of by the dependency graph.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
public @interface Assisted {
}
