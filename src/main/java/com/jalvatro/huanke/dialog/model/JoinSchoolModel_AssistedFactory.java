/*
 * Hilt assisted factory that builds a JoinSchoolModel from the SavedStateHandle supplied at
 * creation plus a ClassRoomService taken from the injected Provider.
 */
package com.jalvatro.huanke.dialog.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.ClassRoomService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class JoinSchoolModel_AssistedFactory implements ViewModelAssistedFactory<JoinSchoolModel> {
  private final Provider<ClassRoomService> classRoomService;

  @Inject
  JoinSchoolModel_AssistedFactory(Provider<ClassRoomService> classRoomService) {
    this.classRoomService = classRoomService;
  }

  @Override
  public JoinSchoolModel create(SavedStateHandle savedStateHandle) {
    // The provider is resolved on every create call, so each ViewModel gets whatever instance the
    // service's binding yields at that moment.
    return new JoinSchoolModel(savedStateHandle, classRoomService.get());
  }
}
