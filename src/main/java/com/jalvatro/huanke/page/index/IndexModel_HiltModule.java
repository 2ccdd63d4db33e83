/*
 * Adds IndexModel_AssistedFactory to a map of ViewModel factories keyed by IndexModel's full class
 * name, so a lookup by that name finds this factory.
 */
package com.jalvatro.huanke.page.index;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface IndexModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jalvatro.huanke.page.index.IndexModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(IndexModel_AssistedFactory factory);
}
