/*
 * Dagger Factory that creates a RankingModel_AssistedFactory from a ClassRoomService provider.
 * Both get and newInstance pass the provider through unchanged. The service itself is obtained
 * only later, when the assisted factory creates a model.
 */
package com.jalvatro.huanke.page.classroom;

import com.jalvatro.huanke.api.ClassRoomService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingModel_AssistedFactory_Factory implements Factory<RankingModel_AssistedFactory> {
  private final Provider<ClassRoomService> classRoomServiceProvider;

  public RankingModel_AssistedFactory_Factory(Provider<ClassRoomService> classRoomServiceProvider) {
    this.classRoomServiceProvider = classRoomServiceProvider;
  }

  @Override
  public RankingModel_AssistedFactory get() {
    return newInstance(classRoomServiceProvider);
  }

  /**
   * Static entry point that wraps the provider; nothing is built until get is called.
   */
  public static RankingModel_AssistedFactory_Factory create(
      Provider<ClassRoomService> classRoomServiceProvider) {
    return new RankingModel_AssistedFactory_Factory(classRoomServiceProvider);
  }

  public static RankingModel_AssistedFactory newInstance(
      Provider<ClassRoomService> classRoomService) {
    return new RankingModel_AssistedFactory(classRoomService);
  }
}
