/*
 * Supplies MidiService for injection: get pulls a Retrofit from the held provider and passes it to
 * ApiProviders.midiServiceProvider, rejecting a null result.
 */
package com.jalvatro.huanke.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiProviders_MidiServiceProviderFactory implements Factory<MidiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiProviders_MidiServiceProviderFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MidiService get() {
    // Retrofit is fetched here on each get, not in the constructor, so it is resolved only on
    // request.
    return midiServiceProvider(retrofitProvider.get());
  }

  public static ApiProviders_MidiServiceProviderFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiProviders_MidiServiceProviderFactory(retrofitProvider);
  }

  public static MidiService midiServiceProvider(Retrofit retrofit) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiProviders.midiServiceProvider(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
