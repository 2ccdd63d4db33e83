/*
 * Supplies IndexService for injection: get pulls a Retrofit from the held provider and passes it
 * to ApiProviders.indexServiceProvider, rejecting a null result.
 */
package com.jalvatro.huanke.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiProviders_IndexServiceProviderFactory implements Factory<IndexService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiProviders_IndexServiceProviderFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IndexService get() {
    // Retrofit is fetched here on each get, not in the constructor, so it is resolved only on
    // request.
    return indexServiceProvider(retrofitProvider.get());
  }

  public static ApiProviders_IndexServiceProviderFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiProviders_IndexServiceProviderFactory(retrofitProvider);
  }

  public static IndexService indexServiceProvider(Retrofit retrofit) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiProviders.indexServiceProvider(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
