/*
 * Builds ClassesModel for Hilt, pairing the SavedStateHandle it is handed with a ClassRoomService
 * taken from the provider.
 */
package com.jalvatro.huanke.page.classroom.classes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.ClassRoomService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ClassesModel_AssistedFactory implements ViewModelAssistedFactory<ClassesModel> {
  private final Provider<ClassRoomService> classRoomService;

  @Inject
  ClassesModel_AssistedFactory(Provider<ClassRoomService> classRoomService) {
    this.classRoomService = classRoomService;
  }

  @Override
  public ClassesModel create(SavedStateHandle arg0) {
    // The provider is asked on each create call, not when this factory is built.
    return new ClassesModel(arg0, classRoomService.get());
  }
}
