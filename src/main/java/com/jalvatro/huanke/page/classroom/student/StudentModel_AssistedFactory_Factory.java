/*
 * Supplies StudentModel_AssistedFactory to Dagger: create wraps a ClassRoomService provider in
 * this factory, and get or newInstance pass that provider to a new StudentModel_AssistedFactory.
 */
package com.jalvatro.huanke.page.classroom.student;

import com.jalvatro.huanke.api.ClassRoomService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentModel_AssistedFactory_Factory implements Factory<StudentModel_AssistedFactory> {
  private final Provider<ClassRoomService> classRoomServiceProvider;

  public StudentModel_AssistedFactory_Factory(
      Provider<ClassRoomService> classRoomServiceProvider) {
    this.classRoomServiceProvider = classRoomServiceProvider;
  }

  /**
   * Returns a new instance on each call rather than caching one.
   */
  @Override
  public StudentModel_AssistedFactory get() {
    return newInstance(classRoomServiceProvider);
  }

  public static StudentModel_AssistedFactory_Factory create(
      Provider<ClassRoomService> classRoomServiceProvider) {
    return new StudentModel_AssistedFactory_Factory(classRoomServiceProvider);
  }

  /**
   * Static, so callers can build the factory from a provider without an instance of this class.
   */
  public static StudentModel_AssistedFactory newInstance(
      Provider<ClassRoomService> classRoomService) {
    return new StudentModel_AssistedFactory(classRoomService);
  }
}
