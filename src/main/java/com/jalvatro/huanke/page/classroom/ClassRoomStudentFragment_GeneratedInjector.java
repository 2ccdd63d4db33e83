/*
 * Declares the hook used to inject ClassRoomStudentFragment.
 */
package com.jalvatro.huanke.page.classroom;

public interface ClassRoomStudentFragment_GeneratedInjector {
  void injectClassRoomStudentFragment(ClassRoomStudentFragment classRoomStudentFragment);
}
