/*
 * Supplies MidiModel_AssistedFactory instances to Dagger. It keeps the two service providers and
 * passes the providers themselves to the factory constructor, not resolved services.
 */
package com.jalvatro.huanke.page.midi;

import com.jalvatro.huanke.api.MidiService;
import com.jalvatro.huanke.api.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MidiModel_AssistedFactory_Factory implements Factory<MidiModel_AssistedFactory> {
  private final Provider<MidiService> midiServiceProvider;

  private final Provider<MineService> mineServiceProvider;

  public MidiModel_AssistedFactory_Factory(Provider<MidiService> midiServiceProvider,
      Provider<MineService> mineServiceProvider) {
    this.midiServiceProvider = midiServiceProvider;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public MidiModel_AssistedFactory get() {
    // Each get call builds a new MidiModel_AssistedFactory. The services are resolved later, when
    // that factory creates a MidiModel.
    return newInstance(midiServiceProvider, mineServiceProvider);
  }

  public static MidiModel_AssistedFactory_Factory create(
      Provider<MidiService> midiServiceProvider, Provider<MineService> mineServiceProvider) {
    return new MidiModel_AssistedFactory_Factory(midiServiceProvider, mineServiceProvider);
  }

  /**
   * This static helper lets callers build an assisted factory directly from two providers, without
   * creating an instance of this class first.
   */
  public static MidiModel_AssistedFactory newInstance(Provider<MidiService> midiService,
      Provider<MineService> mineService) {
    return new MidiModel_AssistedFactory(midiService, mineService);
  }
}
