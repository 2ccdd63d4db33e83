/*
 * Supplies FeedbackModel_AssistedFactory to the dependency graph. It keeps the two providers
 * rather than resolved instances and passes them on unchanged, so dependencies are resolved later,
 * inside the assisted factory's create.
 */
package com.jalvatro.huanke.page.feedback;

import com.jalvatro.huanke.api.CommonService;
import com.jalvatro.huanke.sdk.oss.OssUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackModel_AssistedFactory_Factory implements Factory<FeedbackModel_AssistedFactory> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<OssUtil> ossUtilProvider;

  public FeedbackModel_AssistedFactory_Factory(Provider<CommonService> commonServiceProvider,
      Provider<OssUtil> ossUtilProvider) {
    this.commonServiceProvider = commonServiceProvider;
    this.ossUtilProvider = ossUtilProvider;
  }

  @Override
  public FeedbackModel_AssistedFactory get() {
    // Builds a new assisted factory on every call; nothing is cached here.
    return newInstance(commonServiceProvider, ossUtilProvider);
  }

  /**
   * These static methods let callers build this factory, or the assisted factory it produces,
   * without first holding an instance.
   */
  public static FeedbackModel_AssistedFactory_Factory create(
      Provider<CommonService> commonServiceProvider, Provider<OssUtil> ossUtilProvider) {
    return new FeedbackModel_AssistedFactory_Factory(commonServiceProvider, ossUtilProvider);
  }

  public static FeedbackModel_AssistedFactory newInstance(
      Provider<CommonService> commonServiceProvider, Provider<OssUtil> ossUtilProvider) {
    return new FeedbackModel_AssistedFactory(commonServiceProvider, ossUtilProvider);
  }
}
