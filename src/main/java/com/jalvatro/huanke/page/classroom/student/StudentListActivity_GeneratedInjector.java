/*
 * Declares the single method through which a StudentListActivity receives its injected
 * dependencies.
 */
package com.jalvatro.huanke.page.classroom.student;

public interface StudentListActivity_GeneratedInjector {
  void injectStudentListActivity(StudentListActivity studentListActivity);
}
