/*
 * Creates QxkModel instances for Hilt: the SavedStateHandle arrives with each creation, while
 * QxkService is pulled from its Provider on every create call.
 */
package com.jalvatro.huanke.page.qxk;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.QxkService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class QxkModel_AssistedFactory implements ViewModelAssistedFactory<QxkModel> {
  private final Provider<QxkService> qxkService;

  @Inject
  QxkModel_AssistedFactory(Provider<QxkService> qxkService) {
    this.qxkService = qxkService;
  }

  @Override
  public QxkModel create(SavedStateHandle arg0) {
    return new QxkModel(arg0, qxkService.get());
  }
}
