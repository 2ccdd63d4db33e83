/*
 * Registers QxkModel_AssistedFactory in Hilt's ViewModel factory map, keyed by QxkModel's fully
 * qualified class name.
 */
package com.jalvatro.huanke.page.qxk;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface QxkModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jalvatro.huanke.page.qxk.QxkModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(QxkModel_AssistedFactory factory);
}
