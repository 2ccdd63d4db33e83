/*
 * Fills FeedbackActivity's injected ossUtil field from a provider. injectMembers asks the provider
 * for an instance on each call and assigns it through injectOssUtil. That assignment works because
 * the field is protected and this class is in the same package.
 */
package com.jalvatro.huanke.page.feedback;

import com.jalvatro.huanke.sdk.oss.OssUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<OssUtil> ossUtilProvider;

  public FeedbackActivity_MembersInjector(Provider<OssUtil> ossUtilProvider) {
    this.ossUtilProvider = ossUtilProvider;
  }

  public static MembersInjector<FeedbackActivity> create(Provider<OssUtil> ossUtilProvider) {
    return new FeedbackActivity_MembersInjector(ossUtilProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    injectOssUtil(instance, ossUtilProvider.get());
  }

  public static void injectOssUtil(FeedbackActivity instance, OssUtil ossUtil) {
    instance.ossUtil = ossUtil;
  }
}
