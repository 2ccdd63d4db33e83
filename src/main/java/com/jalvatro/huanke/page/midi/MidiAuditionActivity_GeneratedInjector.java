/*
 * Declares the injection entry point for a MidiAuditionActivity instance.
 */
package com.jalvatro.huanke.page.midi;

public interface MidiAuditionActivity_GeneratedInjector {
  void injectMidiAuditionActivity(MidiAuditionActivity midiAuditionActivity);
}
