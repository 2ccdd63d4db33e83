// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel, which no registry serves: only the members
// this app uses.
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Builds one ViewModel type from its SavedStateHandle. The {@code *_HiltModule} classes bind one
 * of these per ViewModel into a map keyed by the ViewModel's class name.
 */
public interface ViewModelAssistedFactory<T extends ViewModel> {
    @NonNull
    T create(@NonNull SavedStateHandle handle);
}
