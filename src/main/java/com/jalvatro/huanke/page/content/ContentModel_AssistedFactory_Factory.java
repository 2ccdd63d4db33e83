/*
 * Dagger factory that builds ContentModel_AssistedFactory from a ContentService provider. get
 * delegates to newInstance, and create wraps a provider in this factory.
 */
package com.jalvatro.huanke.page.content;

import com.jalvatro.huanke.api.ContentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentModel_AssistedFactory_Factory implements Factory<ContentModel_AssistedFactory> {
  private final Provider<ContentService> contentServiceProvider;

  public ContentModel_AssistedFactory_Factory(Provider<ContentService> contentServiceProvider) {
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public ContentModel_AssistedFactory get() {
    // Hands over the provider itself, so the service is fetched only when a ContentModel is
    // created.
    return newInstance(contentServiceProvider);
  }

  public static ContentModel_AssistedFactory_Factory create(
      Provider<ContentService> contentServiceProvider) {
    return new ContentModel_AssistedFactory_Factory(contentServiceProvider);
  }

  public static ContentModel_AssistedFactory newInstance(Provider<ContentService> contentService) {
    return new ContentModel_AssistedFactory(contentService);
  }
}
