/*
 * Declares a Hilt entry point, installed in ActivityComponent, whose single method injects members
 * into a SchoolMidiAllActivity; OriginatingElement ties it to that activity class.
 */
package com.jalvatro.huanke.page.midi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SchoolMidiAllActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SchoolMidiAllActivity_GeneratedInjector {
  void injectSchoolMidiAllActivity(SchoolMidiAllActivity schoolMidiAllActivity);
}
