/*
 * Supplies MineService for injection: get pulls a Retrofit from the held provider and passes it to
 * the package-private ApiProviders.mineServiceProvider, rejecting a null result.
 */
package com.jalvatro.huanke.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiProviders_MineServiceProviderFactory implements Factory<MineService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiProviders_MineServiceProviderFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MineService get() {
    // Retrofit is fetched here on each get, not in the constructor, so it is resolved only on
    // request.
    return mineServiceProvider(retrofitProvider.get());
  }

  public static ApiProviders_MineServiceProviderFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiProviders_MineServiceProviderFactory(retrofitProvider);
  }

  public static MineService mineServiceProvider(Retrofit retrofit) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiProviders.mineServiceProvider(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
