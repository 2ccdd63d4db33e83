/*
 * Registers RankingModel_AssistedFactory in a Dagger map of ViewModel factories, keyed by
 * RankingModel's fully qualified class name.
 */
package com.jalvatro.huanke.page.classroom;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RankingModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jalvatro.huanke.page.classroom.RankingModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RankingModel_AssistedFactory factory);
}
