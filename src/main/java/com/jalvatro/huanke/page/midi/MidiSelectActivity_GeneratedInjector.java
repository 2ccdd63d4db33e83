/*
 * Declares a Hilt entry point, installed in ActivityComponent, whose single method injects members
 * into a MidiSelectActivity; OriginatingElement ties it to that activity class.
 */
package com.jalvatro.huanke.page.midi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MidiSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MidiSelectActivity_GeneratedInjector {
  void injectMidiSelectActivity(MidiSelectActivity midiSelectActivity);
}
