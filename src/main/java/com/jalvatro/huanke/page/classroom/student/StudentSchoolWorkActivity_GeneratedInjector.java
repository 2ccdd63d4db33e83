package com.jalvatro.huanke.page.classroom.student;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedComponent;

@OriginatingElement(
    topLevelClass = StudentSchoolWorkActivity.class
)
@GeneratedComponent
public interface StudentSchoolWorkActivity_GeneratedInjector {
  /**
   * Hilt calls this to inject dependencies into a StudentSchoolWorkActivity instance.
   */
  void injectStudentSchoolWorkActivity(StudentSchoolWorkActivity studentSchoolWorkActivity);
}
