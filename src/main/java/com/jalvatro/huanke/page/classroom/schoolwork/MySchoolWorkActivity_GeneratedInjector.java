/*
 * Declares the one method through which a MySchoolWorkActivity instance receives its injected
 * dependencies.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

public interface MySchoolWorkActivity_GeneratedInjector {
  void injectMySchoolWorkActivity(MySchoolWorkActivity mySchoolWorkActivity);
}
