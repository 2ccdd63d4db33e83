/*
 * Hilt assisted factory that builds a MajorModel from the SavedStateHandle supplied at creation
 * plus a CommonService taken from the injected Provider.
 */
package com.jalvatro.huanke.dialog.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.CommonService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MajorModel_AssistedFactory implements ViewModelAssistedFactory<MajorModel> {
  private final Provider<CommonService> commonService;

  @Inject
  MajorModel_AssistedFactory(Provider<CommonService> commonService) {
    this.commonService = commonService;
  }

  @Override
  public MajorModel create(SavedStateHandle savedStateHandle) {
    // The provider is resolved on every create call, so each ViewModel gets the instance the
    // service's binding yields then.
    return new MajorModel(savedStateHandle, commonService.get());
  }
}
