// Stand-in for part of androidx.hilt:hilt-lifecycle-viewmodel, which no registry serves: the
// ViewModel factory that ViewModelFactoryModules hands to Hilt as the default factory.
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates a ViewModel by looking up its class name in the map of assisted factories and passing
 * it the SavedStateHandle. A class with no entry is an error.
 */
final class AssistedViewModelFactory extends AbstractSavedStateViewModelFactory {
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories;

    AssistedViewModelFactory(@NonNull SavedStateRegistryOwner owner, @Nullable Bundle defaultArgs,
            @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
        super(owner, defaultArgs);
        this.factories = factories;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
            @NonNull SavedStateHandle handle) {
        Provider<ViewModelAssistedFactory<? extends ViewModel>> provider =
                factories.get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("No assisted factory bound for " + modelClass.getName());
        }
        return (T) provider.get().create(handle);
    }
}
