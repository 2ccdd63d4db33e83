/*
 * Hilt entry point in the fragment component; it declares the method through which Hilt injects
 * dependencies into ClassesStudentRankingFragment.
 */
package com.jalvatro.huanke.page.classroom.classes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassesStudentRankingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClassesStudentRankingFragment_GeneratedInjector {
  void injectClassesStudentRankingFragment(ClassesStudentRankingFragment classesStudentRankingFragment);
}
