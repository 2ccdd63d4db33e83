/*
 * Declares the method a Hilt component implements to inject ClassesListActivity's dependencies.
 */
package com.jalvatro.huanke.page.classroom.classes;

public interface ClassesListActivity_GeneratedInjector {
  void injectClassesListActivity(ClassesListActivity classesListActivity);
}
