package com.jalvatro.huanke.page.content;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.ContentService;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds ContentModel for Hilt, adding the runtime SavedStateHandle to the injected service.
 */
public final class ContentModel_AssistedFactory implements ViewModelAssistedFactory<ContentModel> {
  private final Provider<ContentService> contentService;

  @Inject
  ContentModel_AssistedFactory(Provider<ContentService> contentService) {
    this.contentService = contentService;
  }

  @Override
  public ContentModel create(SavedStateHandle handle) {
    return new ContentModel(handle, contentService.get());
  }
}
