// Stand-in for the Dagger-generated factory of ViewModelFactoryModules.FragmentModule.provideFactory
// (androidx.hilt:hilt-lifecycle-viewmodel is not served, so nothing ships it), written in the shape
// Dagger 2.28 gives it so the generated component can call it by name.
package androidx.hilt.lifecycle;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>> viewModelFactoriesProvider;

  public ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory(Provider<Fragment> fragmentProvider,
      Provider<Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>> viewModelFactoriesProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoriesProvider = viewModelFactoriesProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The factory built here has no fallback for a ViewModel class without an assisted factory and
    // throws instead, unlike androidx.hilt's, which hands such a class to a
    // SavedStateViewModelFactory built with the Application.
    return provideFactory(fragmentProvider.get(), viewModelFactoriesProvider.get());
  }

  public static ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>> viewModelFactoriesProvider) {
    return new ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory(fragmentProvider, viewModelFactoriesProvider);
  }

  public static ViewModelProvider.Factory provideFactory(Fragment fragment,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    return Preconditions.checkNotNull(
        ViewModelFactoryModules.FragmentModule.provideFactory(fragment, viewModelFactories),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
