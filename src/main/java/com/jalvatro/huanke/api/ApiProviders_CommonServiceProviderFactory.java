/*
 * Supplies CommonService for injection: get pulls a Retrofit from the held provider and passes it
 * to ApiProviders.commonServiceProvider, rejecting a null result.
 */
package com.jalvatro.huanke.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiProviders_CommonServiceProviderFactory implements Factory<CommonService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiProviders_CommonServiceProviderFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    // Retrofit is fetched here on each get, not in the constructor, so it is resolved only when a
    // service is requested.
    return commonServiceProvider(retrofitProvider.get());
  }

  public static ApiProviders_CommonServiceProviderFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiProviders_CommonServiceProviderFactory(retrofitProvider);
  }

  public static CommonService commonServiceProvider(Retrofit retrofit) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiProviders.commonServiceProvider(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
