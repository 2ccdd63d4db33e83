/*
 * Registers ClassesModel_AssistedFactory in a multibound map under ClassesModel's fully qualified
 * class name, the key Hilt's ViewModel factory uses to find how to build ClassesModel.
 */
package com.jalvatro.huanke.page.classroom.classes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface ClassesModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey(
      "com.jalvatro.huanke.page.classroom.classes.ClassesModel"
  )
  ViewModelAssistedFactory<? extends ViewModel> bind(ClassesModel_AssistedFactory factory);
}
