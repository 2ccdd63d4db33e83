/*
 * Registers SearchModel_AssistedFactory in a map of ViewModel factories keyed by SearchModel's
 * fully qualified class name, so a lookup by that name finds this factory.
 */
package com.jalvatro.huanke.page.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SearchModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jalvatro.huanke.page.search.SearchModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SearchModel_AssistedFactory factory);
}
