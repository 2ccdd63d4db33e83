/*
 * Declares the injection entry point for a MidiIndexActivity instance.
 */
package com.jalvatro.huanke.page.midi;

public interface MidiIndexActivity_GeneratedInjector {
  void injectMidiIndexActivity(MidiIndexActivity midiIndexActivity);
}
