/*
 * Hilt entry point in the fragment component; it declares the method through which Hilt injects
 * dependencies into ClassesStudentReturnFragment.
 */
package com.jalvatro.huanke.page.classroom.classes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassesStudentReturnFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClassesStudentReturnFragment_GeneratedInjector {
  void injectClassesStudentReturnFragment(ClassesStudentReturnFragment classesStudentReturnFragment);
}
