/*
 * Registers MineModel_AssistedFactory in Hilt's map of ViewModel factories for the
 * activity-retained component, keyed by a string.
 */
package com.jalvatro.huanke.page.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public interface MineModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jalvatro.huanke.page.mine.MineModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MineModel_AssistedFactory factory);
}
