/*
 * Builds a ReturnModel from the SavedStateHandle supplied at creation time plus a ClassRoomService
 * taken from the provider. Holding a Provider rather than the service itself puts off resolving
 * the service until a ViewModel is actually created.
 */
package com.jalvatro.huanke.page.classroom.schoolworkreturn;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.ClassRoomService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReturnModel_AssistedFactory implements ViewModelAssistedFactory<ReturnModel> {
  private final Provider<ClassRoomService> classRoomService;

  @Inject
  ReturnModel_AssistedFactory(Provider<ClassRoomService> classRoomService) {
    this.classRoomService = classRoomService;
  }

  @Override
  public ReturnModel create(SavedStateHandle arg0) {
    return new ReturnModel(arg0, classRoomService.get());
  }
}
