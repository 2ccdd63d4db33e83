/*
 * Dagger factory for ClassRoomDataModel_AssistedFactory. The component obtains it through the
 * static create method with a ClassRoomService provider. Each get call then builds a new assisted
 * factory through newInstance, handing over the provider itself rather than a resolved service.
 */
package com.jalvatro.huanke.dialog.model;

import com.jalvatro.huanke.api.ClassRoomService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassRoomDataModel_AssistedFactory_Factory implements Factory<ClassRoomDataModel_AssistedFactory> {
  private final Provider<ClassRoomService> classRoomServiceProvider;

  public ClassRoomDataModel_AssistedFactory_Factory(
      Provider<ClassRoomService> classRoomServiceProvider) {
    this.classRoomServiceProvider = classRoomServiceProvider;
  }

  @Override
  public ClassRoomDataModel_AssistedFactory get() {
    return newInstance(classRoomServiceProvider);
  }

  public static ClassRoomDataModel_AssistedFactory_Factory create(
      Provider<ClassRoomService> classRoomServiceProvider) {
    return new ClassRoomDataModel_AssistedFactory_Factory(classRoomServiceProvider);
  }

  /**
   * Keeps the provider unresolved, so the service is fetched only when a ViewModel is actually
   * created.
   */
  public static ClassRoomDataModel_AssistedFactory newInstance(
      Provider<ClassRoomService> classRoomService) {
    return new ClassRoomDataModel_AssistedFactory(classRoomService);
  }
}
