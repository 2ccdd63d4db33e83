/*
 * Declares the Hilt entry point, installed in the activity component, whose single method injects
 * dependencies into StudentSchoolWorkActivity.
 */
package com.jalvatro.huanke.page.classroom.student;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StudentSchoolWorkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StudentSchoolWorkActivity_GeneratedInjector {
  void injectStudentSchoolWorkActivity(StudentSchoolWorkActivity studentSchoolWorkActivity);
}
