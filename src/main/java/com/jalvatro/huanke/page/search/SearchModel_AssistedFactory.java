/*
 * Builds SearchModel by pairing the SavedStateHandle supplied at creation time with a
 * ContentService taken from the injected provider on each create call.
 */
package com.jalvatro.huanke.page.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.ContentService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SearchModel_AssistedFactory implements ViewModelAssistedFactory<SearchModel> {
  private final Provider<ContentService> contentService;

  @Inject
  SearchModel_AssistedFactory(Provider<ContentService> contentService) {
    this.contentService = contentService;
  }

  @Override
  public SearchModel create(SavedStateHandle arg0) {
    return new SearchModel(arg0, contentService.get());
  }
}
