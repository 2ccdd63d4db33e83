/*
 * Dagger module that puts JoinSchoolModel_AssistedFactory into a map of ViewModel assisted
 * factories, keyed by the ViewModel's fully qualified class name.
 */
package com.jalvatro.huanke.dialog.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface JoinSchoolModel_HiltModule {
      /**
       * The key spells out the class name literally, so moving or renaming JoinSchoolModel without
       * updating it leaves the entry under the old name.
       */
      @Binds
  @IntoMap
  @StringKey("com.jalvatro.huanke.dialog.model.JoinSchoolModel")
  public abstract ViewModelAssistedFactory<? extends ViewModel> bind(
    JoinSchoolModel_AssistedFactory factory);
    
}
