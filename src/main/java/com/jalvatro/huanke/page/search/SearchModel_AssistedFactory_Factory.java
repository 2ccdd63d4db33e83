/*
 * Supplies SearchModel_AssistedFactory instances to Dagger: get builds a new one around the same
 * ContentService provider on every call. The static create builds this factory from a provider,
 * and newInstance builds a SearchModel_AssistedFactory directly.
 */
package com.jalvatro.huanke.page.search;

import com.jalvatro.huanke.api.ContentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_AssistedFactory_Factory implements Factory<SearchModel_AssistedFactory> {
  private final Provider<ContentService> contentServiceProvider;

  public SearchModel_AssistedFactory_Factory(Provider<ContentService> contentServiceProvider) {
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public SearchModel_AssistedFactory get() {
    return newInstance(contentServiceProvider);
  }

  public static SearchModel_AssistedFactory_Factory create(
      Provider<ContentService> contentServiceProvider) {
    return new SearchModel_AssistedFactory_Factory(contentServiceProvider);
  }

  public static SearchModel_AssistedFactory newInstance(Provider<ContentService> contentService) {
    return new SearchModel_AssistedFactory(contentService);
  }
}
