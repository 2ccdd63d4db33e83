/*
 * Hilt injection entry point for StudentReturnsActivity.
 */
package com.jalvatro.huanke.page.classroom.schoolworkreturn;

public interface StudentReturnsActivity_GeneratedInjector {
  void injectStudentReturnsActivity(StudentReturnsActivity studentReturnsActivity);
}
