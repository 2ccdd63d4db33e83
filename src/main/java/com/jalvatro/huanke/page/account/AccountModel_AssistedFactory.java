/*
 * Builds AccountModel instances for the Hilt ViewModel lookup. The SavedStateHandle arrives with
 * each create call, while the two services are taken from their Providers at that moment, so each
 * new AccountModel gets whatever instances the providers return then.
 */
package com.jalvatro.huanke.page.account;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.jalvatro.huanke.api.AccountService;
import com.jalvatro.huanke.api.CommonService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AccountModel_AssistedFactory implements ViewModelAssistedFactory<AccountModel> {
  private final Provider<CommonService> commonService;

  private final Provider<AccountService> accountService;

  @Inject
  AccountModel_AssistedFactory(Provider<CommonService> commonService,
      Provider<AccountService> accountService) {
    this.commonService = commonService;
    this.accountService = accountService;
  }

  @Override
  public AccountModel create(SavedStateHandle arg0) {
    return new AccountModel(arg0, commonService.get(), accountService.get());
  }
}
