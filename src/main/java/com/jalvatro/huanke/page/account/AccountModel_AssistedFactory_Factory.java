/*
 * Dagger Factory that builds AccountModel_AssistedFactory from two service Providers. It hands
 * over the providers themselves rather than resolved services, so service lookup waits until a
 * ViewModel is actually created.
 */
package com.jalvatro.huanke.page.account;

import com.jalvatro.huanke.api.AccountService;
import com.jalvatro.huanke.api.CommonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModel_AssistedFactory_Factory implements Factory<AccountModel_AssistedFactory> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  public AccountModel_AssistedFactory_Factory(Provider<CommonService> commonServiceProvider,
      Provider<AccountService> accountServiceProvider) {
    this.commonServiceProvider = commonServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public AccountModel_AssistedFactory get() {
    return newInstance(commonServiceProvider, accountServiceProvider);
  }

  /**
   * Static entry that wraps the two providers in this Factory.
   */
  public static AccountModel_AssistedFactory_Factory create(
      Provider<CommonService> commonServiceProvider,
      Provider<AccountService> accountServiceProvider) {
    return new AccountModel_AssistedFactory_Factory(commonServiceProvider, accountServiceProvider);
  }

  /**
   * Builds the assisted factory directly from the providers, without going through a Factory
   * instance.
   */
  public static AccountModel_AssistedFactory newInstance(Provider<CommonService> commonService,
      Provider<AccountService> accountService) {
    return new AccountModel_AssistedFactory(commonService, accountService);
  }
}
