/*
 * Fills the ossUtil and cosUtil fields of a ReturnDetailActivity from two Dagger providers.
 * injectMembers calls get() on each provider in turn, OSS first, then COS, and hands the values to
 * the static setters. Those setters assign the fields directly, so the activity's fields must stay
 * non-private for this to compile.
 */
package com.jalvatro.huanke.page.classroom.schoolworkreturn;

import com.jalvatro.huanke.sdk.cos.CosUtil;
import com.jalvatro.huanke.sdk.oss.OssUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReturnDetailActivity_MembersInjector implements MembersInjector<ReturnDetailActivity> {
  private final Provider<OssUtil> ossUtilProvider;

  private final Provider<CosUtil> cosUtilProvider;

  public ReturnDetailActivity_MembersInjector(Provider<OssUtil> ossUtilProvider,
      Provider<CosUtil> cosUtilProvider) {
    this.ossUtilProvider = ossUtilProvider;
    this.cosUtilProvider = cosUtilProvider;
  }

  public static MembersInjector<ReturnDetailActivity> create(Provider<OssUtil> ossUtilProvider,
      Provider<CosUtil> cosUtilProvider) {
    return new ReturnDetailActivity_MembersInjector(ossUtilProvider, cosUtilProvider);
  }

  @Override
  public void injectMembers(ReturnDetailActivity instance) {
    injectOssUtil(instance, ossUtilProvider.get());
    injectCosUtil(instance, cosUtilProvider.get());
  }

  public static void injectOssUtil(ReturnDetailActivity instance, OssUtil ossUtil) {
    instance.ossUtil = ossUtil;
  }

  public static void injectCosUtil(ReturnDetailActivity instance, CosUtil cosUtil) {
    instance.cosUtil = cosUtil;
  }
}
