/*
 * Dagger factory for OssUtil: get pulls a Context and a CommonService from the two providers and
 * builds a new OssUtil on each call, with no caching.
 */
package com.jalvatro.huanke.sdk.oss;

import android.content.Context;

import com.jalvatro.huanke.api.CommonService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OssUtil_Factory implements Factory<OssUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonService> commonServiceProvider;

  public OssUtil_Factory(Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider) {
    this.contextProvider = contextProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public OssUtil get() {
    return newInstance(contextProvider.get(), commonServiceProvider.get());
  }

  public static OssUtil_Factory create(Provider<Context> contextProvider,
      Provider<CommonService> commonServiceProvider) {
    return new OssUtil_Factory(contextProvider, commonServiceProvider);
  }

  // Calls the constructor directly, so an OssUtil can be built without any providers.
  public static OssUtil newInstance(Context context, CommonService commonService) {
    return new OssUtil(context, commonService);
  }
}
