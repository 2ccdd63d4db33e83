/*
 * Builds a WelcomeModel from the SavedStateHandle supplied at creation time, plus an IndexService
 * taken from its provider.
 */
package com.jalvatro.huanke.page.welcome;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.IndexService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class WelcomeModel_AssistedFactory implements ViewModelAssistedFactory<WelcomeModel> {
  private final Provider<IndexService> indexService;

  @Inject
  WelcomeModel_AssistedFactory(Provider<IndexService> indexService) {
    this.indexService = indexService;
  }

  @Override
  public WelcomeModel create(SavedStateHandle arg0) {
    // Asks the provider for an IndexService on each call.
    return new WelcomeModel(arg0, indexService.get());
  }
}
