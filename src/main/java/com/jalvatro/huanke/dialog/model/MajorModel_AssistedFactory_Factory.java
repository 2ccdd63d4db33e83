/*
 * Dagger factory for MajorModel_AssistedFactory. The component obtains it through the static
 * create method with a CommonService provider. Each get call builds a new assisted factory through
 * newInstance, which receives the provider itself.
 */
package com.jalvatro.huanke.dialog.model;

import com.jalvatro.huanke.api.CommonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MajorModel_AssistedFactory_Factory implements Factory<MajorModel_AssistedFactory> {
  private final Provider<CommonService> commonServiceProvider;

  public MajorModel_AssistedFactory_Factory(Provider<CommonService> commonServiceProvider) {
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public MajorModel_AssistedFactory get() {
    return newInstance(commonServiceProvider);
  }

  public static MajorModel_AssistedFactory_Factory create(
      Provider<CommonService> commonServiceProvider) {
    return new MajorModel_AssistedFactory_Factory(commonServiceProvider);
  }

  /**
   * Keeps the provider unresolved, so the service is fetched only when a ViewModel is created.
   */
  public static MajorModel_AssistedFactory newInstance(Provider<CommonService> commonService) {
    return new MajorModel_AssistedFactory(commonService);
  }
}
