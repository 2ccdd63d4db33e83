/*
 * Declares the injection entry point for a MidiAlbumActivity instance.
 */
package com.jalvatro.huanke.page.midi;

public interface MidiAlbumActivity_GeneratedInjector {
  void injectMidiAlbumActivity(MidiAlbumActivity midiAlbumActivity);
}
