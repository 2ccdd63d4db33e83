/*
 * Binds ClassRoomModel_AssistedFactory into the map of ViewModel factories, keyed by
 * ClassRoomModel's fully qualified name, so Hilt can build that model on request.
 */
package com.jalvatro.huanke.page.classroom;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ClassRoomModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jalvatro.huanke.page.classroom.ClassRoomModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ClassRoomModel_AssistedFactory factory);
}
