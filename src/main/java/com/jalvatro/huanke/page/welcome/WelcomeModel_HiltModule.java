/*
 * Registers WelcomeModel_AssistedFactory in a map of view-model factories keyed by WelcomeModel's
 * fully qualified class name, so lookups by that name find it.
 */
package com.jalvatro.huanke.page.welcome;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface WelcomeModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jalvatro.huanke.page.welcome.WelcomeModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(WelcomeModel_AssistedFactory factory);
}
