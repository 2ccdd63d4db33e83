/*
 * Builds SchoolWorkModel instances for Hilt. create pairs the SavedStateHandle it is given with a
 * ClassRoomService fetched from the provider at that moment, so each call yields a new model.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.ClassRoomService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SchoolWorkModel_AssistedFactory implements ViewModelAssistedFactory<SchoolWorkModel> {
  private final Provider<ClassRoomService> classRoomService;

  @Inject
  SchoolWorkModel_AssistedFactory(Provider<ClassRoomService> classRoomService) {
    this.classRoomService = classRoomService;
  }

  @Override
  public SchoolWorkModel create(SavedStateHandle arg0) {
    return new SchoolWorkModel(
        arg0, 
        classRoomService.get());
  }
}
