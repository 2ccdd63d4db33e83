/*
 * Registers ReturnModel's assisted factory in a map of ViewModel factories, keyed by ReturnModel's
 * fully qualified class name, so it can be looked up by class name.
 */
package com.jalvatro.huanke.page.classroom.schoolworkreturn;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ReturnModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jalvatro.huanke.page.classroom.schoolworkreturn.ReturnModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ReturnModel_AssistedFactory factory);
}
