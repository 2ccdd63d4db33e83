/*
 * Declares the one method through which a MakeSchoolWorkActivity instance receives its injected
 * dependencies.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

public interface MakeSchoolWorkActivity_GeneratedInjector {
  void injectMakeSchoolWorkActivity(MakeSchoolWorkActivity makeSchoolWorkActivity);
}
