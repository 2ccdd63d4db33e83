/*
 * Dagger factory for ClassesModel_AssistedFactory. create wraps a ClassRoomService provider, and
 * each get builds a new assisted factory around that same provider. The service itself is
 * therefore not resolved until a model is created.
 */
package com.jalvatro.huanke.page.classroom.classes;

import com.jalvatro.huanke.api.ClassRoomService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassesModel_AssistedFactory_Factory implements Factory<ClassesModel_AssistedFactory> {
  private final Provider<ClassRoomService> classRoomServiceProvider;

  public ClassesModel_AssistedFactory_Factory(Provider<ClassRoomService> classRoomServiceProvider) {
    this.classRoomServiceProvider = classRoomServiceProvider;
  }

  @Override
  public ClassesModel_AssistedFactory get() {
    return newInstance(classRoomServiceProvider);
  }

  public static ClassesModel_AssistedFactory_Factory create(
      Provider<ClassRoomService> classRoomServiceProvider) {
    return new ClassesModel_AssistedFactory_Factory(classRoomServiceProvider);
  }

  // Static construction path that passes the provider on unchanged rather than a resolved service.
  public static ClassesModel_AssistedFactory newInstance(
      Provider<ClassRoomService> classRoomService) {
    return new ClassesModel_AssistedFactory(classRoomService);
  }
}
