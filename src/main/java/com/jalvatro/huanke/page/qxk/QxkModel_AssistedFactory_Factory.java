/*
 * Dagger factory that builds QxkModel_AssistedFactory from a QxkService provider; get and the
 * static newInstance both pass the provider through unchanged, and create wraps it in a new
 * factory object.
 */
package com.jalvatro.huanke.page.qxk;

import com.jalvatro.huanke.api.QxkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QxkModel_AssistedFactory_Factory implements Factory<QxkModel_AssistedFactory> {
  private final Provider<QxkService> qxkServiceProvider;

  public QxkModel_AssistedFactory_Factory(Provider<QxkService> qxkServiceProvider) {
    this.qxkServiceProvider = qxkServiceProvider;
  }

  @Override
  public QxkModel_AssistedFactory get() {
    return newInstance(qxkServiceProvider);
  }

  public static QxkModel_AssistedFactory_Factory create(Provider<QxkService> qxkServiceProvider) {
    return new QxkModel_AssistedFactory_Factory(qxkServiceProvider);
  }

  /**
   * Passes the Provider itself, so the service is resolved later, in create.
   */
  public static QxkModel_AssistedFactory newInstance(Provider<QxkService> qxkService) {
    return new QxkModel_AssistedFactory(qxkService);
  }
}
