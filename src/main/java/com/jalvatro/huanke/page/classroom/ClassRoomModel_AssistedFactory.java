/*
 * Hilt assisted factory that builds ClassRoomModel from the SavedStateHandle it is given and a
 * ClassRoomService taken from the injected provider.
 */
package com.jalvatro.huanke.page.classroom;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.ClassRoomService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ClassRoomModel_AssistedFactory implements ViewModelAssistedFactory<ClassRoomModel> {
  private final Provider<ClassRoomService> classRoomService;

  @Inject
  ClassRoomModel_AssistedFactory(Provider<ClassRoomService> classRoomService) {
    this.classRoomService = classRoomService;
  }

  @Override
  public ClassRoomModel create(SavedStateHandle handle) {
    // The provider is asked for a service on each create call, not once when the factory is built.
    return new ClassRoomModel(handle, classRoomService.get());
  }
}
