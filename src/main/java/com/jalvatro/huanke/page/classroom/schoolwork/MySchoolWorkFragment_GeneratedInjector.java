/*
 * Declares the one method through which a MySchoolWorkFragment instance receives its injected
 * dependencies.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

public interface MySchoolWorkFragment_GeneratedInjector {
  void injectMySchoolWorkFragment(MySchoolWorkFragment mySchoolWorkFragment);
}
