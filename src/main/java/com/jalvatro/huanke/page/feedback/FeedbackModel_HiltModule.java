/*
 * Registers FeedbackModel_AssistedFactory in a map of ViewModel factories keyed by FeedbackModel's
 * fully qualified class name. This key is how a ViewModelProvider request for FeedbackModel is
 * matched to this factory.
 */
package com.jalvatro.huanke.page.feedback;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface FeedbackModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jalvatro.huanke.page.feedback.FeedbackModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FeedbackModel_AssistedFactory factory);
}
