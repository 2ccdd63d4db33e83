/*
 * Dagger factory for ClassRoomModel_AssistedFactory. get and the static newInstance both construct
 * it from the ClassRoomService provider, and create wraps a provider in this factory.
 */
package com.jalvatro.huanke.page.classroom;

import com.jalvatro.huanke.api.ClassRoomService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassRoomModel_AssistedFactory_Factory implements Factory<ClassRoomModel_AssistedFactory> {
  private final Provider<ClassRoomService> classRoomServiceProvider;

  public ClassRoomModel_AssistedFactory_Factory(
      Provider<ClassRoomService> classRoomServiceProvider) {
    this.classRoomServiceProvider = classRoomServiceProvider;
  }

  @Override
  public ClassRoomModel_AssistedFactory get() {
    // Hands over the provider itself rather than a resolved service, so the service is only looked
    // up when a model is created.
    return newInstance(classRoomServiceProvider);
  }

  public static ClassRoomModel_AssistedFactory_Factory create(
      Provider<ClassRoomService> classRoomServiceProvider) {
    return new ClassRoomModel_AssistedFactory_Factory(classRoomServiceProvider);
  }

  public static ClassRoomModel_AssistedFactory newInstance(
      Provider<ClassRoomService> classRoomService) {
    return new ClassRoomModel_AssistedFactory(classRoomService);
  }
}
