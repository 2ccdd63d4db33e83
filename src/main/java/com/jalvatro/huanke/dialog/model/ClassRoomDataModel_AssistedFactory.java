/*
 * Hilt assisted factory that builds a ClassRoomDataModel from the SavedStateHandle supplied at
 * creation plus a ClassRoomService taken from the injected Provider.
 */
package com.jalvatro.huanke.dialog.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.ClassRoomService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ClassRoomDataModel_AssistedFactory implements ViewModelAssistedFactory<ClassRoomDataModel> {
  private final Provider<ClassRoomService> classRoomService;

  @Inject
  ClassRoomDataModel_AssistedFactory(Provider<ClassRoomService> classRoomService) {
    this.classRoomService = classRoomService;
  }

  @Override
  public ClassRoomDataModel create(SavedStateHandle savedStateHandle) {
    // The provider is resolved on every create call, so each ViewModel gets whatever instance the
    // service's binding yields at that moment.
    return new ClassRoomDataModel(savedStateHandle, classRoomService.get());
  }
}
