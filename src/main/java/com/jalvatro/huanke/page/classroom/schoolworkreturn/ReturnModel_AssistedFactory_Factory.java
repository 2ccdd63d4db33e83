/*
 * Dagger factory for ReturnModel_AssistedFactory. Each get() builds a new assisted factory and
 * hands it the ClassRoomService provider itself, not a resolved service, so the service is still
 * resolved only when a ReturnModel is made. create and newInstance are the static entry points for
 * building the factory and the assisted factory.
 */
package com.jalvatro.huanke.page.classroom.schoolworkreturn;

import com.jalvatro.huanke.api.ClassRoomService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReturnModel_AssistedFactory_Factory implements Factory<ReturnModel_AssistedFactory> {
  private final Provider<ClassRoomService> classRoomServiceProvider;

  public ReturnModel_AssistedFactory_Factory(
      Provider<ClassRoomService> classRoomServiceProvider) {
    this.classRoomServiceProvider = classRoomServiceProvider;
  }

  @Override
  public ReturnModel_AssistedFactory get() {
    return newInstance(classRoomServiceProvider);
  }

  public static ReturnModel_AssistedFactory_Factory create(
      Provider<ClassRoomService> classRoomServiceProvider) {
    return new ReturnModel_AssistedFactory_Factory(classRoomServiceProvider);
  }

  public static ReturnModel_AssistedFactory newInstance(
      Provider<ClassRoomService> classRoomService) {
    return new ReturnModel_AssistedFactory(classRoomService);
  }
}
