/*
 * Declares the one method through which a MyStudentReturnFragment instance receives its injected
 * dependencies.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

public interface MyStudentReturnFragment_GeneratedInjector {
  void injectMyStudentReturnFragment(MyStudentReturnFragment myStudentReturnFragment);
}
