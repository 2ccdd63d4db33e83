/*
 * Builds MidiModel instances for the ViewModel factory. It holds providers for both services, and
 * on each create call it pairs the supplied SavedStateHandle with services fetched from those
 * providers at that moment.
 */
package com.jalvatro.huanke.page.midi;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.MidiService;
import com.jalvatro.huanke.api.MineService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MidiModel_AssistedFactory implements ViewModelAssistedFactory<MidiModel> {
  private final Provider<MidiService> midiService;

  private final Provider<MineService> mineService;

  @Inject
  MidiModel_AssistedFactory(Provider<MidiService> midiService,
      Provider<MineService> mineService) {
    this.midiService = midiService;
    this.mineService = mineService;
  }

  @Override
  public MidiModel create(SavedStateHandle arg0) {
    return new MidiModel(arg0, midiService.get(), mineService.get());
  }
}
