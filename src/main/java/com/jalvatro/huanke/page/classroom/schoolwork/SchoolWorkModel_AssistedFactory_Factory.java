/*
 * Dagger factory for SchoolWorkModel_AssistedFactory. get passes the stored ClassRoomService
 * provider to newInstance, so every get returns a new assisted factory. The static create and
 * newInstance let the graph build the Dagger factory or the assisted factory from a provider
 * without an existing instance.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

import com.jalvatro.huanke.api.ClassRoomService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchoolWorkModel_AssistedFactory_Factory implements Factory<SchoolWorkModel_AssistedFactory> {
  private final Provider<ClassRoomService> classRoomServiceProvider;

  public SchoolWorkModel_AssistedFactory_Factory(
      Provider<ClassRoomService> classRoomServiceProvider) {
    this.classRoomServiceProvider = classRoomServiceProvider;
  }

  @Override
  public SchoolWorkModel_AssistedFactory get() {
    return newInstance(classRoomServiceProvider);
  }

  public static SchoolWorkModel_AssistedFactory_Factory create(
      Provider<ClassRoomService> classRoomServiceProvider) {
    return new SchoolWorkModel_AssistedFactory_Factory(classRoomServiceProvider);
  }

  public static SchoolWorkModel_AssistedFactory newInstance(
      Provider<ClassRoomService> classRoomService) {
    return new SchoolWorkModel_AssistedFactory(classRoomService);
  }
}
