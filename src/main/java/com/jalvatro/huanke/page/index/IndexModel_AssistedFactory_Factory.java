/*
 * Dagger factory for IndexModel_AssistedFactory. It keeps the three service providers and passes
 * them, unresolved, to a new assisted factory on each call to get.
 */
package com.jalvatro.huanke.page.index;

import com.jalvatro.huanke.api.CommonService;
import com.jalvatro.huanke.api.ContentService;
import com.jalvatro.huanke.api.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexModel_AssistedFactory_Factory implements Factory<IndexModel_AssistedFactory> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<MineService> mineServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  public IndexModel_AssistedFactory_Factory(Provider<CommonService> commonServiceProvider,
      Provider<MineService> mineServiceProvider, Provider<ContentService> contentServiceProvider) {
    this.commonServiceProvider = commonServiceProvider;
    this.mineServiceProvider = mineServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public IndexModel_AssistedFactory get() {
    // Each get builds a new IndexModel_AssistedFactory. The providers themselves are passed along,
    // so the services are resolved later inside create.
    return newInstance(commonServiceProvider, mineServiceProvider, contentServiceProvider);
  }

  // Static helper that wraps the given providers in a new factory; newInstance below builds the
  // assisted factory directly instead.
  public static IndexModel_AssistedFactory_Factory create(
      Provider<CommonService> commonServiceProvider, Provider<MineService> mineServiceProvider,
      Provider<ContentService> contentServiceProvider) {
    return new IndexModel_AssistedFactory_Factory(commonServiceProvider, mineServiceProvider, contentServiceProvider);
  }

  public static IndexModel_AssistedFactory newInstance(Provider<CommonService> commonService,
      Provider<MineService> mineService, Provider<ContentService> contentService) {
    return new IndexModel_AssistedFactory(commonService, mineService, contentService);
  }
}
