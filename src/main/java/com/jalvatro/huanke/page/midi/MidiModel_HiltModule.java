/*
 * Registers MidiModel_AssistedFactory in Dagger's map of ViewModel assisted factories, keyed by
 * MidiModel's fully qualified class name.
 */
package com.jalvatro.huanke.page.midi;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface MidiModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jalvatro.huanke.page.midi.MidiModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MidiModel_AssistedFactory factory);
}
