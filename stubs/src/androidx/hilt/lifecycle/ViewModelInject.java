// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel, which no registry serves: only the
// annotation this app uses.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the ViewModel constructor that its {@code *_AssistedFactory} calls.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.CONSTRUCTOR)
public @interface ViewModelInject {
}
