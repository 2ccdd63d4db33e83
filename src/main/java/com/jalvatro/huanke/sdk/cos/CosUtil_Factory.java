/*
 * Dagger factory for CosUtil that holds two providers and reads a fresh Context and CommonService
 * from them on each get().
 */
package com.jalvatro.huanke.sdk.cos;

import android.content.Context;

import com.jalvatro.huanke.api.CommonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CosUtil_Factory implements Factory<CosUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonService> commonServiceProvider;

  public CosUtil_Factory(Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider) {
    this.contextProvider = contextProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public CosUtil get() {
    return newInstance(contextProvider.get(), commonServiceProvider.get());
  }

  public static CosUtil_Factory create(Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider) {
    return new CosUtil_Factory(contextProvider, commonServiceProvider);
  }

  /**
   * Skips the providers and passes the given objects straight to the CosUtil constructor.
   */
  public static CosUtil newInstance(Context context, CommonService commonService) {
    return new CosUtil(context, commonService);
  }
}
