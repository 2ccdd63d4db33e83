/*
 * Creates StudentModel instances from the SavedStateHandle given at creation and a
 * ClassRoomService taken from the injected provider.
 */
package com.jalvatro.huanke.page.classroom.student;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.ClassRoomService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StudentModel_AssistedFactory implements ViewModelAssistedFactory<StudentModel> {
  private final Provider<ClassRoomService> classRoomService;

  @Inject
  StudentModel_AssistedFactory(Provider<ClassRoomService> classRoomService) {
    this.classRoomService = classRoomService;
  }

  /**
   * Asks the provider for a service on every call, so each model gets whatever that provider
   * returns.
   */
  @Override
  public StudentModel create(SavedStateHandle arg0) {
    return new StudentModel(arg0, classRoomService.get());
  }
}
