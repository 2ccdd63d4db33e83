/*
 * Dagger module that puts AccountModel's assisted factory into a map keyed by the class's full
 * name, so the Hilt ViewModel factory can find it by that key.
 */
package com.jalvatro.huanke.page.account;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AccountModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jalvatro.huanke.page.account.AccountModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      AccountModel_AssistedFactory factory);
}
