/*
 * Registers ContentModel's assisted factory in Hilt's ViewModel factory map.
 */
package com.jalvatro.huanke.page.content;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ContentModel_HiltModule {
  /**
   * The map key is ContentModel's fully qualified class name.
   */
  @Binds
  @IntoMap
  @StringKey("com.jalvatro.huanke.page.content.ContentModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ContentModel_AssistedFactory factory);
}
