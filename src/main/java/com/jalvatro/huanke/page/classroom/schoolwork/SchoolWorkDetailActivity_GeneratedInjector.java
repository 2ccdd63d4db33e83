/*
 * Hilt entry point in the activity component, with a single method that injects the dependencies
 * of a SchoolWorkDetailActivity.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SchoolWorkDetailActivity_GeneratedInjector {
  void injectSchoolWorkDetailActivity(SchoolWorkDetailActivity schoolWorkDetailActivity);
}
