/*
 * Supplies ClassRoomService for injection: get pulls a Retrofit from the held provider and passes
 * it to ApiProviders.classRoomServiceProvider, rejecting a null result.
 */
package com.jalvatro.huanke.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiProviders_ClassRoomServiceProviderFactory
    implements Factory<ClassRoomService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiProviders_ClassRoomServiceProviderFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClassRoomService get() {
    // Retrofit is fetched here on each get, not in the constructor, so it is resolved only when a
    // service is requested.
    return classRoomServiceProvider(retrofitProvider.get());
  }

  public static ApiProviders_ClassRoomServiceProviderFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiProviders_ClassRoomServiceProviderFactory(retrofitProvider);
  }

  public static ClassRoomService classRoomServiceProvider(Retrofit retrofit) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiProviders.classRoomServiceProvider(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
