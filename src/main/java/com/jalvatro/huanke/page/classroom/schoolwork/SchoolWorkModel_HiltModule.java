/*
 * Adds SchoolWorkModel_AssistedFactory to a multibound map of ViewModel factories under the
 * model's fully qualified class name, which is the key a lookup must use.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface SchoolWorkModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jalvatro.huanke.page.classroom.schoolwork.SchoolWorkModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SchoolWorkModel_AssistedFactory factory);
}
