/*
 * Declares the method a Hilt component implements to inject ClassesInfoActivity's dependencies.
 */
package com.jalvatro.huanke.page.classroom.classes;

public interface ClassesInfoActivity_GeneratedInjector {
  void injectClassesInfoActivity(ClassesInfoActivity classesInfoActivity);
}
