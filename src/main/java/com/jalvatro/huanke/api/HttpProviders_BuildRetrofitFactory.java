/*
 * Supplies the Retrofit instance to Dagger. It resolves an OkHttpClient from its provider and
 * hands it to HttpProviders.buildRetrofit, and a null result throws a NullPointerException.
 */
package com.jalvatro.huanke.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpProviders_BuildRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public HttpProviders_BuildRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved on every get(), which chains this binding after the OkHttpClient
    // binding in the graph.
    return buildRetrofit(okHttpClientProvider.get());
  }

  public static HttpProviders_BuildRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new HttpProviders_BuildRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit buildRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        HttpProviders.buildRetrofit(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
