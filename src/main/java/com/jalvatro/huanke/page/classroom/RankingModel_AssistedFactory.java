/*
 * Builds a RankingModel for a given SavedStateHandle, pairing it with a ClassRoomService taken
 * from the injected provider.
 */
package com.jalvatro.huanke.page.classroom;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.ClassRoomService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RankingModel_AssistedFactory implements ViewModelAssistedFactory<RankingModel> {
  private final Provider<ClassRoomService> classRoomService;

  @Inject
  RankingModel_AssistedFactory(Provider<ClassRoomService> classRoomService) {
    this.classRoomService = classRoomService;
  }

  @Override
  public RankingModel create(SavedStateHandle savedStateHandle) {
    // The provider is queried on every create call, so each new model gets whatever instance the
    // provider's binding supplies.
    return new RankingModel(savedStateHandle, classRoomService.get());
  }
}
