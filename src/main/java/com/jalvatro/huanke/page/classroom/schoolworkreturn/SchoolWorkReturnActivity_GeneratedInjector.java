/*
 * Hilt injection entry point for SchoolWorkReturnActivity.
 */
package com.jalvatro.huanke.page.classroom.schoolworkreturn;

public interface SchoolWorkReturnActivity_GeneratedInjector {
  void injectSchoolWorkReturnActivity(SchoolWorkReturnActivity schoolWorkReturnActivity);
}
