/*
 * Binds StudentModel_AssistedFactory into Dagger's map of ViewModel factories under StudentModel's
 * fully qualified class name.
 */
package com.jalvatro.huanke.page.classroom.student;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StudentModel_HiltModule {
  /**
   * A lookup finds this factory only under this exact string.
   */
  @Binds
  @IntoMap
  @StringKey("com.jalvatro.huanke.page.classroom.student.StudentModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(StudentModel_AssistedFactory factory);
}
