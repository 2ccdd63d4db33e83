/*
 * Dagger factory for JoinSchoolModel_AssistedFactory. The component obtains it through the static
 * create method with a ClassRoomService provider. Each get call builds a new assisted factory
 * through newInstance, which receives the provider rather than a resolved service.
 */
package com.jalvatro.huanke.dialog.model;

import com.jalvatro.huanke.api.ClassRoomService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinSchoolModel_AssistedFactory_Factory implements Factory<JoinSchoolModel_AssistedFactory> {
  private final Provider<ClassRoomService> classRoomServiceProvider;

  public JoinSchoolModel_AssistedFactory_Factory(
      Provider<ClassRoomService> classRoomServiceProvider) {
    this.classRoomServiceProvider = classRoomServiceProvider;
  }

  @Override
  public JoinSchoolModel_AssistedFactory get() {
    return newInstance(classRoomServiceProvider);
  }

  public static JoinSchoolModel_AssistedFactory_Factory create(
      Provider<ClassRoomService> classRoomServiceProvider) {
    return new JoinSchoolModel_AssistedFactory_Factory(classRoomServiceProvider);
  }

  /**
   * Keeps the provider unresolved, so the service is fetched only when a ViewModel is created.
   */
  public static JoinSchoolModel_AssistedFactory newInstance(
      Provider<ClassRoomService> classRoomService) {
    return new JoinSchoolModel_AssistedFactory(classRoomService);
  }
}
