/*
 * Hilt entry point installed in the activity component, tied to SchoolMidiListActivity through
 * OriginatingElement; Hilt calls its inject method to fill the activity's dependencies.
 */
package com.jalvatro.huanke.page.midi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SchoolMidiListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SchoolMidiListActivity_GeneratedInjector {
  void injectSchoolMidiListActivity(SchoolMidiListActivity schoolMidiListActivity);
}
