/*
 * Dagger factory for WelcomeModel_AssistedFactory. It holds the IndexService provider and passes
 * it to a new assisted factory each time get is called.
 */
package com.jalvatro.huanke.page.welcome;

import com.jalvatro.huanke.api.IndexService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeModel_AssistedFactory_Factory implements Factory<WelcomeModel_AssistedFactory> {
  private final Provider<IndexService> indexServiceProvider;

  public WelcomeModel_AssistedFactory_Factory(Provider<IndexService> indexServiceProvider) {
    this.indexServiceProvider = indexServiceProvider;
  }

  @Override
  public WelcomeModel_AssistedFactory get() {
    // Passes the provider itself rather than a service, so the service is fetched only when a
    // model is created.
    return newInstance(indexServiceProvider);
  }

  public static WelcomeModel_AssistedFactory_Factory create(
      Provider<IndexService> indexServiceProvider) {
    return new WelcomeModel_AssistedFactory_Factory(indexServiceProvider);
  }

  // Static path for callers that already hold the provider.
  public static WelcomeModel_AssistedFactory newInstance(Provider<IndexService> indexService) {
    return new WelcomeModel_AssistedFactory(indexService);
  }
}
