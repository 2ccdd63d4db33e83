/*
 * Supplies ContentService for injection: get pulls a Retrofit from the held provider and passes it
 * to ApiProviders.contentServiceProvider, rejecting a null result.
 */
package com.jalvatro.huanke.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiProviders_ContentServiceProviderFactory
    implements Factory<ContentService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiProviders_ContentServiceProviderFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentService get() {
    // Retrofit is fetched here on each get, not in the constructor, so it is resolved only when a
    // service is requested.
    return contentServiceProvider(retrofitProvider.get());
  }

  public static ApiProviders_ContentServiceProviderFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiProviders_ContentServiceProviderFactory(retrofitProvider);
  }

  public static ContentService contentServiceProvider(Retrofit retrofit) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiProviders.contentServiceProvider(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
