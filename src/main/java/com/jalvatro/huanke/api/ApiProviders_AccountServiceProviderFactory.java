/*
 * Supplies AccountService for injection: get pulls a Retrofit from the held provider and passes it
 * to ApiProviders.accountServiceProvider, rejecting a null result.
 */
package com.jalvatro.huanke.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiProviders_AccountServiceProviderFactory implements Factory<AccountService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiProviders_AccountServiceProviderFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    // Retrofit is fetched here on each get, not in the constructor, so it is resolved only when a
    // service is requested.
    return accountServiceProvider(retrofitProvider.get());
  }

  public static ApiProviders_AccountServiceProviderFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiProviders_AccountServiceProviderFactory(retrofitProvider);
  }

  public static AccountService accountServiceProvider(Retrofit retrofit) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiProviders.accountServiceProvider(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
