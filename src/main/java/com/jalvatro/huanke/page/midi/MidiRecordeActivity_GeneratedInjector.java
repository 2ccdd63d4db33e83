/*
 * Declares the single injection entry point through which the activity component fills the
 * recording activity's injected fields.
 */
package com.jalvatro.huanke.page.midi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MidiRecordeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MidiRecordeActivity_GeneratedInjector {
  void injectMidiRecordeActivity(MidiRecordeActivity midiRecordeActivity);
}
