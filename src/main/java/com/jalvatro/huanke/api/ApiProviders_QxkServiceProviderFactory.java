/*
 * Supplies QxkService for injection: get pulls a Retrofit from the held provider and passes it to
 * the package-private ApiProviders.qxkServiceProvider, rejecting a null result.
 */
package com.jalvatro.huanke.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiProviders_QxkServiceProviderFactory implements Factory<QxkService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiProviders_QxkServiceProviderFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QxkService get() {
    // Retrofit is fetched here on each get, not in the constructor, so it is resolved only on
    // request.
    return qxkServiceProvider(retrofitProvider.get());
  }

  public static ApiProviders_QxkServiceProviderFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiProviders_QxkServiceProviderFactory(retrofitProvider);
  }

  public static QxkService qxkServiceProvider(Retrofit retrofit) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiProviders.qxkServiceProvider(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
