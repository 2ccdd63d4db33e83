/*
 * Dagger factory that builds a MineModel_AssistedFactory from providers of the two services. Each
 * call to get() makes a new one and passes the providers themselves rather than resolved services,
 * so the services are looked up only when a MineModel is created.
 */
package com.jalvatro.huanke.page.mine;

import com.jalvatro.huanke.api.CommonService;
import com.jalvatro.huanke.api.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineModel_AssistedFactory_Factory implements Factory<MineModel_AssistedFactory> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<MineService> mineServiceProvider;

  public MineModel_AssistedFactory_Factory(Provider<CommonService> commonServiceProvider,
      Provider<MineService> mineServiceProvider) {
    this.commonServiceProvider = commonServiceProvider;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public MineModel_AssistedFactory get() {
    return newInstance(commonServiceProvider, mineServiceProvider);
  }

  // Static entry points: create wraps the providers in this factory, and newInstance builds the
  // assisted factory directly.
  public static MineModel_AssistedFactory_Factory create(
      Provider<CommonService> commonServiceProvider, Provider<MineService> mineServiceProvider) {
    return new MineModel_AssistedFactory_Factory(commonServiceProvider, mineServiceProvider);
  }

  public static MineModel_AssistedFactory newInstance(Provider<CommonService> commonService,
      Provider<MineService> mineService) {
    return new MineModel_AssistedFactory(commonService, mineService);
  }
}
